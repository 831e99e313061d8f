/*
 * A no-argument callback whose behaviour is fixed at construction by the switch field. Each case
 * pairs the caller's onAction with a read or write of one MutableState. The state's value type
 * depends on the case: a Boolean flag, a CategoryModel selection or a WebView. Many cases share
 * code, but the order of the state write relative to the action differs between them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

public final class ConditionalAction implements Function0<Unit> {
   public final int $switch_field;
   public final Function0 $onAction;
   public final MutableState $state;

   public ConditionalAction(Function0 onAction, MutableState state, int switchField) {
      this.$switch_field = switchField;
      this.$onAction = onAction;
      this.$state = state;
   }

   @Override
   public final Unit invoke() {
      Unit result;
      switch(this.$switch_field) {
      case 0:
         // Cases 0, 18 and 19 clear the flag before running the action, so the action already sees
         // false.
         this.$state.setValue(false);
         this.$onAction.invoke();
         result = Unit.INSTANCE;
         break;
      case 1:
         // The action runs only while the state is not loading; otherwise the call does nothing.
         if (!CreateGroupDialogKt.isLoading(this.$state)) {
            this.$onAction.invoke();
         }

         result = Unit.INSTANCE;
         break;
      case 2:
         this.$onAction.invoke();
         // Here and in the default case the action runs first and still sees the flag set; it is
         // cleared afterwards.
         this.$state.setValue(false);
         result = Unit.INSTANCE;
         break;
      case 3:
         // A selected category is cleared instead of running the action, so a later call with
         // nothing selected runs it; a value that is not a CategoryModel throws
         // ClassCastException.
         if ((CategoryModel)this.$state.getValue() != null) {
            this.$state.setValue((Object)null);
         } else {
            this.$onAction.invoke();
         }

         result = Unit.INSTANCE;
         break;
      case 4:
         // Cases 4 to 16 are identical: the flag is cleared through
         // CalculatorScreenKt.setBoolState, then the action runs.
         CalculatorScreenKt.setBoolState(this.$state, false);
         this.$onAction.invoke();
         result = Unit.INSTANCE;
         break;
      case 5:
         CalculatorScreenKt.setBoolState(this.$state, false);
         this.$onAction.invoke();
         result = Unit.INSTANCE;
         break;
      case 6:
         CalculatorScreenKt.setBoolState(this.$state, false);
         this.$onAction.invoke();
         result = Unit.INSTANCE;
         break;
      case 7:
         CalculatorScreenKt.setBoolState(this.$state, false);
         this.$onAction.invoke();
         result = Unit.INSTANCE;
         break;
      case 8:
         CalculatorScreenKt.setBoolState(this.$state, false);
         this.$onAction.invoke();
         result = Unit.INSTANCE;
         break;
      case 9:
         CalculatorScreenKt.setBoolState(this.$state, false);
         this.$onAction.invoke();
         result = Unit.INSTANCE;
         break;
      case 10:
         CalculatorScreenKt.setBoolState(this.$state, false);
         this.$onAction.invoke();
         result = Unit.INSTANCE;
         break;
      case 11:
         CalculatorScreenKt.setBoolState(this.$state, false);
         this.$onAction.invoke();
         result = Unit.INSTANCE;
         break;
      case 12:
         CalculatorScreenKt.setBoolState(this.$state, false);
         this.$onAction.invoke();
         result = Unit.INSTANCE;
         break;
      case 13:
         CalculatorScreenKt.setBoolState(this.$state, false);
         this.$onAction.invoke();
         result = Unit.INSTANCE;
         break;
      case 14:
         CalculatorScreenKt.setBoolState(this.$state, false);
         this.$onAction.invoke();
         result = Unit.INSTANCE;
         break;
      case 15:
         CalculatorScreenKt.setBoolState(this.$state, false);
         this.$onAction.invoke();
         result = Unit.INSTANCE;
         break;
      case 16:
         CalculatorScreenKt.setBoolState(this.$state, false);
         this.$onAction.invoke();
         result = Unit.INSTANCE;
         break;
      case 17:
         // Navigate back inside the web view before leaving it
         WebView webView = (WebView)this.$state.getValue();
         if (webView != null && webView.canGoBack()) {
            // The state is read again before goBack; if it has turned null in between, nothing
            // happens and the action is not run either.
            webView = (WebView)this.$state.getValue();
            if (webView != null) {
               webView.goBack();
            }
         } else {
            this.$onAction.invoke();
         }

         result = Unit.INSTANCE;
         break;
      case 18:
         this.$state.setValue(false);
         this.$onAction.invoke();
         result = Unit.INSTANCE;
         break;
      case 19:
         this.$state.setValue(false);
         this.$onAction.invoke();
         result = Unit.INSTANCE;
         break;
      default:
         // Any value above 19 or below 0 ends up here.
         this.$onAction.invoke();
         this.$state.setValue(false);
         result = Unit.INSTANCE;
      }

      return result;
   }
}
