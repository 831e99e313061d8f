package unnamed;

public abstract class IntObjectMapHolder {
    /**
     * Shared map with capacity 0. Every caller sees this same instance, so nothing may add to it.
     */
    public static final IntObjectHashMap EMPTY = new IntObjectHashMap(0);
}
