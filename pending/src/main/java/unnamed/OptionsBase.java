/*
 * Base class holding an element array, a validity flag and int flags; createDefaults returns a
 * builder preset to valid with zero flags.
 */
package unnamed;

public abstract class OptionsBase {
    public final RequiredField[] elements;
    public final boolean valid;
    public final int flags;

    public OptionsBase(RequiredField[] elements, boolean valid, int flags) {
        this.elements = elements;
        // A null array always makes valid false, whatever was passed in.
        this.valid = elements != null && valid;
        this.flags = flags;
    }

    public static OptionsBuilder createDefaults() {
        OptionsBuilder builder = new OptionsBuilder();
        builder.valid = true;
        builder.flags = 0;
        return builder;
    }
}
