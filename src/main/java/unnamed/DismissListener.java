/*
 * Reacts when a dialog closes. For kind 1, a close with no option chosen becomes the deny-once
 * answer. The choice flag is shared with whoever handles the option buttons, so a dialog already
 * answered through a button is not answered a second time here. The View overload is an empty hook
 * that subclasses fill in.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Told when something is dismissed:
 * - a dialog (DialogBuilder.items), by kind: 1 the web permission prompt (TextLayoutCompat): closed
 *   without an option chosen (choice.element false), it counts as "deny once": choice is set and
 *   callback gets R.string.deny_one, as ChoiceListener does on cancel;
 * - a view swiped away (SwipeDismissBehavior.listener): onDismiss(View), which does nothing here
 *   (subclasses say what a swipe closes).
 */
public class DismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Ref.BooleanRef choice;
    public final Function1 callback;

    public DismissListener(int kind, Ref.BooleanRef choice, Function1 callback) {
        this.kind = kind;
        this.choice = choice;
        this.callback = callback;
    }

    /**
     * The no-argument form gives kind 0. Its dialog dismissal does nothing, so the null choice and
     * callback are never read.
     */
    public DismissListener() {
        this(0, null, null);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The kind check comes first and short-circuits, so for any kind other than 1 the choice
        // flag is not touched.
        if (this.kind == 1 && !this.choice.element) {
            // The flag is set before callback runs, so a second dismissal of the same dialog
            // cannot send deny_one again.
            this.choice.element = true;
            this.callback.invoke(com.obtezo.bbrowser.R.string.deny_one);
        }
    }

    public void onDismiss(View view) {
    }
}
