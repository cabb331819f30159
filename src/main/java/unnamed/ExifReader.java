/*
 * Reads EXIF tags from an input stream through androidx ExifInterface and adds an integer lookup
 * that takes its default first.
 */
package unnamed;

import android.util.Log;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/**
 * The EXIF reader of the bitmap decoder: androidx ExifInterface under the names the decoder uses.
 */
public final class ExifReader extends ExifInterface {
    /** ExifInterface's own debug switch (logging enabled for its tag). */
    public static final boolean debugEnabled = Log.isLoggable("ExifInterface", Log.DEBUG);

    public ExifReader(InputStream inputStream) throws IOException {
        super(inputStream);
    }

    /** The integer value of the tag, or defaultValue when it is absent or not a number. */
    public int readInt(int defaultValue, String tag) {
        // The arguments are swapped for getAttributeInt, e.g. readInt(1, tag) gives 1 when the tag
        // is missing.
        return getAttributeInt(tag, defaultValue);
    }
}
