/*
 * Routes a dialog button click by kind. Kind 0 launches a DualDispatchStep in the view-model scope
 * of the fingerprint dialog activity; any other kind passes the clicked button id to a
 * ClickCallback target.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.biometric.internal.ui.FingerprintDialogActivity;

/** Dialog button click adapter. */
public final class DialogButtonClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    /**
     * Cast to FingerprintDialogActivity for kind 0 and to ClickCallback otherwise, so a mismatched
     * kind and target fail with ClassCastException.
     */
    public final Object target;

    public DialogButtonClickListener(int i, Object target) {
        kind = i;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                FingerprintDialogActivity activity = (FingerprintDialogActivity) target;
                int s0 = FingerprintDialogActivity.s0;
                ViewModelImpl i8 = activity.o();
                CloseUtils.launch(i8.scope, null, new DualDispatchStep(i8, null, 1), 3);
                break;
            default:
                ClickCallback clickCallback = (ClickCallback) target;
                // Only the default branch uses the button id; kind 0 ignores which button was
                // pressed.
                clickCallback.onButtonClicked(i);
                break;
        }
    }
}
