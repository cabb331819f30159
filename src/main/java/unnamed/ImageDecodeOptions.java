/*
 * Resolves decode settings from a request's extras map and falls back to each key's default when
 * the map lacks that key.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

/**
 * The image loader's decode options, kept in a request's extras under these keys: each key
 * carries the value used when the request sets none.
 */
public final class ImageDecodeOptions {
    /**
     * The null default means no colour space is requested unless the request sets one.
     */
    public static final ExtrasKey COLOR_SPACE = new ExtrasKey(null);
    public static final ExtrasKey PREMULTIPLIED = new ExtrasKey(Boolean.TRUE);
    public static final ExtrasKey CONFIG = new ExtrasKey(Bitmap.Config.ARGB_8888);
    public static final ExtrasKey PREFER_RGB_565 = new ExtrasKey(Boolean.FALSE);
    public static final ExtrasKey allowHardware = new ExtrasKey(Boolean.TRUE);

    private ImageDecodeOptions() {
    }

    /** The value the options hold for key, or the key's default. */
    public static Object option(ImageSource2 source, ExtrasKey key) {
        // Tested with containsKey, not a null check, so a request that stores null explicitly gets
        // null rather than the default.
        return source.extras.containsKey(key) ? source.extras.get(key) : key.defaultValue;
    }

    /** The same for a key kept as a MutableRef holding its default (e.g. the maximum bitmap size). */
    public static Object option(ImageSource2 source, MutableRef key) {
        // The fallback is the ref's current value, so changing it changes the default for every
        // request without that key.
        return source.extras.containsKey(key) ? source.extras.get(key) : key.value;
    }

    public static ColorSpace getColorSpace(ImageSource2 source) {
        return (ColorSpace) option(source, COLOR_SPACE);
    }

    /** The bitmap config the options ask for. */
    public static Bitmap.Config from(ImageSource2 source) {
        // ARGB_8888 unless the request sets another config.
        return (Bitmap.Config) option(source, CONFIG);
    }
}
