/*
 * A no-argument callback that writes a fixed value into one MutableState, chosen by the switch
 * field given at construction. Most cases write false; others write true, null, an empty string,
 * GameState.SETUP or a ResourceType, or negate the current Boolean. Case 27 also records
 * disclaimer acceptance in SettingsState and in shared preferences before clearing the state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import java.util.List;

public final class ResetStateAction implements Function0<Unit> {
   public final int $switch_field;
   public final MutableState $state;

   /**
    * The switch value comes first here, whereas ConditionalAction takes it as the last argument.
    */
   public ResetStateAction(int switchField, MutableState state) {
      this.$switch_field = switchField;
      this.$state = state;
   }

   @Override
   public final Unit invoke() {
      Unit unit = Unit.INSTANCE;
      MutableState state = this.$state;
      switch(this.$switch_field) {
      case 0:
         state.setValue(Boolean.FALSE);
         return unit;
      case 1:
         state.setValue(Boolean.FALSE);
         return unit;
      case 2:
         state.setValue(Boolean.TRUE);
         return unit;
      case 3:
         state.setValue(Boolean.FALSE);
         return unit;
      case 4:
         state.setValue(null);
         return unit;
      case 5:
         state.setValue(Boolean.FALSE);
         return unit;
      case 6:
         state.setValue(Boolean.FALSE);
         return unit;
      case 7:
         state.setValue(Boolean.FALSE);
         return unit;
      case 8:
         state.setValue(Boolean.FALSE);
         return unit;
      case 9:
         state.setValue(Boolean.FALSE);
         return unit;
      case 10:
         state.setValue(Boolean.FALSE);
         return unit;
      case 11:
         state.setValue(Boolean.FALSE);
         return unit;
      case 12:
         state.setValue("");
         return unit;
      case 13:
         state.setValue(GameState.SETUP);
         return unit;
      case 14:
         state.setValue(null);
         return unit;
      case 15:
         state.setValue(null);
         return unit;
      case 16:
         state.setValue(null);
         return unit;
      case 17:
         // The toggle unboxes the current value, so a null or non-Boolean state throws instead of
         // flipping.
         state.setValue(!(Boolean)state.getValue());
         return unit;
      case 18:
         state.setValue(null);
         return unit;
      case 19:
         state.setValue(null);
         return unit;
      case 20:
         state.setValue(ResourceType.PDF);
         return unit;
      case 21:
         state.setValue(ResourceType.VIDEO);
         return unit;
      case 22:
         state.setValue(ResourceType.NOTE);
         return unit;
      case 23:
         state.setValue(null);
         return unit;
      case 24:
         state.setValue(Boolean.FALSE);
         return unit;
      case 25:
         state.setValue(Boolean.FALSE);
         return unit;
      case 26:
         state.setValue(Boolean.FALSE);
         return unit;
      case 27:
         {
            SettingsState rootState = SettingsState.INSTANCE;
            Boolean accepted = Boolean.TRUE;
            // The in-memory flag is set first, so acceptance holds for this session even when
            // appContext is null and nothing is saved.
            SettingsState.hasAcceptedDisclaimer.setValue(accepted);
            Context context = SettingsState.appContext;
            // Persist that the disclaimer was accepted
            if (context != null) {
               // Mode 0 is Context.MODE_PRIVATE; any null met on the way to apply stops the save
               // without an error.
               SharedPreferences sharedPreferences = context.getSharedPreferences("elimika_prefs", 0);
               if (sharedPreferences != null) {
                  SharedPreferences.Editor editor = sharedPreferences.edit();
                  if (editor != null) {
                     SharedPreferences.Editor updated = editor.putBoolean("has_accepted_disclaimer", true);
                     if (updated != null) {
                        // apply queues the write to disk asynchronously and reports no failure.
                        updated.apply();
                     }
                  }
               }
            }

            List navItems = ElimikaAppDialogs.navItems;
            // The state is cleared only after the save has been attempted.
            state.setValue(Boolean.FALSE);
            return unit;
         }
      case 28:
         state.setValue(Boolean.FALSE);
         return unit;
      default:
         // Any value above 28 or below 0 writes false, the same as the listed false cases.
         state.setValue(Boolean.FALSE);
         return unit;
      }
   }
}
