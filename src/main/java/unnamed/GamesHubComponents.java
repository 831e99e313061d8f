/*
 * Gives Java code a static way to compose a game card by forwarding every argument to the Kotlin
 * gameCardDefault.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Java entry of the games hub's GameCard (GamesHubComponents.kt), as GamesHubItemContent calls it.
 */
public final class GamesHubComponents {
    /**
     * The private constructor leaves the class as a holder of its static entry only.
     */
    private GamesHubComponents() {
    }

    public static void GameCardDefault(String title, String subtitle, ImageVector icon, List gradientColors, String destination, long tint, Function0 onClick, Composer composer) {
        GamesHubPartsKt.gameCardDefault(title, subtitle, icon, gradientColors, destination, tint, onClick, composer, 0);
    }
}
