/*
 * Supplies a shadow outline that covers the whole view as an unrounded rectangle.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Outline of a bar that casts a shadow (elevation) without clipping its content: the view's own
 * bounds. kind names the bar it serves (0 the bar stubs); every kind gives the same rectangle.
 */
public final class OutlineProvider extends ViewOutlineProvider {
    public final int kind;

    public OutlineProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // The coordinates are local, so 0,0 is the view's top-left corner, and the size is read
        // again on each call.
        outline.setRect(0, 0, view.getWidth(), view.getHeight());
    }
}
