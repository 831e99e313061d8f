/*
 * Creates the shared DEFAULT BT once, at class load, from the values 20 and 6.
 */
package unnamed;

public abstract class Defaults {
    public static final BT DEFAULT;

    static {
        int epdBufferPoolSize = 20;
        int epdBufferSize = 6;
        DEFAULT = new BT(epdBufferPoolSize, epdBufferSize);
    }

}
