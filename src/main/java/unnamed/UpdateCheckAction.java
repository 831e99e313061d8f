/*
 * Acts as a no-argument action for app updates, with two behaviours chosen by constructor. Mode 0
 * launches an update check in the given scope. Mode 1 opens the latest update's download link when
 * the ready state is true; otherwise it marks loading and launches a download task. The coroutines
 * it starts receive the same ready and loading states.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.dortevio.elimika.ui.AppUpdateInfo;

public final class UpdateCheckAction implements Function0 {
   /**
    * Set only by the constructor: 0 for the check, 1 for open-or-download; the two constructors
    * differ only in the order of their parameters.
    */
   public final int mode;
   public final Context context;
   public final CoroutineScope scope;
   public final MutableState readyState;
   public final MutableState loadingState;

   public UpdateCheckAction(CoroutineScope scope, Context context, MutableState readyState, MutableState loadingState) {
      this.mode = 0;
      this.scope = scope;
      this.context = context;
      this.readyState = readyState;
      this.loadingState = loadingState;
   }

   public UpdateCheckAction(Context context, CoroutineScope scope, MutableState readyState, MutableState loadingState) {
      this.mode = 1;
      this.context = context;
      this.scope = scope;
      this.readyState = readyState;
      this.loadingState = loadingState;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0: {
            UpdateCheckEffect effect = new UpdateCheckEffect(this.context, this.readyState, this.loadingState, null);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);
            return Unit.INSTANCE;
         }
         default: {
            // The ready state must hold a Boolean, because a null value fails when it is unboxed.
            if ((Boolean) this.readyState.getValue()) {
               AppUpdateInfo info = (AppUpdateInfo) UpdateStore.latestUpdate.getValue();
               // Nothing happens when no update is stored or its URL is blank, for example all
               // spaces.
               if (info != null && !StringsKt.isBlank(info.getDownloadUrl())) {
                  Uri uri = Uri.parse(info.getDownloadUrl());
                  Intent intent = new Intent("android.intent.action.VIEW", uri);
                  this.context.startActivity(intent);
               }
            } else {
               // Set before the task is launched, so anything that reads loadingState sees true
               // before the task runs.
               this.loadingState.setValue(Boolean.TRUE);
               UpdateDownloadTask task = new UpdateDownloadTask(this.readyState, this.loadingState, null);
               BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
