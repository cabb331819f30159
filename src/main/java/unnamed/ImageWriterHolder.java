/*
 * running starts false and can be changed atomically. writer starts null until a caller creates
 * it.
 */
package unnamed;

import android.media.ImageWriter;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The image writer of a reprocessing analysis and whether that analysis runs; the writer is
 * created on first use.
 */
public final class ImageWriterHolder {
    public final AtomicBoolean running = new AtomicBoolean(false);
    public ImageWriter writer;
}
