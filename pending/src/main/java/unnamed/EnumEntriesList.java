/*
 * Exposes a fixed array of enum constants as a read-only list whose lookups are resolved by
 * ordinal instead of by scanning. The membership and index methods accept only Enum arguments and
 * treat an element as present only when the array slot at its ordinal holds that very instance,
 * while get bounds-checks through the list companion before reading the array.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class EnumEntriesList extends AbstractList implements EntryList, Serializable {
    /**
     * Backing array, stored as passed in; lookups work only while each constant sits at the index
     * equal to its ordinal.
     */
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        super(0);
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum[] enumArr = this.entries;
        Enum entry = (Enum) element;
        Intrinsics.checkNotNullParameter(entry, "element");
        int ordinal = entry.ordinal();
        Intrinsics.checkNotNullParameter(enumArr, "<this>");
        // An entry belongs to this list only if it sits at its own ordinal.
        return (ordinal >= 0 && ordinal < enumArr.length ? enumArr[ordinal] : null) == entry;
    }

    @Override
    public final Object get(int index) {
        AbstractListCompanion e = AbstractList.Companion;
        Enum[] enumArr = this.entries;
        int length = enumArr.length;
        e.getClass();
        // Throws for any index outside 0 to length-1 before the array is touched.
        AbstractListCompanion.checkElementIndex(index, length);
        return enumArr[index];
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum[] enumArr = this.entries;
        Enum entry = (Enum) element;
        Intrinsics.checkNotNullParameter(entry, "element");
        int ordinal = entry.ordinal();
        Intrinsics.checkNotNullParameter(enumArr, "<this>");
        // For example, a constant with ordinal 2 in a three-element array is found at 2, while
        // ordinal 5 falls out of range, yields null and gives -1.
        if ((ordinal >= 0 && ordinal < enumArr.length ? enumArr[ordinal] : null) == entry) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        Intrinsics.checkNotNullParameter(entry, "element");
        // A constant can only sit at its own ordinal, so first and last index coincide and indexOf
        // is reused.
        return indexOf(entry);
    }
}
