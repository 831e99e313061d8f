/*
 * Captures the arguments for one profile stat box. When invoked as a composable lambda, it draws
 * the box by calling ProfileScreenKt.showProfileStatBox with the given Composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ImageIconContent implements Function2 {
    public final String contentDescription;
    public final ImageVector icon;
    public final Modifier modifier;
    public final String text;
    public final long tint;
    public final int $$changed;
    public final int $$default;

    public ImageIconContent(ImageVector imageVector, String str, String str2, long j, Modifier modifier, int i, int i2) {
        this.icon = imageVector;
        this.contentDescription = str;
        this.text = str2;
        this.tint = j;
        this.modifier = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is ignored, and the stored $$changed and $$default flags are passed on
        // instead.
        int i = this.$$changed;
        ProfileScreenKt.showProfileStatBox(this.icon, this.contentDescription, this.text, this.tint, this.modifier, composer, i, this.$$default);
        return Unit.INSTANCE;
    }
}
