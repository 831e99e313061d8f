/*
 * Holds two VZ schemas set once at class load. The full one is built reflectively by class name
 * and stays null on any exception, while the lite one is a plain new VZ.
 */
package unnamed;

public abstract class SchemaHolder {
    public static final VZ fullSchema;
    public static final VZ liteSchema;

    static {
        VZ vz = null;
        try {
            Class<?> cls = Class.forName("androidx.datastore.preferences.protobuf.NewInstanceSchemaFull");
            vz = (VZ) cls.getDeclaredConstructor().newInstance();
        } catch (Exception unused) {
        }
        fullSchema = vz;
        liteSchema = new VZ();
    }
}
