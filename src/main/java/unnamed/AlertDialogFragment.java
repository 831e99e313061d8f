/*
 * A DialogFragment that shows a preset dialog if one is set. Otherwise it shows a blank
 * AlertDialog, built once from its activity and then reused. Cancel events go to an optional
 * listener.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import com.google.android.gms.common.internal.Preconditions;

public class AlertDialogFragment extends DialogFragment {
    public AlertDialog builtDialog;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog dialog;

    public AlertDialogFragment() {
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        // Cancels are dropped silently when no listener is set.
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        if (this.dialog == null) {
            // With no preset dialog, setShowsDialog(false) is called before building, and
            // checkNotNull throws if the fragment has no activity yet.
            setShowsDialog(false);
            if (this.builtDialog == null) {
                Activity activity = getActivity();
                Preconditions.checkNotNull(activity);
                this.builtDialog = new AlertDialog.Builder(activity).create();
            }
            return this.builtDialog;
        }
        return this.dialog;
    }

    public AlertDialogFragment(int ignored) {
    }
}
