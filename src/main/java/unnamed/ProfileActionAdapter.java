package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavHostController;

/**
 * Merged navigation actions of the app's destinations, one per kind: 10 follows a completed
 * profile (home, with profile-complete off the stack); 12 is the calculator's back (one screen
 * back). Kinds whose action is not written here throw.
 */
public final class ProfileActionAdapter implements Function0 {
    public final NavHostController navController;
    public final int kind;

    public ProfileActionAdapter(NavHostController navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 10:
                AccountRoutesKt.goHomeAfterProfile(this.navController);
                return Unit.INSTANCE;
            case 12:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ProfileActionAdapter kind " + this.kind + " is not written");
        }
    }
}
