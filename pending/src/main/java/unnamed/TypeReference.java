package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Retained at runtime so it can be read by reflection. with defaults to DefaultWithClass.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeReference {
    Class with() default DefaultWithClass.class;
}
