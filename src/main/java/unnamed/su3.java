package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.ContentViewCallback;

/**
 * Material's transient bottom bar (a snackbar) as the snackbar action click sees it
 * (ClickHandler kind 10: run the action's listener, then a(1) dismisses the bar with event 1,
 * BaseCallback.DISMISS_EVENT_ACTION).
 */
public abstract class su3 extends BaseTransientBottomBar<su3> {
    protected su3(Context context, ViewGroup parent, View content, ContentViewCallback callback) {
        super(context, parent, content, callback);
    }

    /** Dismisses the bar, telling its callbacks why (a BaseCallback.DISMISS_EVENT_* value). */
    public final void a(int event) {
        dispatchDismiss(event);
    }
}
