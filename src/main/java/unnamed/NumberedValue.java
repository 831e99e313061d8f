/*
 * Declares one method, getNumber, through which implementers expose an int.
 */
package unnamed;

public interface NumberedValue {
   int getNumber();
}
