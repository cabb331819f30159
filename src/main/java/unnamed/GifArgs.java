/*
 * Immutable bundle of the file to decode and its options, handed to the decoder as a single
 * argument.
 */
package unnamed;

/** The input of the GIF decoder (MultiTaskRunner2 kind 1): the image file and the decode options. */
public final class GifArgs {
    public final ReadableFileHandle source;
    public final ImageSource2 options;

    public GifArgs(ReadableFileHandle source, ImageSource2 options) {
        this.source = source;
        this.options = options;
    }
}
