package unnamed;

public final class PassThroughFilter extends Event {
    @Override
    public final PickResult resolve(PickArgs pickArgs) {
        return PickResult.DEFAULT;
    }

    public final boolean equals(Object obj) {
        return obj instanceof PassThroughFilter;
    }

    public final int hashCode() {
        return PassThroughFilter.class.hashCode();
    }
}
