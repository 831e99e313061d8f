/*
 * Checked exception carrying only a message, so callers must declare or catch it.
 */
package unnamed;

public final class ConfigurationException extends Exception {
    public ConfigurationException(String str) {
        super(str);
    }
}
