/*
 * Views a window of a byte array as a ByteSequence, turning every slice-relative index into a
 * backing-array index by adding offset.
 */
package unnamed;

public final class ByteArraySlice extends ByteSequence {
   public final int offset;
   public final int length;

   public ByteArraySlice(byte[] bytes, int offset, int length) {
      super(bytes);
      // Passes the window start, end (offset + length) and array size to the bounds check before
      // any field is set; e.g. offset 4 and length 8 give end 12.
      ResumeToken.checkBounds(offset, offset + length, bytes.length);
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final byte byteAt(int index) {
      ResumeToken.checkIndex(index, this.length);
      return this.bytes[this.offset + index];
   }

   @Override
   public final int getOffset() {
      return this.offset;
   }

   @Override
   public final void copyTo(int sourceOffset, byte[] target, int targetOffset, int count) {
      System.arraycopy(this.bytes, this.offset + sourceOffset, target, targetOffset, count);
   }

   /**
    * Unlike byteAt there is no index check here, so callers must keep index within 0 to length - 1
    * themselves.
    */
   @Override
   public final byte byteAtUnchecked(int index) {
      return this.bytes[this.offset + index];
   }

   @Override
   public final int size() {
      return this.length;
   }
}
