/*
 * Holds an API-level flag fixed at class load, plus mutable static fields that cache a reflective
 * Method.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class ReflectionCompat {
    public static final boolean isApi27OrLater = Build.VERSION.SDK_INT >= 27;
    public static boolean initialized;
    public static Method cachedMethod;
}
