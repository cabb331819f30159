/*
 * Wraps one spinner dialog for a context that the user cannot cancel. getDialog builds it on first
 * use and then keeps returning that same instance, show displays it, and dismiss hides it if it
 * was ever built.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.obtezo.bbrowser.databinding.LoadingDialogBinding;

/**
 * The spinner dialog (layout loading_dialog) shown while a job such as a backup import or a rule
 * export runs. It cannot be cancelled by the user; the job dismisses it when it ends.
 */
public final class ItemFlow {
    public final Context context;
    public AlertDialog dialog;

    public ItemFlow(Context context) {
        this.context = context;
    }

    public final AlertDialog getDialog() {
        if (this.dialog == null) {
            LoadingDialogBinding binding = LoadingDialogBinding.inflate(LayoutInflater.from(this.context));
            // setCancelable(false) blocks back presses and outside taps, so only dismiss closes
            // it.
            this.dialog = new MaterialAlertDialogBuilder(this.context).setView(binding.getRoot()).setCancelable(false).create();
        }
        return this.dialog;
    }

    public final void show() {
        getDialog().show();
    }

    public final void dismiss() {
        // Before the first show there is no dialog, so dismiss does nothing.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }
}
