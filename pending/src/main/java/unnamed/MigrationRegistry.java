/*
 * Collects entries into one insertion-ordered LinkedHashMap, seeded from a y40 source or started
 * empty, and build wraps that map in a gr. add files each migration under its a value, then inside
 * a TreeMap under its b value, so the targets for one start stay sorted. putValue and putAll store
 * String-keyed values and convert primitive arrays to boxed arrays first. Both kinds of write land
 * in the same map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public final class MigrationRegistry {
    /**
     * Holds Integer keys written by add and String keys written by putValue; the raw type lets
     * both share it.
     */
    public final LinkedHashMap map;

    public MigrationRegistry(y40 source) {
        this.map = VU.Q(source.a);
    }

    public void add(nW... migrations) {
        wO.q(migrations, "migrations");
        for (nW migration : migrations) {
            int start = migration.a;
            LinkedHashMap linkedHashMap = this.map;
            Object treeMap = linkedHashMap.get(Integer.valueOf(start));
            // The first migration for a start value creates its TreeMap, and later migrations with
            // that start reuse it.
            if (treeMap == null) {
                treeMap = new TreeMap();
                linkedHashMap.put(Integer.valueOf(start), treeMap);
            }
            TreeMap targets = (TreeMap) treeMap;
            int end = migration.b;
            // A second migration with the same start and end is accepted, and the put below
            // replaces the earlier one.
            if (targets.containsKey(Integer.valueOf(end))) {
                Objects.toString(targets.get(Integer.valueOf(end)));
                migration.toString();
            }
            // Example: adding (1,3) and then (1,2) gives {1: {2: m12, 3: m13}}, sorted by end.
            targets.put(Integer.valueOf(end), migration);
        }
    }

    /**
     * The gr is built from the current map and passed to mw0.z before it is returned.
     */
    public gr build() {
        gr result = new gr(this.map);
        mw0.z(result);
        return result;
    }

    /**
     * The int argument is never read; the registry starts with an empty map.
     */
    public MigrationRegistry(int i) {
        this.map = new LinkedHashMap();
    }

    /**
     * Each entry goes through putValue, so the same type rules and boxing apply, and a key that is
     * not a String fails the cast with ClassCastException.
     */
    public void putAll(HashMap values) {
        wO.q(values, "values");
        Iterator it = values.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            putValue(entry.getValue(), (String) entry.getKey());
        }
    }

    public void putValue(Object value, String key) {
        wO.q(key, "key");
        // A null value skips every type check and is stored under key as null.
        if (value != null) {
            od valueType = md0.a(value.getClass());
            // Primitive arrays are boxed; every other supported type is stored as is.
            if (!(valueType.equals(md0.a(boolean.class))
                    || valueType.equals(md0.a(byte.class))
                    || valueType.equals(md0.a(int.class))
                    || valueType.equals(md0.a(long.class))
                    || valueType.equals(md0.a(float.class))
                    || valueType.equals(md0.a(double.class))
                    || valueType.equals(md0.a(String.class))
                    || valueType.equals(md0.a(Boolean[].class))
                    || valueType.equals(md0.a(Byte[].class))
                    || valueType.equals(md0.a(Integer[].class))
                    || valueType.equals(md0.a(Long[].class))
                    || valueType.equals(md0.a(Float[].class))
                    || valueType.equals(md0.a(Double[].class))
                    || valueType.equals(md0.a(String[].class)))) {
                // Reached only for types outside the list above. Primitive arrays are boxed
                // element by element, and any other type throws.
                Object[] converted;
                int index = 0;
                // Example: boolean[]{true, false} becomes Boolean[]{TRUE, FALSE}, with the same
                // length and order.
                if (valueType.equals(md0.a(boolean[].class))) {
                    boolean[] values = (boolean[]) value;
                    int level = Xr.a;
                    int length = values.length;
                    Boolean[] boxed = new Boolean[length];
                    while (index < length) {
                        boxed[index] = Boolean.valueOf(values[index]);
                        index++;
                    }
                    converted = boxed;
                } else if (valueType.equals(md0.a(byte[].class))) {
                    byte[] values = (byte[]) value;
                    int level = Xr.a;
                    int length = values.length;
                    Byte[] boxed = new Byte[length];
                    while (index < length) {
                        boxed[index] = Byte.valueOf(values[index]);
                        index++;
                    }
                    converted = boxed;
                } else if (valueType.equals(md0.a(int[].class))) {
                    int[] values = (int[]) value;
                    int level = Xr.a;
                    int length = values.length;
                    Integer[] boxed = new Integer[length];
                    while (index < length) {
                        boxed[index] = Integer.valueOf(values[index]);
                        index++;
                    }
                    converted = boxed;
                } else if (valueType.equals(md0.a(long[].class))) {
                    long[] values = (long[]) value;
                    int level = Xr.a;
                    int length = values.length;
                    Long[] boxed = new Long[length];
                    while (index < length) {
                        boxed[index] = Long.valueOf(values[index]);
                        index++;
                    }
                    converted = boxed;
                } else if (valueType.equals(md0.a(float[].class))) {
                    float[] values = (float[]) value;
                    int level = Xr.a;
                    int length = values.length;
                    Float[] boxed = new Float[length];
                    while (index < length) {
                        boxed[index] = Float.valueOf(values[index]);
                        index++;
                    }
                    converted = boxed;
                } else {
                    // This is the last array type checked, so any other class, such as a char[],
                    // short[] or List, throws here with the key named in the message.
                    if (!valueType.equals(md0.a(double[].class))) {
                        throw new IllegalArgumentException("Key " + key + " has invalid type " + valueType);
                    }
                    double[] values = (double[]) value;
                    int level = Xr.a;
                    int length = values.length;
                    Double[] boxed = new Double[length];
                    while (index < length) {
                        boxed[index] = Double.valueOf(values[index]);
                        index++;
                    }
                    converted = boxed;
                }
                // The boxed copy replaces the primitive array, so the map ends up holding only
                // object arrays for these types.
                value = converted;
            }
        }
        // Any value already stored under the same key is replaced.
        this.map.put(key, value);
    }
}
