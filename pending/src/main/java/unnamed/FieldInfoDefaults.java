/*
 * Holds one shared FU built from Lv0 STRING, Lv0 MESSAGE and the default instance of
 * MapValueMessage.
 */
package unnamed;

public abstract class FieldInfoDefaults {
    public static final FU defaultInfo = new FU(
            Lv0.STRING,
            Lv0.MESSAGE,
            MapValueMessage.getDefaultInstance()
    );
}
