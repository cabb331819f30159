/*
 * Once the dialog is shown, schedules a DispatchRunnable on the binding's content view 250 ms
 * later, passing along the postDelay flag this listener was built with.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.material.textfield.TextInputEditText;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final WebChromeInputDialogBinding owner;
    public final boolean postDelay;

    public DialogShowListener(WebChromeInputDialogBinding webChromeInputDialogBinding, boolean postDelay) {
        this.owner = webChromeInputDialogBinding;
        this.postDelay = postDelay;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        // The binding's content is cast to TextInputEditText, so it must hold one or the cast
        // throws when the dialog shows.
        WebChromeInputDialogBinding binding = this.owner;
        ((TextInputEditText) binding.content).postDelayed(new DispatchRunnable(binding, this.postDelay), 250L);
    }
}
