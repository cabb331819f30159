/*
 * Exposes the bar's dismiss path to code outside the Material package: dismissWithEvent forwards
 * to dispatchDismiss, which is not public. Subclasses still pass the usual context, parent,
 * content and callback to the base bar.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.ContentViewCallback;

/**
 * Material's transient bottom bar (a snackbar) as the snackbar action click sees it
 * (ClickHandler kind 10: run the action's listener, then dismissWithEvent dismisses the bar with
 * BaseCallback.DISMISS_EVENT_ACTION).
 */
public abstract class ActionSnackbar extends BaseTransientBottomBar<ActionSnackbar> {
    protected ActionSnackbar(Context context, ViewGroup parent, View content, ContentViewCallback callback) {
        super(context, parent, content, callback);
    }

    /** Dismisses the bar, telling its callbacks why (a BaseCallback.DISMISS_EVENT_* value). */
    public final void dismissWithEvent(int event) {
        dispatchDismiss(event);
    }
}
