/*
 * Encodes bytes to text and decodes text back to bytes with a 64-character alphabet held in the
 * inherited config, packing three bytes into four six-bit indexes. encode writes whole three-byte
 * groups itself and passes a one- or two-byte tail to encodeRemainder. decode strips padding with
 * trimPadding, checks the remaining length against config.validLengths, then unpacks groups of up
 * to four characters into the caller's array.
 */
package unnamed;

import java.io.IOException;

public final class Base64Encoder extends f7 {
    public Base64Encoder(String name, String chars) {
        this(new AlphabetConfig(name, chars.toCharArray()), '=');
    }

    public Base64Encoder(AlphabetConfig alphabetConfig, Character ch) {
        super(alphabetConfig, ch);
        // Any alphabet whose length is not exactly 64 is rejected, because encode produces indexes
        // from 0 to 63.
        Checks.checkArgument(alphabetConfig.chars.length == 64);
    }

    @Override
    public final int decode(byte[] bytes, CharSequence charSequence) throws e7 {
        CharSequence trimmed = trimPadding(charSequence);
        if (!this.config.validLengths[trimmed.length() % this.config.blockSize]) {
            throw new e7("Invalid input length " + trimmed.length());
        }
        int outIndex = 0;
        // Every four characters yield up to three bytes; a shorter final group yields fewer.
        for (int index = 0; index < trimmed.length(); index += 4) {
            int thirdIndex = index + 2;
            // With character values a and b, chunk is a<<18 | b<<12 and chunk >>> 16 is the first
            // byte, so two characters yield one byte, three yield two and four yield three.
            int chunk = (this.config.decodeChar(trimmed.charAt(index)) << 18) | (this.config.decodeChar(trimmed.charAt(index + 1)) << 12);
            int secondOut = outIndex + 1;
            bytes[outIndex] = (byte) (chunk >>> 16);
            if (thirdIndex < trimmed.length()) {
                int fourthIndex = index + 3;
                int extendedChunk = (this.config.decodeChar(trimmed.charAt(thirdIndex)) << 6) | chunk;
                int thirdOut = outIndex + 2;
                bytes[secondOut] = (byte) ((extendedChunk >>> 8) & 255);
                if (fourthIndex < trimmed.length()) {
                    outIndex += 3;
                    bytes[thirdOut] = (byte) ((this.config.decodeChar(trimmed.charAt(fourthIndex)) | extendedChunk) & 255);
                } else {
                    outIndex = thirdOut;
                }
            } else {
                outIndex = secondOut;
            }
        }
        return outIndex;
    }

    @Override
    public final void encode(StringBuilder sb, byte[] bytes, int length) throws IOException {
        int index = 0;
        // Requires 0 <= length <= bytes.length; only the first length bytes are encoded.
        Checks.checkPositionIndexes(0, length, bytes.length);
        // Full three-byte groups become four characters; any tail is written by encodeRemainder.
        for (int remaining = length; remaining >= 3; remaining -= 3) {
            // Example: bytes 0x01 0x02 0x03 give chunk 0x010203, which splits into alphabet
            // indexes 0, 16, 8 and 3.
            int chunk = ((bytes[index] & 255) << 16) | ((bytes[index + 1] & 255) << 8) | (bytes[index + 2] & 255);
            index += 3;
            sb.append(this.config.chars[chunk >>> 18]);
            sb.append(this.config.chars[(chunk >>> 12) & 63]);
            sb.append(this.config.chars[(chunk >>> 6) & 63]);
            sb.append(this.config.chars[chunk & 63]);
        }
        if (index < length) {
            encodeRemainder(sb, bytes, index, length - index);
        }
    }
}
