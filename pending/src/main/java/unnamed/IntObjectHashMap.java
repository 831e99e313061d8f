/*
 * Keeps an open-addressing hash table from object keys to int values, with one control byte per
 * slot packed eight to a long in metadata, keys and values in parallel arrays, and growthLeft
 * counting how many more slots may be filled before more room is needed. findOrInsert hashes the
 * key and scans eight-slot groups along a widening probe. It either returns the matching slot or
 * claims a new one, first rehashing in place or growing through allocate when growthLeft is spent.
 * putEntry stores a pair on top of it, and erase marks a slot 254 without giving back growth.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class IntObjectHashMap extends ObjectIntMap {
   /**
    * Goes down only when an insert takes a control byte of 128, and is reset to the load limit
    * minus size by allocate and by the in-place rehash.
    */
   public int growthLeft;

   public IntObjectHashMap() {
      this(6);
   }

   public IntObjectHashMap(int capacity) {
      super();
      this.metadata = CacheControlBytes.EMPTY_CONTROL_GROUP;
      this.keys = ErrorLogger.EMPTY_KEYS;
      this.values = IntArrays.EMPTY_VALUES;
      if (!(capacity >= 0)) {
         Preconditions.fail("Capacity must be a positive value.");
         throw null;
      } else {
         this.allocate(CacheControlBytes.bucketsForCapacity(capacity));
      }
   }

   public final int findEmptySlot(int hash) {
      int mask = this.mask;
      int index = hash & mask;
      int probeOffset = 0;

      while(true) {
         long[] metadata = this.metadata;
         int word = index >> 3;
         int shift = (index & 7) << 3;
         long low = metadata[word] >>> shift;
         // The group is the eight control bytes starting at index, joined across two words. Java
         // shifts a long by the count mod 64, so at shift 0 the high word would be ORed in whole;
         // the -(shift) >> 63 mask is 0 then and drops it.
         long group = metadata[word + 1] << 64 - shift & -(long)shift >> 63 | low;
         // A byte counts here when its top bit is set and its lowest bit is clear, which matches
         // 128 and also the 254 written by erase, so erased slots get reused.
         long emptySlots = group & ~group << 7 & 0x8080808080808080L;
         if (emptySlots != 0L) {
            return index + (Long.numberOfTrailingZeros(emptySlots) >> 3) & mask;
         }

         // The step grows by 8 each round, so from index 3 with mask 31 the probe visits 3, 11, 27
         // and then 19.
         probeOffset += 8;
         index = index + probeOffset & mask;
      }
   }

   public final int findOrInsert(Object key) {
      int hash = (key != null ? key.hashCode() : 0) * -862048943;
      int spread = hash ^ hash << 16;
      // The upper 25 bits of the spread hash pick the probe start and the low 7 bits become the
      // tag, so a tag is 0 to 127 and never equals the 128 or 254 markers.
      int probeHash = spread >>> 7;
      int tagBits = spread & 0x7f;
      int mask = this.mask;
      int index = probeHash & mask;
      int probeOffset = 0;

      while(true) {
         long[] metadata = this.metadata;
         int word = index >> 3;
         int shift = (index & 7) << 3;
         long low = metadata[word] >>> shift;
         long high = metadata[word + 1] << 64 - shift;
         long group = high & -(long)shift >> 63 | low;
         long tag = tagBits;
         long matches = group ^ tag * 72340172838076673L;

         // Bytes of the group whose tag equals this key's tag
         for(long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L; candidates != 0L; candidates &= candidates - 1L) {
            int slot = index + (Long.numberOfTrailingZeros(candidates) >> 3) & mask;
            // Equal tags only narrow the search; the stored key must also compare equal through
            // Intrinsics.areEqual.
            if (Intrinsics.areEqual(this.keys[slot], key)) {
               return slot;
            }
         }

         // The group holds an empty slot, so the key is absent and gets inserted
         if ((~group << 6 & group & 0x8080808080808080L) != 0L) {
            int slot = this.findEmptySlot(probeHash);
            // Taking an erased slot needs no growth, so room is made only when growthLeft is 0 and
            // the chosen byte is not 254.
            if (this.growthLeft == 0 && (this.metadata[slot >> 3] >> ((slot & 7) << 3) & 0xffL) != 254L) {
               int capacity = this.mask;
               // Capacity above 8 with size at most 25/32 of it rehashes in place: with mask 15,
               // 11 entries pass (352 <= 375) but 12 do not (384 > 375).
               if (capacity > 8 && Long.compareUnsigned(this.size * 32L, capacity * 25L) <= 0) {
                  // Few live entries: rehash in place to reclaim deleted slots
                  long[] table = this.metadata;
                  int tableMask = this.mask;
                  Object[] keys = this.keys;
                  int[] values = this.values;
                  CacheControlBytes.convertSlotsToDeleted(table, tableMask);
                  int current = 0;
                  // Remembers the last slot seen holding 128, used as scratch space when two
                  // entries trade places.
                  int swapSlot = -1;

                  while(current != tableMask) {
                     int currentWord = current >> 3;
                     long currentGroup = table[currentWord];
                     int currentShift = (current & 7) << 3;
                     long control = currentGroup >> currentShift & 0xffL;
                     if (control == 128L) {
                        swapSlot = current++;
                        continue;
                     }

                     if (control != 254L) {
                        ++current;
                        continue;
                     }

                     Object movedKey = keys[current];
                     int movedHash = (movedKey != null ? movedKey.hashCode() : 0) * -862048943;
                     int movedSpread = movedHash ^ movedHash << 16;
                     int movedProbe = movedSpread >>> 7;
                     int target = this.findEmptySlot(movedProbe);
                     int start = movedProbe & tableMask;
                     // When the free slot and the current one lie in the same eight-slot group
                     // counted from the key's probe start, the entry stays put and only its tag is
                     // rewritten.
                     if ((target - start & tableMask) / 8 == (current - start & tableMask) / 8) {
                        table[currentWord] = (long)(movedSpread & 0x7f) << currentShift | table[currentWord] & ~(255L << currentShift);
                        table[table.length - 1] = table[0] & 0xffffffffffffffL | 0x8000000000000000L;
                        ++current;
                        continue;
                     }

                     int targetWord = target >> 3;
                     long targetGroup = table[targetWord];
                     int targetShift = (target & 7) << 3;
                     if ((targetGroup >> targetShift & 0xffL) == 128L) {
                        table[targetWord] = ~(255L << targetShift) & targetGroup | (long)(movedSpread & 0x7f) << targetShift;
                        table[currentWord] = table[currentWord] & ~(255L << currentShift) | 128L << currentShift;
                        keys[target] = keys[current];
                        keys[current] = null;
                        values[target] = values[current];
                        values[current] = 0;
                        swapSlot = current;
                     } else {
                        // The target holds another entry still to be placed, so the two swap
                        // through swapSlot, and current steps back so the displaced entry is
                        // handled next.
                        table[targetWord] = ~(255L << targetShift) & targetGroup | (long)(movedSpread & 0x7f) << targetShift;
                        if (swapSlot == -1) {
                           swapSlot = CacheControlBytes.findFirstEmptySlot(table, current + 1, tableMask);
                        }

                        keys[swapSlot] = keys[target];
                        keys[target] = keys[current];
                        keys[current] = keys[swapSlot];
                        values[swapSlot] = values[target];
                        values[target] = values[current];
                        values[current] = values[swapSlot];
                        --current;
                     }

                     table[table.length - 1] = table[0] & 0xffffffffffffffL | 0x8000000000000000L;
                     ++current;
                  }

                  this.growthLeft = CacheControlBytes.maxLoadForCapacity(this.mask) - this.size;
               } else {
                  // Grow the table and reinsert the live entries
                  int newCapacity = CacheControlBytes.nextCapacity(this.mask);
                  long[] oldMetadata = this.metadata;
                  Object[] oldKeys = this.keys;
                  int[] oldValues = this.values;
                  int oldCapacity = this.mask;
                  // allocate replaces metadata, keys, values and mask, so findEmptySlot below
                  // probes the new table; allocate has already subtracted size from growthLeft, so
                  // reinsertion leaves it alone.
                  this.allocate(newCapacity);
                  long[] newMetadata = this.metadata;
                  Object[] newKeys = this.keys;
                  int[] newValues = this.values;
                  int newMask = this.mask;

                  for(int i = 0; i < oldCapacity; ++i) {
                     if ((oldMetadata[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
                        Object oldKey = oldKeys[i];
                        int oldHash = (oldKey != null ? oldKey.hashCode() : 0) * -862048943;
                        int oldSpread = oldHash ^ oldHash << 16;
                        int target = this.findEmptySlot(oldSpread >>> 7);
                        int targetWord = target >> 3;
                        int targetShift = (target & 7) << 3;
                        newMetadata[(target - 7 & newMask) + (newMask & 7) >> 3] = newMetadata[targetWord] = newMetadata[targetWord] & ~(255L << targetShift)
                                | (long)(oldSpread & 0x7f) << targetShift;
                        newKeys[target] = oldKey;
                        newValues[target] = oldValues[i];
                     }
                  }
               }

               slot = this.findEmptySlot(probeHash);
            }

            ++this.size;
            int growth = this.growthLeft;
            long[] table = this.metadata;
            int slotWord = slot >> 3;
            long slotGroup = table[slotWord];
            int slotShift = (slot & 7) << 3;
            this.growthLeft = growth - ((slotGroup >> slotShift & 0xffL) != 128L ? 0 : 1);
            int currentMask = this.mask;
            // The second store mirrors the word: with mask 15, slot 2 gives (2 - 7 & 15) + 7 = 18,
            // word 2 past the sentinel, so word 0 is copied there, while slot 10 gives 10, its own
            // word 1.
            table[(slot - 7 & currentMask) + (currentMask & 7) >> 3] = table[slotWord] = slotGroup & ~(255L << slotShift) | tag << slotShift;
            // A new slot comes back as ~slot, always negative (slot 5 gives -6); the tag is
            // written here, but the caller stores the key and value.
            return ~slot;
         }

         probeOffset += 8;
         index = index + probeOffset & mask;
      }
   }

   public final void allocate(int capacity) {
      int max;
      if (capacity > 0) {
         max = Math.max(7, CacheControlBytes.highestOneBitMask(capacity));
      } else {
         max = 0;
      }

      this.mask = max;
      long[] table;
      if (max == 0) {
         table = CacheControlBytes.EMPTY_CONTROL_GROUP;
      } else {
         // Room for the mask + 1 bytes plus the copied bytes, rounded to whole longs: mask 7 gives
         // 2 words and mask 15 gives 3.
         table = new long[(max + 15 & ~7) >> 3];
         ArraysKt.x0(table);
      }

      this.metadata = table;
      int word = max >> 3;
      long group = table[word];
      // Mark the end-of-table sentinel byte
      long sentinel = 255L << ((max & 7) << 3);
      table[word] = group & ~sentinel | sentinel;
      this.growthLeft = CacheControlBytes.maxLoadForCapacity(this.mask) - this.size;
      this.keys = new Object[max];
      this.values = new int[max];
   }

   public final void erase(int index) {
      --this.size;
      long[] table = this.metadata;
      int mask = this.mask;
      int word = index >> 3;
      int shift = (index & 7) << 3;
      // The byte becomes 254, mirrored as on insert; growthLeft is not restored, since probes
      // still pass over an erased byte.
      table[(index - 7 & mask) + (mask & 7) >> 3] = table[word] = table[word] & ~(255L << shift) | 254L << shift;
      this.keys[index] = null;
   }

   public final void putEntry(int value, Object key) {
      int index = this.findOrInsert(key);
      // A found slot and a newly claimed one are both written; only the sign tells them apart, and
      // ~ turns -6 back into 5.
      if (index < 0) {
         index = ~index;
      }

      this.keys[index] = key;
      this.values[index] = value;
   }
}
