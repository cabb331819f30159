/*
 * Sets the builder's target field to an ImageView, the one target type that ImageRequest.execute
 * loads into directly.
 */
package unnamed;

import android.widget.ImageView;

/** Where an image request puts its image. */
public final class ImageTargets {
    private ImageTargets() {
    }

    /** The request's image is shown in this view. */
    public static void into(ImageRequestBuilder builder, ImageView view) {
        builder.target = view;
    }
}
