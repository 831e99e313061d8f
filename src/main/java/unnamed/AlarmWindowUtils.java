/*
 * Static helpers: one builds a delegate-last class loader over a search path with the given
 * parent, two make the alarm activity show over the lock screen and turn the screen on, and one
 * does nothing.
 */
package unnamed;

import com.dortevio.elimika.AlarmActivity;

import dalvik.system.DelegateLastClassLoader;

public abstract class AlarmWindowUtils {
    public static DelegateLastClassLoader createClassLoader(ClassLoader classLoader, String searchPath) {
        return new DelegateLastClassLoader(searchPath, classLoader);
    }

    public static void noOp() {
    }

    public static void showWhenLocked(AlarmActivity alarmActivity) {
        alarmActivity.setShowWhenLocked(true);
    }

    public static void turnScreenOn(AlarmActivity alarmActivity) {
        alarmActivity.setTurnScreenOn(true);
    }
}
