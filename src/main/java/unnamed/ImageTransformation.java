/*
 * Maps a kind code to a Glide bitmap transformation. Any kind other than 1, not just 0, gives
 * CenterCrop, and toGlide builds a new instance on every call.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * How an image is fitted before it is shown, put in a request's extras under
 * ImageRequestUtil.transformationKey: kind 0 crops it to fill the view (the home background),
 * kind 1 crops it to a circle.
 */
public final class ImageTransformation {
    public final int kind;

    public ImageTransformation(int kind) {
        this.kind = kind;
    }

    public final BitmapTransformation toGlide() {
        return this.kind == 1 ? new CircleCrop() : new CenterCrop();
    }
}
