/*
 * Shared ExtrasKey constants. Each constructor argument is the value ImageRequest.extra returns
 * when a request has no entry for that key.
 */
package unnamed;

import android.graphics.Bitmap;

/** The extras keys image requests know. */
public final class ImageRequestUtil {
    /** An ImageTransformation to apply to the loaded image. */
    public static final ExtrasKey transformationKey = new ExtrasKey(null);
    /** Whether an opaque image may be decoded as RGB_565. */
    public static final ExtrasKey ALLOW_RGB_565 = new ExtrasKey(Boolean.FALSE);
    /** The bitmap config to decode into. */
    public static final ExtrasKey BITMAP_CONFIG = new ExtrasKey(Bitmap.Config.ARGB_8888);

    private ImageRequestUtil() {
    }
}
