/*
 * Creates sr0 encoders that share one options object and buffer pool, but only for encodings in
 * the set given at construction. newEncoder checks membership first and otherwise throws
 * IllegalArgumentException naming the encoding and the supported set.
 */
package unnamed;

import java.util.Set;

public final class EncoderFactory implements pr0 {

   public final Set encodings;
   public final D6 options;
   public final ur0 bufferPool;

   public EncoderFactory(Set encodings, D6 options, ur0 bufferPool) {
      this.encodings = encodings;
      this.options = options;
      this.bufferPool = bufferPool;
   }

   public sr0 newEncoder(String name, Bz encoding, kr0 converter) {
      if (this.encodings.contains(encoding)) {
         return new sr0(this.options, name, encoding, converter, this.bufferPool);

      } else {
     
      Object[] formatArgs = new Object[]{encoding, this.encodings};
        
      throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.",formatArgs));
      }
   }
}
