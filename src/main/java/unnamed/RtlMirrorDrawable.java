/*
 * Wraps a drawable and mirrors it horizontally when the layout direction is right-to-left. Padding
 * is mirrored the same way. The drawable declares itself auto-mirrored, and it reports a direction
 * change as a change in its appearance.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class RtlMirrorDrawable extends WrappedDrawable {
    @Override
    public final void draw(Canvas canvas) {
        // Direction 1 is View.LAYOUT_DIRECTION_RTL. The canvas is flipped about the bounds'
        // horizontal center, drawn on, then flipped back, so later drawing on the same canvas is
        // not mirrored.
        if (getLayoutDirection() == 1) {
            float exactCenterX = getBounds().exactCenterX();
            canvas.scale(-1.0f, 1.0f, exactCenterX, 0.0f);
            super.draw(canvas);
            canvas.scale(-1.0f, 1.0f, exactCenterX, 0.0f);
            return;
        }
        super.draw(canvas);
    }

    @Override
    public final boolean getPadding(Rect rect) {
        boolean padding = this.wrapped.getPadding(rect);
        if (getLayoutDirection() == 1) {
            // Left and right padding are swapped to match the mirrored image. Top and bottom stay
            // as they are.
            int i = rect.left;
            rect.left = rect.right;
            rect.right = i;
        }
        return padding;
    }

    @Override
    public final boolean isAutoMirrored() {
        return true;
    }

    @Override
    public final boolean onLayoutDirectionChanged(int layoutDirection) {
        super.onLayoutDirectionChanged(layoutDirection);
        // Returning true tells the framework the drawable's appearance changed, since the
        // mirroring depends on the direction.
        return true;
    }

    public RtlMirrorDrawable(Drawable drawable) {
        super(drawable);
    }
}
