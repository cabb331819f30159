/*
 * Both fields are public, mutable and null until something sets them.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Rational;

/** The aspect ratio and crop rectangle of the stream a PreviewView shows (read under its own lock for the crop). */
public final class AspectRatioHolder {
    public Rational aspectRatio;
    public Rect cropRect;
}
