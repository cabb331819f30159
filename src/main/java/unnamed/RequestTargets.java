/*
 * A static helper that only forwards to ImageTargets.into; its private constructor means no
 * instance is ever made.
 */
package unnamed;

import android.widget.ImageView;

/** Sets the view an image request loads into (ImageTargets.into). */
public final class RequestTargets {
    private RequestTargets() {
    }

    public static void setTarget(ImageRequestBuilder builder, ImageView view) {
        ImageTargets.into(builder, view);
    }
}
