/*
 * A mutable collector whose public fields are set directly, for example by ImageTargets.into.
 * build takes a copy, so one builder can produce several independent requests.
 */
package unnamed;

import android.content.Context;

/**
 * Collects what an image load needs: data is what to load (a URL or data: URI, a resource id, a
 * File, a Uri, a Bitmap, a Drawable or bytes), target the ImageView to show it in, and the images
 * to show meanwhile (placeholder), on failure (error) and for null data (fallback); each of those
 * is a resource id, a Drawable or a ResourceTask of kind 1. extras holds further options by
 * ExtrasKey. build() fixes it into an ImageRequest for ImageLoader.enqueue.
 */
public final class ImageRequestBuilder {
    public final Context context;
    public Object data;
    public Object target;
    public Object placeholder;
    public Object error;
    public Object fallback;
    public ExtrasBuilder extras;

    public ImageRequestBuilder(Context context) {
        this.context = context;
    }

    /**
     * Creates the extras lazily, so a builder with no options keeps extras null, which
     * ImageRequest turns into an empty map.
     */
    public final ExtrasBuilder extras() {
        if (this.extras == null) {
            this.extras = new ExtrasBuilder();
        }
        return this.extras;
    }

    public final ImageRequest build() {
        return new ImageRequest(this);
    }
}
