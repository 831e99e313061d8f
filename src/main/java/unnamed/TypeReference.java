package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import kotlinx.serialization.KSerializer;

/**
 * Retained at runtime so it can be read by reflection. with defaults to KSerializer.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeReference {
    Class with() default KSerializer.class;
}
