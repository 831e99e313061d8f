package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

/**
 * Composable singletons of the timetable screen's top bar: b is the back-arrow icon, ICON the share
 * icon.
 */
public final class NoOpAction {
    public static final ComposableLambda b = ComposableLambdaKt.composableLambdaInstance(-1887514320, false, TimetableBackIcon.INSTANCE);
    public static final Function2 ICON = ComposableLambdaKt.composableLambdaInstance(1229803993, false, ShareIconSingleton.INSTANCE);
}
