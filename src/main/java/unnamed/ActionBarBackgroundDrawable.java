/*
 * Draws and outlines a background for one of two kinds of target, chosen by kind. For kind 0 the
 * target is an ActionBarContainer, and its flags a0 and b0 pick which of its drawables W, U and V
 * are used. For any other kind the target is an Image2: drawing is handed to its drawContent and
 * the outline falls back to the Drawable default.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackgroundDrawable extends Drawable {
    /**
     * Selects the target type: 0 means target is an ActionBarContainer, and any other value means
     * it is an Image2.
     */
    public final int kind;
    public final Object target;

    public ActionBarBackgroundDrawable(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    private final void setContainerAlpha(int i) {
    }

    private final void setImageAlpha(int i) {
    }

    private final void setContainerColorFilter(ColorFilter colorFilter) {
    }

    private final void setImageColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final void draw(Canvas canvas) {
        switch (this.kind) {
            case 0:
                ActionBarContainer actionBarContainer = (ActionBarContainer) this.target;
                // When a0 is set, only W is drawn and U and V are skipped entirely; a null W
                // leaves the canvas untouched.
                if (actionBarContainer.a0) {
                    Drawable drawable = actionBarContainer.W;
                    if (drawable != null) {
                        drawable.draw(canvas);
                        break;
                    }
                } else {
                    Drawable drawable2 = actionBarContainer.U;
                    if (drawable2 != null) {
                        drawable2.draw(canvas);
                    }
                    Drawable drawable3 = actionBarContainer.V;
                    // V is drawn over U, and only while b0 is set.
                    if (drawable3 != null && actionBarContainer.b0) {
                        drawable3.draw(canvas);
                        break;
                    }
                }
                break;
            // Every nonzero kind casts target to Image2, so a target of another type throws
            // ClassCastException here.
            default:
                ((Image2) this.target).drawContent(canvas);
                break;
        }
    }

    @Override
    public final int getOpacity() {
        switch (this.kind) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public void getOutline(Outline outline) {
        switch (this.kind) {
            case 0:
                ActionBarContainer actionBarContainer = (ActionBarContainer) this.target;
                // The outline follows the drawable that draw paints first: W when a0 is set,
                // otherwise U; V never contributes. If that drawable is null, the outline is left
                // unchanged.
                if (actionBarContainer.a0) {
                    if (actionBarContainer.W != null) {
                        actionBarContainer.W.getOutline(outline);
                        break;
                    }
                } else {
                    Drawable drawable = actionBarContainer.U;
                    if (drawable != null) {
                        drawable.getOutline(outline);
                        break;
                    }
                }
                break;
            default:
                super.getOutline(outline);
                break;
        }
    }

    @Override
    public final void setAlpha(int i) {
        switch (this.kind) {
        }
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        switch (this.kind) {
        }
    }
}
