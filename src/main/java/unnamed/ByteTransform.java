/*
 * Turns the slice of input starting at offset and spanning length bytes into a byte array result.
 */
package unnamed;

public interface ByteTransform {
    byte[] apply(byte[] input, int offset, int length);
}
