// Stand-in for Cloud Firestore's value conversion (a database server that cannot be had here): class objects to document maps and back, comparisons and field paths.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Values {
    private Values() {
    }

    private static final JsonDeserializer<Timestamp> TIMESTAMP = (json, type, context) -> json.isJsonObject()
            ? new Timestamp(json.getAsJsonObject().get("seconds").getAsLong(), json.getAsJsonObject().get("nanoseconds").getAsInt())
            : new Timestamp(new Date(json.getAsLong()));

    private static final Gson GSON = new GsonBuilder()
            .setFieldNamingStrategy((FieldNamingStrategy) Values::fieldName)
            .registerTypeAdapter(Timestamp.class, TIMESTAMP)
            .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, type, context) -> TIMESTAMP.deserialize(json, type, context).toDate())
            .create();

    static String fieldName(Field field) {
        PropertyName name = field.getAnnotation(PropertyName.class);
        return name != null ? name.value() : field.getName();
    }

    /** A map or a class object as document fields. */
    static Map<String, Object> encodeDocument(Object data) {
        return (Map<String, Object>) encode(data);
    }

    /** Stored form of a value: whole numbers as Long, Date as Timestamp, enums by name, objects as maps of their fields. */
    static Object encode(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long
                || value instanceof Double || value instanceof Timestamp || value instanceof DocumentReference) {
            return value;
        }
        // The time comes from this machine's clock as the value is encoded, not from a server as
        // in Firestore.
        if (value == FieldValue.serverTimestamp()) return Timestamp.now();
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
        if (value instanceof Float) return ((Float) value).doubleValue();
        if (value instanceof Character) return value.toString();
        if (value instanceof Date) return new Timestamp((Date) value);
        if (value instanceof Enum) return ((Enum<?>) value).name();
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            // Keys are turned into strings with String.valueOf, while Firestore throws for maps
            // whose keys are not strings.
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) map.put(String.valueOf(e.getKey()), encode(e.getValue()));
            return map;
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) value) list.add(encode(item));
            return list;
        }
        if (value.getClass().isArray()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < Array.getLength(value); i++) list.add(encode(Array.get(value, i)));
            return list;
        }
        // Every non-static, non-transient field is read here, private ones too, while Firestore
        // maps a class through its public getters and public fields.
        Map<String, Object> map = new LinkedHashMap<>();
        for (Class<?> c = value.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || field.isAnnotationPresent(DocumentId.class)) continue;
                field.setAccessible(true);
                Object fieldValue;
                try {
                    fieldValue = field.get(value);
                } catch (IllegalAccessException e) {
                    throw new IllegalArgumentException(e);
                }
                // As above, this is the local clock when the object is encoded, not the server's
                // time.
                if (fieldValue == null && field.isAnnotationPresent(ServerTimestamp.class)) fieldValue = Timestamp.now();
                map.putIfAbsent(fieldName(field), encode(fieldValue));
            }
        }
        return map;
    }

    /** Document data onto a class's fields (through Gson), with the document id in its @DocumentId field. */
    static <T> T toObject(Map<String, Object> data, Class<T> type, String id) {
        // Gson builds the object without calling a constructor when there is no no-argument one,
        // whereas Firestore throws for a class without a no-argument constructor.
        T object = GSON.fromJson(toJson(data), type);
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(DocumentId.class) && field.getType() == String.class) {
                    try {
                        field.setAccessible(true);
                        field.set(object, id);
                    } catch (IllegalAccessException e) {
                        throw new IllegalArgumentException(e);
                    }
                }
            }
        }
        return object;
    }

    private static JsonElement toJson(Object value) {
        if (value instanceof Map) {
            JsonObject object = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) object.add((String) e.getKey(), toJson(e.getValue()));
            return object;
        }
        if (value instanceof List) {
            JsonArray array = new JsonArray();
            for (Object item : (List<?>) value) array.add(toJson(item));
            return array;
        }
        if (value instanceof Timestamp) {
            JsonObject object = new JsonObject();
            object.addProperty("seconds", ((Timestamp) value).getSeconds());
            object.addProperty("nanoseconds", ((Timestamp) value).getNanoseconds());
            return object;
        }
        if (value instanceof String) return new JsonPrimitive((String) value);
        if (value instanceof Number) return new JsonPrimitive((Number) value);
        if (value instanceof Boolean) return new JsonPrimitive((Boolean) value);
        // A stored DocumentReference lands here, so toObject leaves such a field null, while
        // Firestore gives back the reference.
        return JsonNull.INSTANCE;
    }

    /** Set with merge: nested maps are merged field by field, other values replaced. */
    static Map<String, Object> merge(Map<String, Object> old, Map<String, Object> fields) {
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            Object before = old.get(e.getKey());
            if (before instanceof Map && e.getValue() instanceof Map) {
                merge((Map<String, Object>) before, (Map<String, Object>) e.getValue());
            } else {
                old.put(e.getKey(), e.getValue());
            }
        }
        return old;
    }

    /** The value at a dotted field path ("a.b"), or null. */
    static Object getPath(Map<String, Object> data, String path) {
        Object value = data;
        for (String part : path.split("\\.")) {
            if (!(value instanceof Map)) return null;
            value = ((Map<?, ?>) value).get(part);
        }
        return value;
    }

    static void putPath(Map<String, Object> data, String path, Object value) {
        String[] parts = path.split("\\.");
        Map<String, Object> map = data;
        for (int i = 0; i < parts.length - 1; i++) {
            Object next = map.get(parts[i]);
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                map.put(parts[i], next);
            }
            map = (Map<String, Object>) next;
        }
        map.put(parts[parts.length - 1], value);
    }

    /** Equality as queries see it: numbers by value, so 1 matches 1.0. */
    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        return a != null && a.equals(b);
    }

    /** Order of two values of one kind; null when they cannot be compared. */
    static Integer compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String && b instanceof String) return ((String) a).compareTo((String) b);
        if (a instanceof Timestamp && b instanceof Timestamp) return ((Timestamp) a).compareTo((Timestamp) b);
        if (a instanceof Boolean && b instanceof Boolean) return ((Boolean) a).compareTo((Boolean) b);
        return null;
    }

    static Map<String, Object> copyMap(Map<String, Object> data) {
        return (Map<String, Object>) copy(data);
    }

    /** A deep copy, so callers never change stored data. */
    static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) map.put((String) e.getKey(), copy(e.getValue()));
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) list.add(copy(item));
            return list;
        }
        return value;
    }
}
