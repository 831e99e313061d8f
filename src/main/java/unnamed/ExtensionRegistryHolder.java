package unnamed;

public abstract class ExtensionRegistryHolder {
    public static final Class extensionRegistryClass;

    static {
        Class registryClass;
        // The value is null when protobuf's ExtensionRegistry is not on the classpath, so users
        // must check for null.
        try {
            registryClass = Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            registryClass = null;
        }

        extensionRegistryClass = registryClass;
    }
}
