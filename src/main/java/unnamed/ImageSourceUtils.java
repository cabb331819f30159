/*
 * Decides whether an animated image's data needs its frame delays rewritten before decoding. isGif
 * checks the first six bytes against both GIF signatures. maybeUngzip wraps the data in
 * FrameDelayRewritingSource only when enforcement is on and the data is a GIF.
 * RewrittenImageSource then returns the new stream while passing file, metadata and file system
 * calls to the original.
 */
package unnamed;

import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;

/**
 * Helpers of the animated image decoder (Coil's AnimatedImageDecoder).
 */
public final class ImageSourceUtils {
    private static final ByteString GIF_HEADER_87A = ByteString.encodeUtf8("GIF87a");
    private static final ByteString GIF_HEADER_89A = ByteString.encodeUtf8("GIF89a");

    private ImageSourceUtils() {
    }

    /** Whether the data starts with a GIF header. */
    public static boolean isGif(BufferedSource source) {
        try {
            // rangeEquals buffers only as many bytes as the comparison needs and does not consume
            // them, so the decoder still reads from the start. Data shorter than six bytes gives
            // false.
            return source.rangeEquals(0, GIF_HEADER_87A) || source.rangeEquals(0, GIF_HEADER_89A);
        } catch (java.io.IOException e) {
            // A read failure counts as not a GIF, so the source passes through unchanged.
            return false;
        }
    }

    /**
     * The image source to decode: when a minimum frame delay is enforced and the image is a GIF,
     * a source whose data has its too-short frame delays rewritten (FrameDelayRewritingSource);
     * else the source itself.
     */
    public static ReadableFileHandle maybeUngzip(ReadableFileHandle source, boolean enforceMinimumFrameDelay) {
        if (!enforceMinimumFrameDelay) {
            return source;
        }
        Object data = source.getResource();
        // A resource that is not a BufferedSource, including null, leaves the source untouched.
        if (!(data instanceof BufferedSource) || !isGif((BufferedSource) data)) {
            return source;
        }
        BufferedSource rewritten = Okio.buffer(new FrameDelayRewritingSource((BufferedSource) data));
        return new RewrittenImageSource(source, rewritten);
    }

    /** The image source with its data stream replaced, everything else delegated. */
    static final class RewrittenImageSource implements ReadableFileHandle {
        private final ReadableFileHandle delegate;
        private final BufferedSource data;

        RewrittenImageSource(ReadableFileHandle delegate, BufferedSource data) {
            this.delegate = delegate;
            this.data = data;
        }

        @Override
        public okio.Path getFile() {
            return delegate.getFile();
        }

        @Override
        public Object getResource() {
            return data;
        }

        @Override
        public okio.BufferedSource getMetadata() {
            return delegate.getMetadata();
        }

        @Override
        public okio.FileSystem getFileSystem() {
            return delegate.getFileSystem();
        }

        @Override
        public void close() throws Exception {
            // Closes the rewritten stream first and then the original in finally, so the original
            // is closed even if the first close throws.
            try {
                data.close();
            } finally {
                delegate.close();
            }
        }
    }
}
