/*
 * Base for Glide load targets. It holds the current request, ignores load start by default and
 * leaves load failure to subclasses.
 */
package unnamed;
import com.bumptech.glide.request.Request;

import android.graphics.drawable.Drawable;

public abstract class DrawableTarget {
    public Request request;

    public void onLoadStarted(Drawable drawable) {
    }

    public abstract void onLoadFailed(Drawable drawable);
}
