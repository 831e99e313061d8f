/*
 * Set helpers that return new insertion-ordered LinkedHashSets and leave their input unchanged;
 * VU.G supplies the initial capacity from the expected size.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetUtils extends jr {
    /**
     * Copies every element except the first one for which wO.f(element, obj) holds, so at most one
     * element is dropped. For example, minus({a, b}, b) gives {a}. If nothing matches, the copy
     * has the same elements as the input.
     */
    public static LinkedHashSet minus(Set set, Object obj) {
        wO.q(set, "<this>");
        LinkedHashSet linkedHashSet = new LinkedHashSet(VU.G(set.size()));
        boolean z = false;
        for (Object obj2 : set) {
            boolean z2 = true;
            if (!z && wO.f(obj2, obj)) {
                z = true;
                z2 = false;
            }
            if (z2) {
                linkedHashSet.add(obj2);
            }
        }
        return linkedHashSet;
    }

    /**
     * A LinkedHashSet keeps the original position of an element that is added again, so an obj
     * already present leaves the copy's size and order unchanged.
     */
    public static LinkedHashSet plus(Set set, Object obj) {
        wO.q(set, "<this>");
        LinkedHashSet linkedHashSet = new LinkedHashSet(VU.G(set.size() + 1));
        linkedHashSet.addAll(set);
        linkedHashSet.add(obj);
        return linkedHashSet;
    }

    /**
     * No arguments return xz.a and one argument returns jr.u(objArr[0]). Only two or more
     * arguments build a LinkedHashSet, filled through T3.I0.
     */
    public static Set setOf(Object... objArr) {
        int length = objArr.length;
        if (length != 0) {
            if (length != 1) {
                LinkedHashSet linkedHashSet = new LinkedHashSet(VU.G(objArr.length));
                T3.I0(objArr, linkedHashSet);
                return linkedHashSet;
            }
            return jr.u(objArr[0]);
        }
        return xz.a;
    }
}
