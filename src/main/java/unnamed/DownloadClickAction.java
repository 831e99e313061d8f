/*
 * Click callbacks whose two fields are cast according to kind. Kinds 0 and 3 launch a coroutine in
 * the given scope to open the drawer or animate the pager. Kinds 1, 4 and 9 write a value into a
 * state, and kind 2 passes an event to a function. Kinds 5 and 6 start view and share activities,
 * kind 7 submits a non-blank query, and kind 8 sets a state to true when a download is idle. Any
 * other kind clears a flag and launches a save.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

// One class serving several UI callbacks; kind selects which one runs
public final class DownloadClickAction implements Function0<Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    public DownloadClickAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                {
                    DrawerOpenEffect task = new DrawerOpenEffect((DrawerState) this.second);
                    // launch returns at once and the drawer opens later in the scope, so this
                    // callback never waits for it.
                    BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                    return Unit.INSTANCE;
                }
            case 1:
                ((MutableState) this.second).setValue((AngleUnit) this.first);
                return Unit.INSTANCE;
            case 2:
                {
                    ((Function1) this.first).invoke((ActionEvent) this.second);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    AnimateScrollBy animateScrollBy = new AnimateScrollBy((PagerState) this.second, null);
                    BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, animateScrollBy);
                    return Unit.INSTANCE;
                }
            case 4:
                ((MutableState) this.second).setValue((ChoiceOption) this.first);
                return Unit.INSTANCE;
            case 5:
                {
                    String url = ((AiModelCatalog.DownloadLink) this.second).getUrl();
                    Context context = (Context) this.first;
                    // Any failure to start the viewer, such as no app handling the URL, is caught
                    // and handed to ResultKt.createFailure instead of propagating.
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Title and text extras both carry the share text, and the chooser titled
                    // Share to lets the user pick the target.
                    Intent intent = new Intent("android.intent.action.SEND");
                    ShareableItem item = (ShareableItem) this.second;
                    intent.putExtra("android.intent.extra.TITLE", item.getShareText());
                    intent.putExtra("android.intent.extra.TEXT", item.getShareText());
                    intent.setType("text/plain");
                    Intent chooser = Intent.createChooser(intent, "Share to");
                    ((Context) this.first).startActivity(chooser);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    State query = (MutableState) this.second;
                    // A blank query, empty or whitespace only, is dropped without calling submit.
                    if (!StringsKt.isBlank((String) query.getValue())) {
                        String value = (String) query.getValue();
                        ((QuerySubmitter) this.first).submit(value);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    State status = (State) this.first;
                    // Example: a status that is loading or already loaded leaves the state
                    // untouched; only when both checks are false does it become true.
                    if (!((DownloadModel.Status) status.getValue()).isLoading()
                            && !((DownloadModel.Status) status.getValue()).isLoaded()) {
                        Boolean show = Boolean.TRUE;
                        ((MutableState) this.second).setValue(show);
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    String text = ((TextProvider) this.first).getText();
                    ((MutableState) this.second).setValue(text);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((MutableState) this.second).setValue(Boolean.FALSE);
                    StatusViewModel viewModel = (StatusViewModel) this.first;
                    // The save runs in the view model's own scope, so it is tied to the view
                    // model's lifetime rather than to the screen.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new SaveEffect(viewModel, null));
                    return Unit.INSTANCE;
                }
        }
    }
}
