/*
 * Bridges a string request to an activity result launcher held by a LauncherHolder, failing loudly
 * when that launcher is absent. The State field is only stored here; launch reads nothing from it.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.State;

public final class LauncherCallback extends BaseCallback {
    public final LauncherHolder launcher;
    public final State resultState;

    public LauncherCallback(LauncherHolder launcher, State state) {
        this.launcher = launcher;
        this.resultState = state;
    }

    public final void launch(Object obj) {
        LauncherHolder launcher = this.launcher;
        String str = (String) obj;
        ResultLauncher activityLauncher = launcher.launcher;
        // unit stays null unless a launcher was found and called, so the null check below fires
        // only for a missing launcher. A non-String argument fails earlier, at the cast.
        Unit unit = null;
        if (activityLauncher != null) {
            activityLauncher.launch(str);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
    }
}
