/*
 * A static pass-through to ResourcesCompat.getFont. Only a callback that is a
 * ResourcesCompat.FontCallback is forwarded; any other object, or null, becomes null, so no
 * arrival notice is sent. fromLayoutInflater and cachedOnly are accepted but not passed on, and
 * typedValueCache is only declared here.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/**
 * Loads a font resource (androidx's ResourcesCompat font loading).
 */
public final class FontLoader {
    /** A reusable TypedValue per thread. */
    public static final ThreadLocal typedValueCache = new ThreadLocal();

    private FontLoader() {
    }

    /**
     * The font of resource id (null when it cannot be loaded now); a downloadable font reports
     * to callback (a ResourcesCompat.FontCallback) when it arrives.
     */
    public static Typeface load(Context context, int id, TypedValue value, int style, Object callback, boolean fromLayoutInflater, boolean cachedOnly) {
        // The instanceof check turns a callback of the wrong type into null rather than throwing a
        // ClassCastException.
        ResourcesCompat.FontCallback fontCallback = callback instanceof ResourcesCompat.FontCallback ? (ResourcesCompat.FontCallback) callback : null;
        return ResourcesCompat.getFont(context, id, value, style, fontCallback);
    }
}
