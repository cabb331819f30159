package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final qq0 fragment;

    public DialogDismissListener(final qq0 fragment) {
        this.fragment = fragment;
    }

    /**
     * Forwards to the fragment only while Z0 is non-null; otherwise the dismissal is ignored.
     */
    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        final qq0 fragment = this.fragment;
        final Dialog dialog = fragment.Z0;
        if (dialog != null) {
            fragment.onDismiss(dialog);
        }
    }
}
