/*
 * Builds, on each invoke call, a fresh array of descriptors named by joining the given name with
 * the owner's entries; because it is an aI, it can serve as LazyValue's initializer.
 */
package unnamed;

public final class ElementTagsFactory extends CQ implements aI {
    final int elementsCount;
    final String name;
    final Qz owner;

    public ElementTagsFactory(int elementsCount, String name, Qz owner) {
        super(0);
        this.elementsCount = elementsCount;
        this.name = name;
        this.owner = owner;
    }

    @Override
    public final qi0[] invoke() {
        int count = this.elementsCount;
        qi0[] descriptors = new qi0[count];
        // owner.e must hold at least elementsCount entries; for name "Color", e {"RED","GREEN"}
        // and count 2, the names are "Color.RED" and "Color.GREEN".
        for (int index = 0; index < count; index++) {
            descriptors[index] = Qi0.c(this.name + '.' + this.owner.e[index], cm0.h, new qi0[0], vi0.INSTANCE);
        }
        return descriptors;
    }
}
