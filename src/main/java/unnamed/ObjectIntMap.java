/*
 * Implements an open-addressing map from object keys to int values, with one metadata byte per
 * slot packed into long words. findIndex splits a key's mixed hash into a 7-bit tag and a probe
 * start, then scans eight slots at a time. The keys, values and metadata arrays share slot
 * numbers, and mask bounds every probed slot. get relies on findIndex, while equals, hashCode and
 * toString walk the metadata words directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.NoSuchElementException;

public abstract class ObjectIntMap {
    public long[] metadata;
    public Object[] keys;
    public int[] values;
    public int mask;
    public int size;

    // Probes the 8-slot metadata groups for the key; returns its slot or -1.
    public final int findIndex(Object key) {
        int probeOffset = 0;
        // A null key hashes as 0, so it is looked up like any other key.
        int hash = (key != null ? key.hashCode() : 0) * -862048943;
        int spread = hash ^ hash << 16;
        // The low 7 bits of the mixed hash form the tag, and the remaining upper bits give the
        // first probe position.
        int tag = spread & 0x7f;
        int mask = this.mask;
        int probe = spread >>> 7;
        while (true) {
            int start = probe & mask;
            long[] metadata = this.metadata;
            int word = start >> 3;
            int shift = (start & 7) << 3;
            long low = metadata[word] >>> shift;
            // This joins two adjacent words into the 8 bytes starting at slot start. Java masks a
            // long shift count to 6 bits, so a shift of 64 would not shift at all; when shift is
            // 0, the mask from -shift >> 63 is zero and drops the second word.
            long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matches = tag * 72340172838076673L ^ group;
            // Each set bit marks one candidate slot. Its byte position comes from the trailing
            // zeros divided by 8, plus start, masked to wrap; the candidate is confirmed by
            // comparing keys, and bits &= bits - 1 then clears that bit.
            for (long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L; bits != 0L; bits &= bits - 1L) {
                int index = (Long.numberOfTrailingZeros(bits) >> 3) + start & mask;
                if (Intrinsics.areEqual(keys[index], key)) {
                    return index;
                }
            }
            // An empty slot in the group ends the probe sequence
            if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                return -1;
            }
            probeOffset += 8;
            // Probe starts advance by 8, 16, 24 and so on; with mask 31 and a first start of 5,
            // the groups begin at 5, 13, 29, then 53 & 31 = 21.
            probe = start + probeOffset;
        }
    }

    public final int get(Object key) {
        int index = findIndex(key);
        // A missing key throws rather than returning a default value.
        if (index < 0) {
            throw new NoSuchElementException("There is no key " + key + " in the map");
        }
        return values[index];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ObjectIntMap)) {
            return false;
        }
        ObjectIntMap other = (ObjectIntMap) obj;
        // With equal sizes, finding every key of this in other with the same value is enough to
        // show the maps hold the same entries.
        if (other.size != size) {
            return false;
        }
        Object[] keys = this.keys;
        int[] values = this.values;
        long[] metadata = this.metadata;
        // Only words 0 through length - 2 are visited, so the final metadata word is never read
        // here.
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                long slot = metadata[i];
                // A word for which this expression equals the constant is skipped whole; otherwise
                // its bytes are read lowest first, and each byte below 128 marks a slot whose
                // entry is used.
                if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                    // count is 8 for every word before lastIndex and 7 at lastIndex, because with
                    // i equal to lastIndex, ~0 >>> 31 gives 1.
                    int count = 8 - (~(i - lastIndex) >>> 31);
                    for (int j = 0; j < count; j++) {
                        if ((0xffL & slot) < 128L) {
                            int index = (i << 3) + j;
                            Object key = keys[index];
                            int otherIndex = other.findIndex(key);
                            if (otherIndex < 0 || values[index] != other.values[otherIndex]) {
                                return false;
                            }
                        }
                        slot >>= 8;
                    }
                    // Only the word at lastIndex gives count 7, so this return ends the scan after
                    // the last word.
                    if (count != 8) {
                        return true;
                    }
                }
                if (i == lastIndex) {
                    return true;
                }
                i++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object[] keys = this.keys;
        int[] values = this.values;
        long[] metadata = this.metadata;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int i = 0;
            int hash = 0;
            while (true) {
                long slot = metadata[i];
                if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(i - lastIndex) >>> 31);
                    for (int j = 0; j < count; j++) {
                        if ((0xffL & slot) < 128L) {
                            int index = (i << 3) + j;
                            Object key = keys[index];
                            int value = values[index];
                            int keyHash = key != null ? key.hashCode() : 0;
                            // Summing key hash XOR value makes the result independent of slot
                            // order; for example, a key hashing to 6 with value 3 adds 5.
                            hash += Integer.hashCode(value) ^ keyHash;
                        }
                        slot >>= 8;
                    }
                    if (count != 8) {
                        return hash;
                    }
                }
                if (i == lastIndex) {
                    return hash;
                }
                i++;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        Object[] keys = this.keys;
        int[] values = this.values;
        long[] metadata = this.metadata;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int i = 0;
            int written = 0;
            while (true) {
                long slot = metadata[i];
                if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(i - lastIndex) >>> 31);
                    for (int j = 0; j < count; j++) {
                        if ((0xffL & slot) < 128L) {
                            int index = (i << 3) + j;
                            Object key = keys[index];
                            int value = values[index];
                            // A map stored as its own key prints (this) instead of calling its own
                            // toString again.
                            if (key == this) {
                                key = "(this)";
                            }
                            sb.append(key);
                            sb.append("=");
                            sb.append(value);
                            written++;
                            // The separator follows every entry but the last, giving for example
                            // {a=1, b=2} for two entries.
                            if (written < this.size) {
                                sb.append(", ");
                            }
                        }
                        slot >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        String result = sb.append('}').toString();
        Intrinsics.checkNotNullExpressionValue(result, "s.append('}').toString()");
        return result;
    }
}
