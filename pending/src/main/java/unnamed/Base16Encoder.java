/*
 * Converts bytes to and from text with two characters per byte, over an alphabet of exactly 16
 * characters. The constructor works out both output characters for every byte value ahead of time,
 * so encoding is two table lookups per byte. Decoding asks the alphabet to map each character back
 * to its 4-bit value.
 */
package unnamed;

import java.io.IOException;

public final class Base16Encoder extends AlphabetEncoding {
   public final char[] encodeTable;

   public Base16Encoder(AlphabetConfig alphabet) {
      super(alphabet, (Character)null);
      this.encodeTable = new char[512];
      char[] chars = alphabet.chars;
      Checks.checkArgument(chars.length == 16);

      // Lower half holds the high nibble's char, upper half the low nibble's.
      for(int i = 0; i < 256; ++i) {
         char[] table = this.encodeTable;
         table[i] = chars[i >>> 4];
         // Example: byte 0xAB (171) stores chars[10] at index 171 and chars[11] at index 427.
         table[i | 256] = chars[i & 15];
      }

   }

   @Override
   public final int decode(byte[] target, CharSequence chars) throws DecodingException {
      // Each byte needs exactly two characters, so an odd length is rejected before anything is
      // written to target.
      if (chars.length() % 2 == 1) {
         StringBuilder message = new StringBuilder("Invalid input length ");
         message.append(chars.length());
         throw new DecodingException(message.toString());
      } else {
         int charIndex = 0;
         int byteIndex = 0;

         for(; charIndex < chars.length(); ++byteIndex) {
            AlphabetConfig alphabet = this.alphabet;
            int high = alphabet.decode(chars.charAt(charIndex));
            byte value = (byte)(high << 4 | alphabet.decode(chars.charAt(charIndex + 1)));
            target[byteIndex] = value;
            charIndex += 2;
         }

         // Returns the number of bytes written, which is half the character count; empty input
         // writes nothing and returns 0.
         return byteIndex;
      }
   }

   @Override
   public final void encode(StringBuilder target, byte[] bytes, int length) throws IOException {
      Checks.checkPositionIndexes(0, length, bytes.length);

      for(int i = 0; i < length; ++i) {
         // The mask turns a negative byte into the range 128 to 255 so it can index the table; for
         // example -1 becomes 255.
         int value = bytes[i] & 255;
         ((Appendable)target).append(this.encodeTable[value]);
         ((Appendable)target).append(this.encodeTable[value | 256]);
      }

   }
}
