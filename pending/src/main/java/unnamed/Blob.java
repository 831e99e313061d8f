/*
 * Wraps a ResumeToken byte string as a value type: equality and hashing delegate to the wrapped
 * bytes, ordering goes through CoreUtils.compareByteStrings, and toString prints the bytes as hex.
 */
package unnamed;

public final class Blob implements Comparable {
   public final ResumeToken bytes;

   public Blob(ResumeToken bytes) {
      this.bytes = bytes;
   }

   @Override
   public final int compareTo(Object other) {
      // The cast requires the other object to be a Blob; any other type throws ClassCastException.
      return CoreUtils.compareByteStrings(this.bytes, ((Blob) other).bytes);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof Blob && this.bytes.equals(((Blob) other).bytes)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.bytes.hashCode();
   }

   @Override
   public final String toString() {
      return "Blob { bytes=" + CoreUtils.toHexString(this.bytes) + " }";
   }
}
