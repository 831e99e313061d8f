/*
 * Defines a two-way intent contract: subclasses build the launch intent from an input and turn a
 * result intent and code into an output. The synchronous result is null unless a subclass
 * overrides it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;

public abstract class IntentContract {
   public abstract Intent createIntent(Context context, Object input);

   public ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object input) {
      return null;
   }

   public abstract Object parseResult(Intent intent, int resultCode);
}
