/*
 * Forwards each of the four ActionMode.Callback calls unchanged to delegate and returns its
 * result, so the action mode behaves exactly as the delegate makes it behave. textView is kept
 * alongside the delegate.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

/**
 * The text selection action mode callback of a TextView on API 26 and 27 (TextViewCompat's
 * wrapper): every call goes to delegate. textView is the view the selection belongs to.
 */
public final class WrappedCallback implements ActionMode.Callback {
    public final ActionMode.Callback delegate;
    public final TextView textView;

    public WrappedCallback(ActionMode.Callback delegate, TextView textView) {
        this.delegate = delegate;
        this.textView = textView;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // If the delegate returns false here, the action mode is not started, as
        // ActionMode.Callback defines.
        return this.delegate.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return this.delegate.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return this.delegate.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        this.delegate.onDestroyActionMode(mode);
    }
}
