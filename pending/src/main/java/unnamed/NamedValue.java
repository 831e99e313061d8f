/*
 * Passes its name straight to the base class and adds nothing.
 */
package unnamed;

public final class NamedValue extends NamedBase {
    public NamedValue(String str) {
        super(str);
    }
}
