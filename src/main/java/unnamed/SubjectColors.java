package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class SubjectColors {
    public static final int $stable;
    public static final SubjectColors INSTANCE = new SubjectColors();
    private static final List<Long> colors;

    static {
        // colorFor indexes this list by hash, so reordering or resizing it changes every subject's
        // color.
        List<Long> list = CollectionsKt.listOf(new Long[]{4286331629L, 4282090230L, 4279286145L, 4294286859L, 4293870660L, 4293675161L, 4287323382L, 4278630100L, 4286893078L, 4294538006L});
        colors = list;
        $stable = 8;
    }

    private SubjectColors() {
    }

    public static long colorFor(String subject) {
        Intrinsics.checkNotNullParameter(subject, "subject");
        // hashCode may be negative, giving a remainder from -9 to 9. Negatives are shifted up by
        // the list size; for example, hash -13 gives -3, which becomes 7.
        int index = subject.hashCode() % colors.size();
        if (index < 0) {
            index += colors.size();
        }
        return colors.get(index).longValue();
    }

    public static List getColors() {
        return colors;
    }
}
