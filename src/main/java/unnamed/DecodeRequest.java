/*
 * An immutable bundle of the three inputs a bitmap decode needs, set once in the constructor.
 */
package unnamed;

/**
 * What the bitmap decoder (TaskDispatcher kind 11, a copy of Coil's BitmapFactoryDecoder) decodes:
 * the request's decode options, the image file, and the decoder's own settings.
 */
public final class DecodeRequest {
    /** The decode options of the request (context, size, scale, extras). */
    public final ImageSource2 source;
    /** The image's file handle (a ReadableFileHandle). */
    public final Object file;
    /** The decoder's settings. */
    public final Object options;

    public DecodeRequest(ImageSource2 source, Object file, Object options) {
        // file and options are held as Object, so whoever reads them must cast them to the
        // expected type.
        this.source = source;
        this.file = file;
        this.options = options;
    }
}
