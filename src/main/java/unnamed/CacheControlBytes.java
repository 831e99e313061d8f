/*
 * Arithmetic for a hash table whose slots each own one control byte, packed eight per long. The
 * capacity helpers size the table and its load limit, and the others rewrite or scan those bytes
 * in place.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.collection.MutableScatterMap;
public abstract class CacheControlBytes {
    public static final long[] EMPTY_CONTROL_GROUP = {-9187201950435737345L, -1L};

    static {
        new MutableScatterMap(0);
    }

    public static final int highestOneBitMask(int $this$highestOneBitMask) {
        if ($this$highestOneBitMask > 0) {
            // Sets every bit up to the highest set one: 5 has 29 leading zeros, so -1 >>> 29 gives
            // 7; non-positive input gives 0.
            return -1 >>> Integer.numberOfLeadingZeros($this$highestOneBitMask);
        }
        return 0;
    }

    public static final int bucketsForCapacity(int $this$bucketsForCapacity) {
        if ($this$bucketsForCapacity == 7) {
            return 8;
        }
        // Adds one extra bucket per seven beyond the first: 15 gives 14 / 7 + 15 = 17.
        return ($this$bucketsForCapacity - 1) / 7 + $this$bucketsForCapacity;
    }

    public static final int maxLoadForCapacity(int $this$maxLoadForCapacity) {
        if ($this$maxLoadForCapacity == 7) {
            return 6;
        }
        // Keeps seven eighths of the capacity: 31 gives 31 - 3 = 28.
        return $this$maxLoadForCapacity - ($this$maxLoadForCapacity / 8);
    }

    // Turns full slots into deleted ones and special slots into empty ones,
    // then restores the sentinel byte and the cloned first group.
    public static final void convertSlotsToDeleted(long[] metadata, int capacity) {
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        int lastIndex = (capacity + 7) >> 3;
        for (int i = 0; i < lastIndex; i++) {
            long slotMask = metadata[i] & 0x8080808080808080L;
            // Per byte, a set high bit becomes 0x7F + 0x01 = 0x80 and a clear one becomes 0xFF,
            // which is masked to 0xFE; no byte carries into its neighbour.
            metadata[i] = 0xfefefefefefefefeL & (~slotMask + (slotMask >>> 7));
        }
        int length = metadata.length;
        metadata[length - 2] = (metadata[length - 2] & 0xffffffffffffffL) | 0xff00000000000000L;
        metadata[length - 1] = metadata[0];
    }

    public static final int nextCapacity(int $this$nextCapacity) {
        return $this$nextCapacity == 0 ? 6 : ($this$nextCapacity * 2) + 1;
    }

    public static final int findFirstEmptySlot(long[] metadata, int from, int numSlots) {
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        // Returns -1 if no slot from from to numSlots - 1 is empty; slot 10, for example, is read
        // from word 1 shifted right by 16.
        for (int i = from; i < numSlots; i++) {
            // 0x80 marks an empty slot
            if (((metadata[i >> 3] >> ((i & 7) << 3)) & 0xffL) == 128L) {
                return i;
            }
        }
        return -1;
    }
}
