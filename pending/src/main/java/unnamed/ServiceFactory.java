/*
 * One class serves as many small strategies behind its interfaces, and the int type chosen at
 * construction selects the branch that n and o take. The preset constants carry the types in use.
 * Static helpers build U8 values from hex text, from a string encoded with Ub.a, or from a byte
 * array. c and e work as a pair: c creates a one-thread scheduled executor and e shuts it down.
 * get assembles per-priority A6 settings into a z6, and i closes an okhttp ResponseBody.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import okhttp3.ResponseBody;

public class ServiceFactory implements dp, Wf, ul0, Vn, v10, Wz, Gj0, KN, tC, qx {
    public static final ServiceFactory PRIORITY_ONE = new ServiceFactory(1);
    public static final ServiceFactory PRIORITY_TWO = new ServiceFactory(2);
    public static final ServiceFactory PRIORITY_THREE = new ServiceFactory(3);
    public static final A30 LOW_PRIORITY = new A30(1);
    public static final A30 DEFAULT_PRIORITY = new A30(0);
    public static final ServiceFactory PRIORITY_FIVE = new ServiceFactory(5);
    public static final ServiceFactory PRIORITY_SIX = new ServiceFactory(6);
    public static final ServiceFactory PRIORITY_SEVEN = new ServiceFactory(7);

    public static ServiceFactory current;
    public final int type;

    public ServiceFactory(int type) {
        this.type = type;
    }

    /**
     * Only an empty set constructs successfully. For a non-empty set, getClass is called on the
     * first element and ClassCastException follows; a null first element throws
     * NullPointerException from getClass instead.
     */
    public ServiceFactory(Set set) {
        this.type = 0;
        new HashMap();
        new HashMap();
        Iterator iterator = set.iterator();
        if (iterator.hasNext()) {
            iterator.next().getClass();
            throw new ClassCastException();
        }
    }

    /**
     * Each output byte i is built from characters 2i and 2i+1: the jr.c value of the first is
     * shifted left 4 bits, added to the jr.c value of the second, then masked to 8 bits. For a
     * four-character string, byte 1 uses characters 2 and 3. An odd length throws
     * IllegalArgumentException, and an empty string yields an empty array.
     */
    public static U8 hexToBytes(String string) {
        if (string.length() % 2 != 0) {
            throw new IllegalArgumentException("Unexpected hex string: ".concat(string));
        }
        byte[] bytes = new byte[string.length() / 2];
        int i = 0;
        while (i < bytes.length) {
            int i2 = i * 2;
            bytes[i] = (byte) ((jr.c(string.charAt(i2 + 1)) + (jr.c(string.charAt(i2)) << 4)) & 255);
            i++;
        }
        return new U8(bytes);
    }

    /**
     * Encodes s with charset Ub.a and also stores s itself in the result's field c, next to the
     * bytes.
     */
    public static U8 fromUtf8(String s) {
        wO.q(s, "<this>");
        byte[] bytes = s.getBytes(Ub.a);
        wO.p(bytes, "getBytes(...)");
        U8 byteString = new U8(bytes);
        byteString.c = s;
        return byteString;
    }

    /**
     * Passes the full range from 0 to the array length to FE.k, then to T3.s0, and wraps the
     * result of T3.s0 in a new U8.
     */
    public static U8 fromBytes(byte[] bArr) {
        U8 byteString = U8.d_2;
        int length = bArr.length;
        FE.k(bArr.length, 0, length);
        return new U8(T3.s0(bArr, 0, length));
    }

    @Override
    public int a(Context context, String str) {
        return tx.a(context, str);
    }

    @Override
    public int b(Context context, String str, boolean z) {
        return tx.d(context, str, z);
    }

    /**
     * Creates a scheduled pool of one core thread whose ThreadFactory comes from kK.e with the
     * name pattern grpc-timer-%d. It then reflectively turns on setRemoveOnCancelPolicy so that
     * cancelled tasks are dropped from the queue.
     */
    @Override
    public Object c() {
        ScheduledExecutorService unconfigurableScheduledExecutorService = Executors.newScheduledThreadPool(1, kK.e("grpc-timer-%d"));
        try {
            unconfigurableScheduledExecutorService.getClass().getMethod("setRemoveOnCancelPolicy", Boolean.TYPE).invoke(unconfigurableScheduledExecutorService, Boolean.TRUE);
        } catch (NoSuchMethodException e) {
        } catch (RuntimeException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new RuntimeException(e3);
        }
        // The wrapper hides the pool's configuration methods from callers. e only needs shutdown,
        // which the wrapper still offers.
        return Executors.unconfigurableScheduledExecutorService(unconfigurableScheduledExecutorService);
    }

    /**
     * Counterpart to c: shuts down the executor that c returned. Any object that is not a
     * ScheduledExecutorService fails the cast.
     */
    @Override
    public void e(Object obj) {
        ((ScheduledExecutorService) obj).shutdown();
    }

    public boolean isMarkerSequence(CharSequence charSequence) {
        return charSequence instanceof o80;
    }

    /**
     * DEFAULT gets A6(30000, 86400000) and HIGHEST gets A6(1000, 86400000), both with no flags.
     * VERY_LOW gets A6(86400000, 86400000) with the single flag DEVICE_IDLE.
     */
    @Override
    public Object get() {
        OK ok = new OK(24);
        HashMap hashMap = new HashMap();
        g90 priority = g90.DEFAULT;
        Set set = Collections.EMPTY_SET;
        if (set == null) {
            throw new NullPointerException("Null flags");
        }
        hashMap.put(priority, new A6(30000L, 86400000L, set));
        g90 priority2 = g90.HIGHEST;
        if (set == null) {
            throw new NullPointerException("Null flags");
        }
        hashMap.put(priority2, new A6(1000L, 86400000L, set));
        g90 priority3 = g90.VERY_LOW;
        if (set == null) {
            throw new NullPointerException("Null flags");
        }
        Set<Object> singleton = Collections.unmodifiableSet(new HashSet(Arrays.asList(kh0.DEVICE_IDLE)));
        if (singleton == null) {
            throw new NullPointerException("Null flags");
        }
        hashMap.put(priority3, new A6(86400000L, 86400000L, singleton));
        // This compares the number of configured keys with the number of g90 values. With three
        // entries it passes only while g90 has exactly these three values, so adding a value to
        // g90 without an entry here makes get throw IllegalStateException.
        if (hashMap.keySet().size() < g90.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap();
        return new z6(ok, hashMap);
    }

    @Override
    public Object i(Object obj) {
        ((ResponseBody) obj).close();
        return us0.a;
    }

    /**
     * Calls source.Y with i, ignores obj and i2, and returns 0.
     */
    @Override
    public int m(V source, int i, Object obj, int i2) {
        source.Y(i);
        return 0;
    }

    /**
     * Type 2 looks up the Executor keyed by db0 for R6, and type 3 the one keyed for js0; both are
     * passed to fs.g. Type 6 builds LB from container.d(rW.class). Every other type, including 0
     * from the Set constructor, builds Td0 from container.d(HA0.class).
     */
    @Override
    public Object n(q6 container) {
        int i = this.type;
        if (i != 2) {
            if (i != 3) {
                if (i != 6) {
                    return new Td0(container.d(HA0.class));
                }
                return new LB(container.d(rW.class));
            }
            Object q = container.g(new db0(js0.class, Executor.class));
            wO.p(q, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
            return fs.g((Executor) q);
        }
        Object q2 = container.g(new db0(R6.class, Executor.class));
        wO.p(q2, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
        return fs.g((Executor) q2);
    }

    /**
     * Type 11 gives a new empty LinkedHashSet. Any other type, which includes every preset
     * constant shown, gives new ER(true).
     */
    @Override
    public Object o() {
        switch (this.type) {
            case 11:
                return new LinkedHashSet();
            default:
                return new ER(true);
        }
    }
}
