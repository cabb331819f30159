/*
 * Forwards to the API 30 adaptive content-URI factory, so it may only be called on API 30 or
 * later.
 */
package unnamed;

import android.graphics.drawable.Icon;
import android.net.Uri;

/** Icon calls of API 30. */
public final class IconApi30 {
    private IconApi30() {
    }

    public static Icon createWithAdaptiveBitmapContentUri(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }
}
