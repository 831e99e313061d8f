/*
 * Abstract subclass of SharedUtils that only forwards its int constructor argument.
 */
package unnamed;

public abstract class AbstractIdentifiedBase extends SharedUtils {
    public AbstractIdentifiedBase(int i) {
        super(i);
    }
}
