/*
 * Holds what the next image swap needs. The fields are set only in the constructor, so changing
 * any of them means building a new Args.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * What an image view's next image is made from (a crossfade's start and end): the drawable shown
 * now, the placeholder, the request key and whether to crossfade.
 */
public final class Args {
    public final Drawable current;
    public final Drawable placeholder;
    public final Object key;
    public final boolean crossfade;

    public Args(Drawable current, Drawable placeholder, Object key, boolean crossfade) {
        this.current = current;
        this.placeholder = placeholder;
        this.key = key;
        this.crossfade = crossfade;
    }
}
