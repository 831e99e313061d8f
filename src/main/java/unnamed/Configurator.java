/*
 * Callback interface that applies settings to a Firebase EncoderConfig.
 */
package unnamed;

import com.google.firebase.encoders.config.EncoderConfig;

public interface Configurator {
    void configure(EncoderConfig target);
}
