/*
 * Swaps the drawable of one ImageView while keeping animations in step: setImage reads the
 * drawable shown so far before replacing it, so that an old Animatable can be stopped and a new
 * Animatable started after it is shown.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * The image view an image load draws into (Coil's ImageViewTarget role in DispatchHolder.execute):
 * setImage stops the animation of the drawable shown so far, shows the new one and starts it when
 * it is animated.
 */
public final class DownloadHolderState {
    public final ImageView imageView;

    public DownloadHolderState(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setImage(Drawable drawable) {
        // This is read before setImageDrawable, because afterwards the view returns the new
        // drawable and the old one could no longer be stopped.
        Drawable current = this.imageView.getDrawable();
        if (current instanceof Animatable) {
            ((Animatable) current).stop();
        }
        this.imageView.setImageDrawable(drawable);
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }
}
