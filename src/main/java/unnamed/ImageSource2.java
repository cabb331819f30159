/*
 * A plain value holder for decode options. Every field is set once in the constructor with no
 * checks, so a null size, scale, precision or extras map reaches whatever reads it.
 */
package unnamed;

import android.content.Context;

/**
 * The options an image request is decoded with: where it loads, the target size and how the
 * image is scaled into it, how exact that size must be, and the extra decode options.
 */
public final class ImageSource2 {
    public final Context context;
    public final Size2 size;
    public final ScaleType scale;
    public final ScaleMode precision;
    public final java.util.Map extras;

    public ImageSource2(Context context, Size2 size, ScaleType scale, ScaleMode precision, java.util.Map extras) {
        this.context = context;
        this.size = size;
        this.scale = scale;
        this.precision = precision;
        this.extras = extras;
    }
}
