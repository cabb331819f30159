/*
 * Runs on dialog cancel and calls callback with the deny-once string resource id, guarded by a
 * flag it shares with the choice listener.
 */
package unnamed;

import android.content.DialogInterface;

import com.obtezo.bbrowser.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Cancelling a permission prompt (TextLayoutCompat.showPermissionDialog) before any option was
 * chosen answers it with "deny once", so the page's request is never left unanswered. chosen is
 * shared with the item listener, and set here, so the prompt is answered only once.
 */
public final class ChoiceListener implements DialogInterface.OnCancelListener {
    public final Ref.BooleanRef chosen;
    public final Function1 callback;

    public ChoiceListener(Ref.BooleanRef chosen, Function1 callback) {
        this.chosen = chosen;
        this.callback = callback;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Setting the flag before calling back means a later choice, or a second cancel, finds it
        // already true and does not answer again.
        if (!this.chosen.element) {
            this.chosen.element = true;
            this.callback.invoke(R.string.deny_one);
        }
    }
}
