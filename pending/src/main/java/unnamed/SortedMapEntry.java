/*
 * A mutable map entry owned by an mk0 map and ordered by key, whose equals and hashCode follow the
 * Map.Entry contract, so it compares equal to any other entry with equal key and value. setValue
 * calls owner.b() before it replaces the value.
 */
package unnamed;

import java.util.Map;

public final class SortedMapEntry implements Comparable, Map.Entry {
   public final Comparable key;
   public final mk0 owner;
   public Object value;

   public SortedMapEntry(mk0 owner, Comparable key, Object value) {
      this.owner = owner;
      this.key = key;
      this.value = value;
   }

   @Override
   public int compareTo(Object other) {
      // Ordering uses the key alone, so two entries with equal keys but different values compare
      // as 0. The cast throws ClassCastException for anything that is not a SortedMapEntry.
      return this.key.compareTo(((SortedMapEntry)other).key);
   }

   @Override
   public boolean equals(Object other) {
      if (other != this) {
         if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)other;
            Comparable key = this.key;
            boolean matches;
            // A null key or value matches only another null, as Map.Entry equality requires.
            if (key == null) {
               matches = entry.getKey() == null;
            } else {
               matches = key.equals(entry.getKey());
            }

            if (matches) {
               Object value = this.value;
               Object otherValue = entry.getValue();
               if (value == null) {
                  matches = otherValue == null;
               } else {
                  matches = value.equals(otherValue);
               }

               if (matches) {
                  return true;
               }
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public Object getKey() {
      return this.key;
   }

   @Override
   public Object getValue() {
      return this.value;
   }

   @Override
   public int hashCode() {
      Comparable key = this.key;
      int keyHash;
      if (key == null) {
         keyHash = 0;
      } else {
         keyHash = key.hashCode();
      }

      Object value = this.value;
      int valueHash;
      if (value != null) {
         valueHash = value.hashCode();
      } else {
         valueHash = 0;
      }

      // Key hash XOR value hash is the Map.Entry formula, so this entry hashes like any standard
      // entry with equal contents; for example, a null key with a null value gives 0.
      return keyHash ^ valueHash;
   }

   @Override
   public Object setValue(Object newValue) {
      // The owning map rejects changes once it is immutable.
      this.owner.b();
      // The previous value is returned, as Map.Entry.setValue requires.
      Object previous = this.value;
      this.value = newValue;
      return previous;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.key);
      builder.append("=");
      builder.append(this.value);
      // Gives key=value, for example a=1; a null key or value appears as null.
      return builder.toString();
   }
}
