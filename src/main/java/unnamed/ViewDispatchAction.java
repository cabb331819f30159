/*
 * Deferred action that attaches the target view to lifecycled when classId is 0 and detaches it
 * for any other value, then returns UnitResult.INSTANCE.
 */
package unnamed;

import android.view.View;

public final class ViewDispatchAction implements Supplier2 {
    public final int classId;
    public final Lifecycled lifecycled;
    public final View target;

    public ViewDispatchAction(Lifecycled lifecycled, View view, int classId) {
        this.classId = classId;
        this.lifecycled = lifecycled;
        this.target = view;
    }

    @Override
    public final Object get() {
        switch (this.classId) {
            case 0: {
                View view = this.target;
                // getClass() throws NullPointerException when target is null, before lifecycled is
                // called.
                view.getClass();
                this.lifecycled.attach(view);
                break;
            }
            default: {
                View view = this.target;
                view.getClass();
                this.lifecycled.detach(view);
                break;
            }
        }
        return UnitResult.INSTANCE;
    }
}
