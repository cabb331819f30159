/*
 * Relays a drawable's invalidate, schedule and unschedule requests to the owning Effect, ignoring
 * which drawable asked, so any drawable given this callback redraws and animates through its
 * owner.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableCallbackProxy implements Drawable.Callback {
    public final Effect owner;

    public DrawableCallbackProxy(Effect owner) {
        this.owner = owner;
    }

    @Override
    public final void invalidateDrawable(Drawable who) {
        this.owner.invalidateSelf();
    }

    @Override
    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        this.owner.scheduleSelf(what, when);
    }

    @Override
    public final void unscheduleDrawable(Drawable who, Runnable what) {
        this.owner.unscheduleSelf(what);
    }
}
