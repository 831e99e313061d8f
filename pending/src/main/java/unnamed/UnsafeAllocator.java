/*
 * Picks, once at class load, a reflective way to create objects without running their own class
 * constructors, trying three strategies in order and keeping the first that resolves:
 * Unsafe.allocateInstance, ObjectStreamClass.newInstance with the constructor id of Object, then
 * ObjectInputStream.newInstance. When all three lookups throw, an UnsupportedAllocator is stored.
 * The result is exposed through ALLOCATOR for callers of allocateInstance.
 */
package unnamed;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class UnsafeAllocator {
    public static final UnsafeAllocator ALLOCATOR;

    static {
        UnsafeAllocator allocator;
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field unsafeField = unsafeClass.getDeclaredField("theUnsafe");
            // theUnsafe is a private static field, so access is enabled before get(null) reads it.
            unsafeField.setAccessible(true);
            Object unsafe = unsafeField.get(null);
            Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
            allocator = new UnsafeInstanceAllocator(allocateInstance, unsafe);
        } catch (Exception ignored) {
            try {
                Method getConstructorID = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                getConstructorID.setAccessible(true);
                // The constructor id for Object is looked up once here and held by the allocator
                // for every later allocation.
                int constructorId = (int) getConstructorID.invoke(null, Object.class);
                Method newInstance = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, int.class);
                newInstance.setAccessible(true);
                allocator = new ObjectStreamAllocator(newInstance, constructorId);
            } catch (Exception ignored2) {
                try {
                    Method allocate = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
                    allocate.setAccessible(true);
                    allocator = new ObjectInputStreamAllocator(allocate);
                } catch (Exception ignored3) {
                    // Reached only when every earlier lookup has thrown.
                    allocator = new UnsupportedAllocator();
                }
            }
        }
        ALLOCATOR = allocator;
    }

    /**
     * The reflective exceptions come from invoking the chosen method.
     */
    public abstract Object allocateInstance(Class<?> type) throws InvocationTargetException, IllegalAccessException;
}
