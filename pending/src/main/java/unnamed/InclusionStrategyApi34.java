/*
 * Adapts a stored eI value to Android's Layout.TextInclusionStrategy by handing it, with each
 * segment and area rectangle, to AndroidLayoutApi34.a, whose answer decides inclusion.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;

import androidx.compose.ui.text.android.AndroidLayoutApi34;

public final class InclusionStrategyApi34 implements Layout.TextInclusionStrategy {
   public final eI predicate;

   public InclusionStrategyApi34(eI predicate) {
      this.predicate = predicate;
   }

   @Override
   public final boolean isSegmentInside(RectF segment, RectF area) {
      return AndroidLayoutApi34.a(this.predicate, segment, area);
   }
}
