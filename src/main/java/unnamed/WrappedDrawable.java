/*
 * Forwards nearly every Drawable call to wrapped and registers itself as that drawable's callback.
 * The inner drawable's invalidate and schedule requests are therefore re-raised as the wrapper's
 * own and reach whichever view or parent holds it. Bounds and level reach wrapped through the
 * onBoundsChange and onLevelChange hooks, which Drawable calls after updating its own fields, so
 * both objects hold the same values. Getters such as intrinsic size, padding, opacity and state
 * answer from wrapped, so the wrapper has no appearance of its own.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A drawable that passes drawing, state, bounds and tint to the drawable it wraps (AppCompat's
 * DrawableWrapper); subclasses change single calls.
 */
public class WrappedDrawable extends Drawable implements Drawable.Callback {
    /**
     * Final, so the wrapper forwards to the drawable given at construction for its whole life.
     */
    public final Drawable wrapped;

    public WrappedDrawable(Drawable drawable) {
        this.wrapped = drawable;
        if (drawable != null) {
            // Without this callback, the inner drawable's invalidateSelf and scheduleSelf calls
            // would not reach the wrapper's host, and its animations or state changes would not
            // redraw.
            drawable.setCallback(this);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        this.wrapped.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Drawable.setBounds stores the wrapper's bounds first and then calls this hook. For
        // example, bounds (0, 0, 48, 48) end up on both drawables.
        this.wrapped.setBounds(bounds);
    }

    @Override
    public void setChangingConfigurations(int configs) {
        this.wrapped.setChangingConfigurations(configs);
    }

    @Override
    public int getChangingConfigurations() {
        return this.wrapped.getChangingConfigurations();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setDither(boolean dither) {
        this.wrapped.setDither(dither);
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        this.wrapped.setFilterBitmap(filter);
    }

    @Override
    public void setAlpha(int alpha) {
        this.wrapped.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.wrapped.setColorFilter(colorFilter);
    }

    @Override
    public boolean isStateful() {
        return this.wrapped.isStateful();
    }

    @Override
    public boolean setState(int[] stateSet) {
        // Overrides setState itself rather than onStateChange, so the wrapper's own state array is
        // not updated and getState reads wrapped's instead. The returned flag tells the caller
        // whether the appearance changed and a redraw is needed.
        return this.wrapped.setState(stateSet);
    }

    @Override
    public int[] getState() {
        return this.wrapped.getState();
    }

    @Override
    public void jumpToCurrentState() {
        this.wrapped.jumpToCurrentState();
    }

    @Override
    public Drawable getCurrent() {
        // Returns the inner drawable's current drawable, so for a state-list drawable the caller
        // gets the selected child, not this wrapper.
        return this.wrapped.getCurrent();
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        return super.setVisible(visible, restart) || this.wrapped.setVisible(visible, restart);
    }

    @SuppressWarnings("deprecation")
    @Override
    public int getOpacity() {
        return this.wrapped.getOpacity();
    }

    @Override
    public int getIntrinsicWidth() {
        return this.wrapped.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.wrapped.getIntrinsicHeight();
    }

    @Override
    public int getMinimumWidth() {
        return this.wrapped.getMinimumWidth();
    }

    @Override
    public int getMinimumHeight() {
        return this.wrapped.getMinimumHeight();
    }

    @Override
    public boolean getPadding(Rect padding) {
        return this.wrapped.getPadding(padding);
    }

    @Override
    protected boolean onLevelChange(int level) {
        // Drawable.setLevel stores the level and then calls this hook. Returning wrapped's answer
        // tells setLevel whether to invalidate.
        return this.wrapped.setLevel(level);
    }

    @Override
    public boolean onLayoutDirectionChanged(int layoutDirection) {
        // Returning wrapped's result reports whether the direction change altered the drawable,
        // which tells the caller whether to redraw.
        return this.wrapped.setLayoutDirection(layoutDirection);
    }

    @Override
    public void setAutoMirrored(boolean mirrored) {
        this.wrapped.setAutoMirrored(mirrored);
    }

    @Override
    public boolean isAutoMirrored() {
        return this.wrapped.isAutoMirrored();
    }

    @Override
    public void setTint(int tint) {
        this.wrapped.setTint(tint);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        this.wrapped.setTintList(tint);
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        this.wrapped.setTintMode(tintMode);
    }

    @Override
    public void setHotspot(float x, float y) {
        this.wrapped.setHotspot(x, y);
    }

    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        this.wrapped.setHotspotBounds(left, top, right, bottom);
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // Whichever drawable asked, the wrapper invalidates itself, so its own callback redraws
        // the whole wrapper.
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        // Reposts the inner drawable's runnable through the wrapper's own callback at the same
        // uptime when.
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        // Cancels through the wrapper's callback, matching where scheduleDrawable posted the
        // runnable.
        unscheduleSelf(what);
    }
}
