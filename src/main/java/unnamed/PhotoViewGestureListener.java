/*
 * Handles taps for a PhotoViewAttacher. A double tap steps the zoom to the next level, animated
 * around the touch point. A confirmed single tap fires the attacher's click listener and then
 * reports whether the tap landed inside the image as it is currently displayed.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public final class PhotoViewGestureListener implements GestureDetector.OnDoubleTapListener {
    public final PhotoViewAttacher attacher;

    public PhotoViewGestureListener(PhotoViewAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public boolean onDoubleTap(MotionEvent ev) {
        try {
            PhotoViewAttacher photoViewAttacher = this.attacher;
            float scale = photoViewAttacher.getScale();
            float x2 = ev.getX();
            float y2 = ev.getY();
            // The zoom steps go below minimum to minimum, below medium to medium, below maximum
            // to maximum, and anything else back to minimum.
            if (scale < photoViewAttacher.minScale) {
                photoViewAttacher.setScale(photoViewAttacher.minScale, x2, y2, true);
            } else {
                if (scale >= photoViewAttacher.minScale) {
                    float medium = photoViewAttacher.mediumScale;
                    if (scale < medium) {
                        photoViewAttacher.setScale(medium, x2, y2, true);
                        return true;
                    }
                }
                if (scale < photoViewAttacher.maximumScale) {
                    photoViewAttacher.setScale(photoViewAttacher.maximumScale, x2, y2, true);
                } else {
                    photoViewAttacher.setScale(photoViewAttacher.minScale, x2, y2, true);
                }
            }
        } catch (ArrayIndexOutOfBoundsException ignored) {
        }
        // The double tap is always consumed, even when the attacher throws
        // ArrayIndexOutOfBoundsException, which is swallowed.
        return true;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent ev) {
        // Returning false leaves the down, move and up events inside a double tap to other
        // handlers.
        return false;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent ev) {
        RectF rectF;
        PhotoViewAttacher photoViewAttacher = this.attacher;
        ImageView imageView = photoViewAttacher.imageView;
        View.OnClickListener onClickListener = photoViewAttacher.onClickListener;
        if (onClickListener != null) {
            // The click listener fires before the hit test, so it runs for taps both inside and
            // outside the image.
            onClickListener.onClick(imageView);
        }
        // The matrix is refreshed first, so the mapped bounds reflect the current zoom and pan.
        photoViewAttacher.updateMatrix();
        Matrix displayMatrix = photoViewAttacher.getDisplayMatrix();
        RectF displayRect = photoViewAttacher.displayRect;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            // The drawable's intrinsic size mapped through the display matrix gives its on-screen
            // bounds, e.g. a 100x50 image at scale 2 with no translation maps to 0,0 to 200,100.
            displayRect.set(0.0f, 0.0f, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            displayMatrix.mapRect(displayRect);
            rectF = displayRect;
        } else {
            rectF = null;
        }
        float x2 = ev.getX();
        float y2 = ev.getY();
        // With no drawable there are no bounds, so the tap is reported as not handled.
        if (rectF == null) {
            return false;
        }
        if (!rectF.contains(x2, y2)) {
            return false;
        }
        rectF.width();
        rectF.height();
        return true;
    }
}
