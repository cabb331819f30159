/*
 * Writes a bitmap to a file path as PNG, creating any missing parent folders first. It reports
 * success by handing the path back, and reports failure with null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Saves bitmaps as PNG files. */
public final class BitmapSaver {
    public static final String TAG = "BitmapSaver";

    private BitmapSaver() {
    }

    /** Writes bitmap to path as a PNG; returns path, or null when it could not be written. */
    public static String save(Bitmap bitmap, String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        // A bare file name has no parent, so no folder is created.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 does not change the output.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return null;
            }
            return path;
        } catch (IOException e) {
            Log.e(TAG, "save failed: " + path, e);
            return null;
        }
    }
}
