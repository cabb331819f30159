/*
 * Draws a card background as a rounded rectangle. updateBounds keeps two copies of the area, a
 * float one for drawing and an integer one for the outline, and recomputes them on every bounds
 * change. The colour is fixed at construction.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A card's background (androidx CardView's RoundRectDrawable): a rounded rectangle of radius in
 * the background colour, inset by the shadow padding when compat padding is used, and its
 * outline for the elevation shadow.
 */
public final class ButtonStyleHolder extends Drawable {
    public float radius;
    public float padding;
    public boolean useCompatPadding;
    /**
     * Passed to CardPaddingCalculator, and only used when useCompatPadding is on.
     */
    public boolean preventCornerOverlap = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final RectF boundsF = new RectF();
    private final Rect boundsI = new Rect();

    public ButtonStyleHolder(ColorStateList backgroundColor, float radius) {
        this.radius = radius;
        // The colour is picked once, for the state at construction, and later state changes do not
        // update it. A null list gives 0, so nothing visible is drawn.
        paint.setColor(backgroundColor == null ? 0 : backgroundColor.getColorForState(getState(), backgroundColor.getDefaultColor()));
        // getBounds is empty until the drawable is laid out, so the first draw rectangle is empty
        // too.
        updateBounds(null);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(boundsF, radius, radius, paint);
    }

    /** Recomputes the drawn rectangle from bounds (the current bounds when null). */
    public void updateBounds(Rect bounds) {
        if (bounds == null) {
            bounds = getBounds();
        }
        boundsF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        boundsI.set(bounds);
        // Changes to padding, radius or these flags take effect only at the next updateBounds or
        // bounds change.
        if (useCompatPadding) {
            float vInset = CardPaddingCalculator.vertical(padding, radius, preventCornerOverlap);
            float hInset = CardPaddingCalculator.horizontal(padding, radius, preventCornerOverlap);
            // Insets are rounded up to whole pixels on each side, e.g. 3.2 becomes 4, so the inset
            // is never smaller than the computed amount.
            boundsI.inset((int) Math.ceil(hInset), (int) Math.ceil(vInset));
            // The float rectangle follows the rounded integer one, so the drawn shape and the
            // outline match exactly.
            boundsF.set(boundsI);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    @Override
    public void getOutline(Outline outline) {
        // Uses the integer rectangle, the same area that draw fills.
        outline.setRoundRect(boundsI, radius);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always translucent, since the rounded corners leave pixels uncovered.
        return PixelFormat.TRANSLUCENT;
    }
}
