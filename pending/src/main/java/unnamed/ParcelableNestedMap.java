/*
 * Holds a two-level string-keyed map plus a name and a version code. The constructor rebuilds the
 * map from a flat list of entries, and writeToParcel flattens it back. Each outer key maps to an
 * inner map of ParcelableValue objects. Every value's parent is pointed back at the owning object.
 * The parcel layout is field 1 version code, field 2 entry list, field 3 name, all inside one
 * object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ParcelableNestedMap extends SafeParcelableBase {
    public static final Parcelable.Creator<ParcelableNestedMap> CREATOR = new ParcelCreator(11);
    public final HashMap entries;
    public final String name;
    public final int versionCode;

    public ParcelableNestedMap(int versionCode, String str, ArrayList arrayList) {
        this.versionCode = versionCode;
        HashMap hashMap = new HashMap();
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            ParcelableEntry parcelableEntry = (ParcelableEntry) obj;
            String str2 = parcelableEntry.key;
            HashMap hashMap2 = new HashMap();
            ArrayList arrayList2 = parcelableEntry.items;
            // A null item list fails this check; an empty list gives an empty inner map.
            Checks.checkNotNull(arrayList2);
            int size2 = arrayList2.size();
            int i2 = 0;
            while (i2 < size2) {
                Object obj2 = arrayList2.get(i2);
                i2++;
                ParcelableItem parcelableItem = (ParcelableItem) obj2;
                // Items with duplicate keys keep the last value; an outer key that appears twice
                // replaces the whole earlier inner map.
                hashMap2.put(parcelableItem.key, parcelableItem.value);
            }
            hashMap.put(str2, hashMap2);
        }
        this.entries = hashMap;
        // The name is checked only after the map has been built, so a null name still fails
        // construction.
        Checks.checkNotNull(str);
        this.name = str;
        // Runs after entries is assigned, so every value in every inner map gets its parent set to
        // this object.
        Iterator it = this.entries.keySet().iterator();
        while (it.hasNext()) {
            Map map = (Map) this.entries.get((String) it.next());
            Iterator it2 = map.keySet().iterator();
            while (it2.hasNext()) {
                ((ParcelableValue) map.get((String) it2.next())).parent = this;
            }
        }
    }

    @Override
    public final String toString() {
        // Writes each outer key, then ":" and a newline, then each inner pair indented two spaces
        // as "key: value", with no separator between pairs; for example {a:{x:1}} gives "a:\n  x:
        // 1". Order follows HashMap iteration.
        StringBuilder sb = new StringBuilder();
        Iterator it = this.entries.keySet().iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            sb.append(str);
            sb.append(":\n");
            Map map = (Map) this.entries.get(str);
            for (String str2 : (Iterable<String>) map.keySet()) {
                sb.append("  ");
                sb.append(str2);
                sb.append(": ");
                sb.append(map.get(str2));
            }
        }
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes are bracketed by beginObjectHeader and finishObjectHeader, and the two calls must
        // stay paired around every field.
        int beginObjectHeader = CommonHelpers.beginObjectHeader(20293, parcel);
        // The field 1 header declares a 4-byte payload, which matches the single int written next.
        CommonHelpers.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        ArrayList arrayList = new ArrayList();
        Iterator it = this.entries.keySet().iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            // Each outer key and its inner map become one ParcelableEntry, the reverse of what the
            // constructor does.
            arrayList.add(new ParcelableEntry(str, (Map) this.entries.get(str)));
        }
        CommonHelpers.writeTypedList(parcel, 2, arrayList, false);
        CommonHelpers.writeString(parcel, 3, this.name, false);
        CommonHelpers.finishObjectHeader(beginObjectHeader, parcel);
    }
}
