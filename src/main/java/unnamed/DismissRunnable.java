package unnamed;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.concurrent.Executor;

/**
 * Kind 1 drives a swipe-dismiss settle animation, and kind 0 hands work to a ControlExecutor.
 */
public final class DismissRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public boolean dismissed;
    public final Object owner;

    public DismissRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean z) {
        this.kind = 1;
        this.owner = swipeDismissBehavior;
        this.target = view;
        this.dismissed = z;
    }

    public DismissRunnable(CameraStateMonitor cameraStateMonitor, ControlExecutor controlExecutor) {
        this.kind = 0;
        this.owner = cameraStateMonitor;
        this.dismissed = false;
        this.target = controlExecutor;
    }

    @Override
    public final void run() {
        switch (kind) {
            // The work is handed to the executor instead of running inline.
            case 0:
                ((Executor) target).execute(new TaskDispatcher5(12, this));
                return;
            default:
                View view = (View) this.target;
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.owner;
                DragHelper dragHelper = swipeDismissBehavior.viewDragHelper;
                // Keep settling on the next animation frame; notify the listener when done.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    // Reposts itself every animation frame while the drag helper is still
                    // settling.
                    view.postOnAnimation(this);
                    return;
                } else if (this.dismissed) {
                    // The listener fires only when settling has ended and dismissed is set. Since
                    // nothing is reposted after that, it fires once per settle.
                    DismissListener dismissListener = swipeDismissBehavior.listener;
                    if (dismissListener != null) {
                        dismissListener.onDismiss(view);
                        return;
                    }
                    return;
                } else {
                    return;
                }
        }
    }
}
