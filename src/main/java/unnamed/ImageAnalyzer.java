/*
 * Turns one frame's bytes into a zxing Result, or null. Every decode failure is caught, so a frame
 * without a code, or one that cannot be read, just yields null. One reader instance is shared
 * across calls, and its hints and state are set and reset on each call.
 */
package unnamed;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The scanner's decoder (zxing-lite's MultiFormatAnalyzer): decode(data, width, height) reads the
 * luma plane of a camera frame in the centred square the DecodeConfig names (areaRectRatio of the
 * shorter side) with zxing, hints from the config, first with the hybrid binarizer, then, with
 * isMultiDecode, with the global histogram one. buffers and allocated are the frame buffer pool
 * the camera callback (ClickDispatcher kind 6) fills.
 */
public final class ImageAnalyzer {
    public final DecodeConfig config;
    public final MultiFormatReader reader = new MultiFormatReader();
    /**
     * A concurrent queue, so frame buffers can be added and taken on different threads.
     */
    public final Queue<byte[]> buffers = new ConcurrentLinkedQueue<>();
    public final AtomicBoolean allocated = new AtomicBoolean(false);
    public Listener onSuccessListener;

    public ImageAnalyzer(DecodeConfig config) {
        this.config = config;
    }

    /** The code in the frame, or null. */
    public final Result decode(byte[] data, int width, int height) {
        // Worked example: a 1280x720 frame with areaRectRatio 0.8 gives size 576, left 352 and top
        // 72, a centred 576x576 crop.
        int size = (int) (Math.min(width, height) * this.config.areaRectRatio);
        int left = (width - size) / 2;
        int top = (height - size) / 2;
        Result result = null;
        try {
            // Hints are applied on every call, so a changed config takes effect on the next frame.
            this.reader.setHints((Map) this.config.hints);
            // data must begin with at least width*height luma bytes; a ratio above 1 makes the
            // crop exceed the frame, the constructor throws, and the outer catch returns null.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, left, top, size, size, false);
            try {
                result = this.reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (Exception ignored) {
                // not found with this binarizer
            }
            // The second pass reuses the same cropped source with a different thresholding.
            if (result == null && this.config.isMultiDecode) {
                try {
                    result = this.reader.decodeWithState(new BinaryBitmap(new GlobalHistogramBinarizer(source)));
                } catch (Exception ignored) {
                    // not found
                }
            }
        } catch (Exception ignored) {
            // a frame the source cannot read
        } finally {
            // reset clears the reader's per-decode state whether or not a code was found.
            this.reader.reset();
        }
        return result;
    }
}
