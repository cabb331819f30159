/*
 * Converts between drawables and the program's image wrappers, and picks the drawable a view shows
 * next. toDrawable unwraps in a fixed order: a plain Drawable, then a DrawableImage, then a
 * BitmapImage. build either returns the placeholder directly or wraps the old and new drawables in
 * a TransitionDrawable.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

/** Image helpers of the image-loading copies (Coil's Image/Drawable conversions and crossfade). */
public final class ImageFactory {
    private ImageFactory() {
    }

    /** Coil's asImage: a drawable as the program's image (DrawableConverter.wrap). */
    public static DrawableRef asImage(Drawable drawable) {
        return DrawableConverter.wrap(drawable);
    }

    /** Coil's asDrawable: an image as a drawable (a bitmap image gets a BitmapDrawable over resources). */
    public static Drawable toDrawable(Object image, Resources resources) {
        // An unknown image kind, or null, fails every instanceof test and gives null.
        if (image instanceof Drawable) {
            return (Drawable) image;
        }
        if (image instanceof DrawableImage) {
            return ((DrawableImage) image).drawable;
        }
        if (image instanceof BitmapImage) {
            return new BitmapDrawable(resources, ((BitmapImage) image).bitmap);
        }
        return null;
    }

    /**
     * The drawable a view shows next: args.placeholder, crossfaded from the drawable it shows now
     * when args.crossfade is set and both exist.
     */
    public static Drawable build(Args args) {
        if (!args.crossfade || args.current == null || args.placeholder == null) {
            return args.placeholder;
        }
        // Layer 0 is the current drawable and layer 1 the placeholder. startTransition(200) fades
        // from layer 0 to layer 1 over 200 ms. Cross-fade also fades the old layer out rather than
        // drawing the new one over it.
        TransitionDrawable transition = new TransitionDrawable(new Drawable[]{args.current, args.placeholder});
        transition.setCrossFadeEnabled(true);
        transition.startTransition(200);
        return transition;
    }
}
