/*
 * An abstract drawable that adds public progress and position fields for animation and layout code
 * to write and read; it defines no drawing of its own.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A drawable whose scale, fade and eased progress an animator drives (AlphaAnimatorListener type 1),
 * and that records where its view is on screen (LayoutChangeListener's default kind): the view's
 * screen x and its window's visible frame.
 */
public abstract class ViewLayoutState extends Drawable {
    public float scaleProgress;
    public float fadeProgress;
    public float easedProgress;
    public int screenX;
    /**
     * The Rect is final and shared, so callers overwrite its bounds rather than replace it.
     */
    public final Rect visibleFrame = new Rect();
}
