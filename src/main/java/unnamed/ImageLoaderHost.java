/*
 * Builds a loader from a MenuController's context and extras fields, and forwards every request to
 * a new ImageLoader of its own.
 */
package unnamed;

import android.content.Context;

/**
 * An image loader made by an image loader builder (MenuController in its builder role: kind 20):
 * it loads with the builder's application context and keeps the builder's default request
 * extras (an ExtrasBuilder). Loading goes through the app's ImageLoader.
 */
public final class ImageLoaderHost {
    public final Context context;
    public final ExtrasBuilder extras;
    public final ImageLoader loader;

    public ImageLoaderHost(MenuController builder) {
        // The casts expect contextHolder to be a Context and secondaryState an ExtrasBuilder or
        // null; any other object makes construction throw ClassCastException.
        this.context = (Context) builder.contextHolder;
        this.extras = (ExtrasBuilder) builder.secondaryState;
        this.loader = new ImageLoader(this.context);
    }

    public final void enqueue(ImageRequest request) {
        loader.enqueue(request);
    }
}
