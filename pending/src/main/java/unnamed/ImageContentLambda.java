/*
 * Stores every argument of ImageContent.draw so the call can be replayed later as a two-argument
 * function. The first argument supplies the Composer, and the stored values, including the changed
 * flags, are passed through as they are. Each call returns the shared unit value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

public final class ImageContentLambda implements BinaryFunction {
   public final Modifier modifier;
   public final AsyncImageHolder image;
   public final String contentDescription;
   public final Alignment alignment;
   public final ContentScale contentScale;
   public final float alpha;
   public final ColorFilter colorFilter;
   public final boolean clipToBounds;
   public final int changed;

   public ImageContentLambda(Modifier modifier, AsyncImageHolder image, String contentDescription, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, boolean clipToBounds, int changed) {
      this.modifier = modifier;
      this.image = image;
      this.contentDescription = contentDescription;
      this.alignment = alignment;
      this.contentScale = contentScale;
      this.alpha = alpha;
      this.colorFilter = colorFilter;
      this.clipToBounds = clipToBounds;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer) first;
      ((Integer) second).intValue();
      ImageContent.draw(this.modifier, this.image, this.contentDescription, this.alignment, this.contentScale, this.alpha, this.colorFilter, this.clipToBounds, composer, this.changed);
      return UnitValue.INSTANCE;
   }
}
