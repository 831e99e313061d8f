/*
 * Singleton one-argument function: it reads field j from an RY, passes it to wO.m and returns it.
 * The Object overload casts its argument and delegates.
 */
package unnamed;

public final class FieldSelector extends CQ implements cI {
    public static final FieldSelector INSTANCE = new FieldSelector();

    public final String invoke(RY it) {
        wO.q(it, "it");
        String str = it.j;
        wO.m(str);
        return str;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((RY) o);
    }

    public FieldSelector() {
        super(1);
    }
}
