/*
 * Undoes a compose view's registrations. get() removes the attach-state listener from the view and
 * the observer from the view's pooling-container listener list, then returns UnitResult.INSTANCE.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AbstractComposeView;

public final class ComposeViewDisposer extends LambdaBase implements Supplier2 {
    public final AbstractComposeView view;
    public final ComposeAttachListener listener;
    public final PoolingListener observer;

    public ComposeViewDisposer(AbstractComposeView abstractComposeView, ComposeAttachListener attachListener, PoolingListener poolingListener) {
        super(0);
        this.view = abstractComposeView;
        this.listener = attachListener;
        this.observer = poolingListener;
    }

    @Override
    public final Object get() {
        ComposeAttachListener attachListener = this.listener;
        View view = this.view;
        view.removeOnAttachStateChangeListener(attachListener);
        // Both removals need the very listener and observer instances that were added; other
        // instances would stay registered.
        ScriptUtils.getPoolingContainerListener(view).listeners.remove(this.observer);
        return UnitResult.INSTANCE;
    }
}
