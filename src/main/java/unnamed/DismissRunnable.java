/*
 * Runnable whose job depends on kind. Kind 0 hands a TaskDispatcher5 wrapping itself to the
 * executor stored in target. Kind 1 drives a swipe-dismiss settle animation one frame at a time.
 * On each run it advances the behaviour's ViewDragHelper and re-posts itself on the view's next
 * animation frame while settling continues. Once settling ends, the behaviour's listener is told
 * the view was dismissed, but only when dismissed was set.
 */
package unnamed;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.lang.reflect.Field;

import java.util.concurrent.Executor;

public final class DismissRunnable implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * For kind 1, decides whether the listener is notified when settling ends; the kind 0
     * constructor sets it to false.
     */
    public boolean dismissed;
    public final Object owner;

    public DismissRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean z) {
        // Kind 1 expects owner to be the behaviour and target the view being settled.
        this.kind = 1;
        this.owner = swipeDismissBehavior;
        this.target = view;
        this.dismissed = z;
    }

    public DismissRunnable(CameraController cameraStateMonitor, ControlExecutor controlExecutor) {
        // Kind 0 expects target to be an executor, since run casts it to Executor.
        this.kind = 0;
        this.owner = cameraStateMonitor;
        this.dismissed = false;
        this.target = controlExecutor;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((Executor) target).execute(new TaskDispatcher5(12, this));
                return;
            default:
                View view = (View) this.target;
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.owner;
                // Looked up on every run. When the lookup yields null, the re-post loop ends as if
                // settling had finished.
                ViewDragHelper dragHelper = dragHelperOf(swipeDismissBehavior);
                // Keep settling on the next animation frame; notify the listener when done.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    view.postOnAnimation(this);
                    return;
                } else if (this.dismissed) {
                    // The listener must be a DismissListener or this cast fails; a null listener
                    // is simply skipped.
                    DismissListener dismissListener = (DismissListener) swipeDismissBehavior.getListener();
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

    /** The behaviour's drag helper (its package-private viewDragHelper; null before the first layout). */
    private static ViewDragHelper dragHelperOf(SwipeDismissBehavior behavior) {
        try {
            Field field = SwipeDismissBehavior.class.getDeclaredField("viewDragHelper");
            field.setAccessible(true);
            return (ViewDragHelper) field.get(behavior);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
