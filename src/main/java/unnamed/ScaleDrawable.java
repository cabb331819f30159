/*
 * Wraps a child drawable. onBoundsChange computes a scale and an offset, and draw applies them to
 * the canvas, so the child keeps its intrinsic bounds and is transformed rather than resized.
 * State, level, alpha, tint and colour filter go straight to the child. As the child's Callback,
 * this drawable passes the child's invalidation and scheduling on to its own host.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * Draws child centred in this drawable's bounds, scaled to fit inside them (ScaleType.FIT) or to
 * fill them (any other scale), keeping the child's aspect ratio. A child without an intrinsic
 * size is stretched to the bounds. Animation and invalidation pass through to the child.
 */
public final class ScaleDrawable extends Drawable implements Drawable.Callback, Animatable {
    public final Drawable child;
    public final ScaleType scale;
    private float childDx;
    private float childDy;
    private float childScale = 1.0f;

    public ScaleDrawable(Drawable child, ScaleType scale) {
        this.child = child;
        this.scale = scale;
        // Registering as the callback is what lets the child's invalidations and animation frames
        // reach this drawable's host.
        child.setCallback(this);
    }

    @Override
    public void draw(Canvas canvas) {
        // Restoring to the saved count in finally keeps the translate and scale from affecting
        // later drawing, even if the child throws.
        int save = canvas.save();
        try {
            // The translate comes before the scale, so the offsets are in canvas pixels and the
            // child is scaled about its own top-left corner.
            canvas.translate(this.childDx, this.childDy);
            canvas.scale(this.childScale, this.childScale);
            this.child.draw(canvas);
        } finally {
            canvas.restoreToCount(save);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        int childWidth = this.child.getIntrinsicWidth();
        int childHeight = this.child.getIntrinsicHeight();
        // A child that reports a size of 0 or less on either side (-1 means no intrinsic size) is
        // simply given the bounds and drawn untransformed.
        if (childWidth <= 0 || childHeight <= 0) {
            this.child.setBounds(bounds);
            this.childDx = 0.0f;
            this.childDy = 0.0f;
            this.childScale = 1.0f;
            return;
        }
        int boundsWidth = bounds.width();
        int boundsHeight = bounds.height();
        float widthPercent = boundsWidth / (float) childWidth;
        float heightPercent = boundsHeight / (float) childHeight;
        // For example, a 100x50 child in 200x200 bounds gives widthPercent 2 and heightPercent 4.
        // FIT takes 2, drawing 200x100, and FILL takes 4, drawing 400x200.
        this.childScale = this.scale == ScaleType.FIT ? Math.min(widthPercent, heightPercent) : Math.max(widthPercent, heightPercent);
        // Centres the scaled child. With FIT above, dx = left + (200 - 200) / 2 = left and dy =
        // top + (200 - 100) / 2 = top + 50. Under FILL, dx becomes left - 100, so the child
        // extends equally past both sides.
        this.childDx = bounds.left + (boundsWidth - this.childScale * childWidth) / 2.0f;
        this.childDy = bounds.top + (boundsHeight - this.childScale * childHeight) / 2.0f;
        // The child keeps its intrinsic bounds at the origin; the canvas transform in draw does
        // the placing.
        this.child.setBounds(0, 0, childWidth, childHeight);
    }

    @Override
    protected boolean onLevelChange(int level) {
        // The child's result is returned, so a level change that the child reports causes this
        // drawable to redraw.
        return this.child.setLevel(level);
    }

    @Override
    protected boolean onStateChange(int[] state) {
        return this.child.setState(state);
    }

    @Override
    public int getIntrinsicWidth() {
        // Reports the child's unscaled size, so a host that sizes to content sees the child's own
        // dimensions.
        return this.child.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.child.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        this.child.setAlpha(alpha);
    }

    @Override
    public int getAlpha() {
        return this.child.getAlpha();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.child.setColorFilter(colorFilter);
    }

    @Override
    public ColorFilter getColorFilter() {
        return this.child.getColorFilter();
    }

    @SuppressWarnings("deprecation")
    @Override
    public int getOpacity() {
        return this.child.getOpacity();
    }

    @Override
    public void setTint(int tintColor) {
        this.child.setTint(tintColor);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        this.child.setTintList(tint);
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        this.child.setTintMode(tintMode);
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // who is not checked; in this class only the child is given this drawable as its callback.
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }

    @Override
    public boolean isRunning() {
        // A child that is not Animatable counts as never running, and start and stop do nothing
        // for it.
        return this.child instanceof Animatable && ((Animatable) this.child).isRunning();
    }

    @Override
    public void start() {
        if (this.child instanceof Animatable) {
            ((Animatable) this.child).start();
        }
    }

    @Override
    public void stop() {
        if (this.child instanceof Animatable) {
            ((Animatable) this.child).stop();
        }
    }
}
