/*
 * A DoubleFunction that applies one of four static Rgb functions to its input with fixed
 * TransferParameters, picked by the switch field given at construction.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class TransferFunctionAdapter implements DoubleFunction {
   public final int $switch_field;
   public final TransferParameters $parameters;

   public TransferFunctionAdapter(TransferParameters parameters, int switchField) {
      this.$switch_field = switchField;
      this.$parameters = parameters;
   }

   @Override
   public final double invoke(double x) {
      double result;
      switch(this.$switch_field) {
      case 0:
         result = Rgb.g(this.$parameters, x);
         break;
      case 1:
         result = Rgb.e(this.$parameters, x);
         break;
      case 2:
         result = Rgb.d(this.$parameters, x);
         break;
      // Any switch value other than 0, 1 or 2, negatives included, uses Rgb.i.
      default:
         result = Rgb.i(this.$parameters, x);
      }

      return result;
   }
}
