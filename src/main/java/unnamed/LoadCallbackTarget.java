/*
 * Image-load target that turns load-started and load-failed events into calls to two optional
 * no-argument callbacks, ignoring the placeholder and error drawables.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class LoadCallbackTarget extends DrawableTarget {

    public final Supplier2 startCallback;
    public final Supplier2 failureCallback;

    public LoadCallbackTarget(Supplier2 startCallback, Supplier2 failureCallback) {
        this.startCallback = startCallback;
        this.failureCallback = failureCallback;
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        // Either callback may be null, in which case the event is simply dropped.
        Supplier2 callback = this.failureCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public final void onLoadStarted(Drawable placeholderDrawable) {
        Supplier2 callback = this.startCallback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
