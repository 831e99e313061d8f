/*
 * Value key built from a title, a payload and extras. equals requires another ConfigKey with equal
 * title and payload, and passes the two extras through CoroutineRunner.l. hashCode hashes the
 * three fields with a fixed null slot between payload and extras.
 */
package unnamed;

import java.util.Arrays;

public final class ConfigKey {
    public String title;
    public T4 payload;
    public AL extras;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ConfigKey) {
            ConfigKey configKey = (ConfigKey) obj;
            if (this.title.equals(configKey.title) && this.payload.equals(configKey.payload) && CoroutineRunner.l(null, null) && CoroutineRunner.l(this.extras, configKey.extras)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.title, this.payload, null, this.extras});
    }
}
