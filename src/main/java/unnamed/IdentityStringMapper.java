/*
 * Maps a string to itself, after rejecting null, as a shared one-argument function.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IdentityStringMapper extends Lambda implements Function1 {
    public static final IdentityStringMapper INSTANCE = new IdentityStringMapper();

    public IdentityStringMapper() {
        super(1);
    }

    /**
     * Returns the same string it was given; a null argument fails the parameter check and throws
     * before anything is returned.
     */
    public final String invoke(String line) {
        Intrinsics.checkNotNullParameter(line, "line");
        return line;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((String) obj);
    }
}
