/*
 * A composable lambda that shows the education level from the profile in nameState as a bold,
 * padded label. Reading nameState inside the body makes recomposition follow changes to that
 * state. Each missing step falls back to an empty label.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

public final class ProfileNameLabel implements Function2 {
    public final MutableState nameState;

    public ProfileNameLabel(MutableState nameState) {
        this.nameState = nameState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        String str;
        EducationLevel educationLevel;
        // Composes unless the low two bits of changed are 2 and the composer may skip.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(446911422, changed, -1, "com.dortevio.elimika.ui.screens.ProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfileScreen.kt:223)");
            }
            int initFlag = ProfileScreenStyle.initFlag;
            UserProfile currentProfile = (UserProfile) nameState.getValue();
            // Steps through the profile, then its education level, then the localized name, and a
            // null at any step gives an empty label. getLocalizedName receives a boolean derived
            // from Localizer.getLanguage().
            if (currentProfile == null || (educationLevel = currentProfile.getEducationLevel()) == null || (str = educationLevel.getLocalizedName(Intrinsics.areEqual(Localizer.getLanguage(), ""))) == null) {
                str = "";
            }
            String bilingualLevel = str;
            TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelMedium();
            long secondaryColor = ProfileScreenStyle.SecondaryColor;
            // Padding is 10 dp horizontally and 4 dp vertically. The secondary color and bold
            // weight override the labelMedium style taken from the theme.
            TextKt.Text__4IGK_g(bilingualLevel, PaddingKt.padding_VpY3zN4(Modifier.Companion, androidx.compose.ui.unit.Dp.constructor_impl(10), androidx.compose.ui.unit.Dp.constructor_impl(4)), secondaryColor, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 197040, 0, 65496);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
