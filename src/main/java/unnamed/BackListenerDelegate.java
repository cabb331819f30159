/*
 * Keeps at most one registered back callback. startListening registers it with the dispatcher of
 * the view's window, and stopListening removes it, after which a start may register again. Callers
 * must check create's result for null.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Registers a view's back handling with the platform back dispatcher (API 33 and up), as
 * Material's back orchestrator does; create() gives null below API 33, where back presses reach
 * the dialog the usual way.
 */
public final class BackListenerDelegate {
    private OnBackInvokedCallback callback;

    private BackListenerDelegate() {
    }

    public static BackListenerDelegate create() {
        return Build.VERSION.SDK_INT >= 33 ? new BackListenerDelegate() : null;
    }

    /** Starts sending back events to target while view is attached to a window. */
    public void startListening(BackEventTarget target, View view, boolean priorityOverlay) {
        // A second start while a callback is registered does nothing, so the callback is never
        // registered twice.
        if (this.callback != null) {
            return;
        }
        OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
        // A view that is not attached finds no dispatcher, so nothing is registered and a later
        // start can try again.
        if (dispatcher == null) {
            return;
        }
        this.callback = target::handleBackInvoked;
        // Overlay priority runs before callbacks registered at the default priority.
        dispatcher.registerOnBackInvokedCallback(priorityOverlay
                ? OnBackInvokedDispatcher.PRIORITY_OVERLAY : OnBackInvokedDispatcher.PRIORITY_DEFAULT, this.callback);
    }

    public void stopListening(View view) {
        OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
        if (dispatcher != null && this.callback != null) {
            dispatcher.unregisterOnBackInvokedCallback(this.callback);
        }
        // Cleared even when no dispatcher is found, so the next start registers afresh.
        this.callback = null;
    }
}
