/*
 * Forwards a dismiss event to the wrapped fragment's onDismiss, passing the fragment's current
 * dialog rather than the interface received; when getDialog() returns null nothing is called.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final DialogFragment fragment;

    public DialogDismissListener(final DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        final DialogFragment fragment = this.fragment;
        final Dialog dialog = fragment.getDialog();
        if (dialog != null) {
            fragment.onDismiss(dialog);
        }
    }
}
