/*
 * Static entry points for Java callers: equality checks, starting suspend blocks with or without a
 * scope, list building, the application context, finding the Activity behind a Context, map
 * equality, and a Compose spring with default-argument masks. Members hold no state apart from
 * sampleBuffer, one array allocated once and shared by every caller.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;

import com.obtezo.bbrowser.APP;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Another name of the program's helpers in StringUtils (Kotlin intrinsics, launching suspend
 * tasks), used by the search bar, the JS bridge and a few listeners. Each member is the StringUtils
 * member or library call of the same meaning.
 */
public final class CoroutineScopeUtil {
    private CoroutineScopeUtil() {
    }

    /** The arc length tables' shared buffer: the cumulative length after each degree, 0 to 90. */
    public static final float[] sampleBuffer = new float[91];

    /** Kotlin's == . */
    public static boolean areEqual(Object first, Object second) {
        return StringUtils.areEqual(first, second);
    }

    /**
     * Gives the same result as areEqual, by the same call.
     */
    public static boolean isSame(Object first, Object second) {
        return StringUtils.areEqual(first, second);
    }

    /** A lateinit property read before it was set. */
    public static void throwUninitializedProperty(String propertyName) {
        StringUtils.throwUninitializedProperty(propertyName);
    }

    /** Starts block off the main thread, in no scope. */
    public static Job launch(Function2 block) {
        // This overload and launchTask make the same call, so either name starts block the same
        // way.
        return StringUtils.launch(block);
    }

    /** Starts block in scope (e.g. the browser screen's TabManager scope). */
    public static Job launch(CoroutineScope scope, Function2 block) {
        return StringUtils.launch(scope, block);
    }

    public static Job launchTask(Function2 block) {
        return StringUtils.launch(block);
    }

    public static <T> List<T> listOf(T[] elements) {
        return StringUtils.listOf(elements);
    }

    /**
     * Reads the application object's static instance field directly; it is null if read before
     * that field is set.
     */
    public static Context getAppContext() {
        return APP.instance;
    }

    /** The Activity that context is or wraps, or null. */
    public static Activity findActivity(Context context) {
        // Walks the wrapper chain through getBaseContext until an Activity appears. A base Context
        // that is not a ContextWrapper ends the loop with null, and a null context returns null at
        // once. Example: a ContextThemeWrapper around an Activity gives that Activity after one
        // step.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Map equality as kotlin's AbstractMap.equals: same size and the same entries. */
    public static boolean equalsMap(Map map, Object other) {
        // Identity is tested first, so a map compared with itself is equal without visiting its
        // entries; an other that is not a Map, null included, is never equal.
        if (map == other) {
            return true;
        }
        if (!(other instanceof Map)) {
            return false;
        }
        return map.equals(other);
    }

    /**
     * Compose's spring(dampingRatio, stiffness, visibilityThreshold) with Kotlin default-argument
     * bits: bit 1 dampingRatio (1f, no bounce), bit 2 stiffness (1500f, medium), bit 4 the
     * threshold (null).
     */
    public static SpringSpec springOf(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        // Each set mask bit replaces the passed argument, so the caller's value in that position
        // is ignored. Example: springOf(0.5f, 400f, t, 5) gives spring(1f, 400f, null), since bits
        // 1 and 4 are set and bit 2 is not.
        if ((mask & 1) != 0) {
            dampingRatio = 1.0f;
        }
        if ((mask & 2) != 0) {
            stiffness = 1500.0f;
        }
        if ((mask & 4) != 0) {
            visibilityThreshold = null;
        }
        return AnimationSpecKt.spring(dampingRatio, stiffness, visibilityThreshold);
    }
}
