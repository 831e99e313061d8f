/*
 * Contract that turns a ComponentRegistrar into a raw List of components, with one shared Je
 * constant.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentRegistrarProvider {
    public static final Je FACTORY = new Je(2);

    List getComponents(ComponentRegistrar componentRegistrar);
}
