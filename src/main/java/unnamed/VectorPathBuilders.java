package unnamed;

/** Shared builder steps: appendAll adds four strings to a data class's toString in one call. */
public final class VectorPathBuilders {
    private VectorPathBuilders() {
    }

    public static StringBuilder appendAll(StringBuilder builder, String a, String b, String c, String d) {
        return builder.append(a).append(b).append(c).append(d);
    }
}
