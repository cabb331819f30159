/*
 * Most members are static one-line forwards to Kotlin runtime and kotlin.text functions, and many
 * repeat the same call under several names. An instance instead wraps an Appendable and offers
 * chainable appends that rethrow IOException unchecked. The launch family starts coroutines either
 * in GlobalScope or in a given scope. The activity and context lookups go through
 * TabManager.instance and fall back to the application instance. lazyColumn turns null arguments
 * into LazyColumn's default mask.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.obtezo.bbrowser.APP;
import com.obtezo.bbrowser.BrowserActivity;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.Json;

/**
 * The program's most used helpers: null-safe equality and string functions (the Kotlin
 * intrinsics and kotlin.text calls behind them), launching the program's suspend tasks, and the
 * current activity, context and theme colours.
 */
public final class StringUtils {
    /** Where an instance writes (an instance is an appendable wrapper: jsoup's HTML output visitor writes through it). */
    public final Appendable out;

    private StringUtils() {
        // The static helpers never use out, so the no-argument form leaves it null.
        this.out = null;
    }

    public StringUtils(Appendable out) {
        this.out = out;
    }

    public StringUtils appendChar(char c) {
        try {
            // The checked IOException is rethrown unchecked, with the original as its cause, so
            // chained calls need no throws clause.
            out.append(c);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        // Returning this lets calls chain, as in appendChar('<').appendString("p").
        return this;
    }

    public StringUtils appendString(String s) {
        try {
            // Under the Appendable contract, a null s appends the four characters "null".
            out.append(s);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return this;
    }

    // ---- equality (Kotlin's ==) ----

    public static boolean areEqual(Object first, Object second) {
        // Null-safe: two nulls give true, a single null gives false, and otherwise the result is
        // first.equals(second); the methods below compute the same result.
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsValue(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsSafe(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean objectsEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isSameString(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isSameObject(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Same test as areEqual, under a one-letter name.
     */
    public static boolean n(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        // Returns -1, 0 or 1 rather than a difference, so compare(3, 5) is -1 and extreme values
        // cannot overflow.
        return Intrinsics.compare(first, second);
    }

    // ---- lateinit properties read before they were set ----

    public static void throwUninitialized(String propertyName) {
        // Always throws UninitializedPropertyAccessException naming the property, and never
        // returns normally; the next two methods do the same.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void fail(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    // ---- strings (kotlin.text) ----

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean contains(CharSequence text, char c) {
        // The character match is case-sensitive.
        return StringsKt.contains(text, c, false);
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * Kotlin's split(delimiters, limit) called through its default-argument form: mask is that
     * form's mask. With bit 4 set the limit was left at its default (no limit); without it the
     * caller split off a head and the rest, at most two parts.
     */
    public static List<String> split(CharSequence text, String[] delimiters, int mask) {
        // With "=" as delimiter, "a=b=c" gives [a, b, c] when bit 4 is set and [a, b=c] when it is
        // not; delimiters are always matched case-sensitively.
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : 2);
    }

    public static List<String> splitBy(CharSequence text, String[] delimiters, int mask) {
        // Identical to split, including its mask rule.
        return split(text, delimiters, mask);
    }

    public static CharSequence trim(CharSequence text) {
        // Strips leading and trailing characters that Kotlin counts as whitespace.
        return StringsKt.trim(text);
    }

    public static String removePrefix(String text, String prefix) {
        // Text that lacks the prefix comes back unchanged, and removeSuffix treats a missing
        // suffix the same way.
        return StringsKt.removePrefix(text, prefix);
    }

    public static String removeSuffix(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static String substringAfter(String text, String delimiter, String missing) {
        // missing is returned when the delimiter does not occur: substringAfter("ab", "=", "none")
        // gives "none".
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String substringBefore(String text, String delimiter) {
        // The whole text is the fallback: "a.b" gives "a", and "ab" gives "ab".
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String take(int count, String text) {
        // Here count comes first, unlike in kotlin.text; a count past the length gives the whole
        // text, and a negative count throws IllegalArgumentException.
        return StringsKt.take(text, count);
    }

    public static char last(CharSequence text) {
        // Empty text throws NoSuchElementException.
        return StringsKt.last(text);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean equalsIgnoreCase(String first, String second) {
        // Null-safe like areEqual, with case ignored.
        return StringsKt.equals(first, second, true);
    }

    // ---- arrays and lists ----

    public static <T> List<T> listOf(T[] elements) {
        // The list is a view backed by the array: its size is fixed, and a write to either shows
        // in the other.
        return ArraysKt.asList(elements);
    }

    public static <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }

    /** The spread of several arrays into one String array, in order. */
    public static String[] concatArrays(Object[][] arrays) {
        // The first pass sizes the result, so the copy needs one allocation: [["a"], ["b", "c"]]
        // gives size 3 and then ["a", "b", "c"].
        int size = 0;
        for (Object[] array : arrays) {
            // A null inner array throws NullPointerException here, before anything is copied.
            size += array.length;
        }
        String[] result = new String[size];
        int position = 0;
        for (Object[] array : arrays) {
            // Every element must be a String or null, or arraycopy throws ArrayStoreException.
            System.arraycopy(array, 0, result, position, array.length);
            position += array.length;
        }
        return result;
    }

    /** Whether enum names of this descriptor are decoded ignoring case under this Json. */
    public static boolean checkCaseInsensitive(Json json, SerialDescriptor descriptor) {
        // Both conditions must hold, so a descriptor that is not an enum never counts as
        // case-insensitive.
        return json.getConfiguration().getDecodeEnumsCaseInsensitive()
                && Intrinsics.areEqual(descriptor.getKind(), SerialKind.ENUM.INSTANCE);
    }

    // ---- launching the program's suspend tasks ----

    /** Starts block off the main thread, in no scope; tasks switch to the main thread themselves. */
    public static Job launch(Function2 block) {
        // The job has no parent, so closing a screen never cancels it; only the returned Job can.
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, block);
    }

    public static Job launch(CoroutineScope scope, Function2 block) {
        // With an empty context the coroutine takes the scope's dispatcher and becomes a child of
        // its job, so cancelling the scope cancels it.
        return BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** Starts block in no scope, on the given dispatcher. */
    public static Job launch(CoroutineContext context, Function2 block) {
        // The job has no parent here either.
        return BuildersKt.launch(GlobalScope.INSTANCE, context, CoroutineStart.DEFAULT, block);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block) {
        // The general form that the scoped overloads reach; CoroutineStart.DEFAULT schedules the
        // block at once.
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    public static Job Q(CoroutineScope scope, CoroutineContext context, Function2 block) {
        // Q forwards to launch with the same three arguments.
        return launch(scope, context, block);
    }

    public static Job launchIn(CoroutineScope scope, Function2 block) {
        // launchIn and launchOn both use the scope's own context.
        return launch(scope, block);
    }

    public static Job launchOn(CoroutineScope scope, Function2 block) {
        return launch(scope, block);
    }

    public static Job launchTask(Function2 block) {
        // This and the launch names that follow all reach launch(block): GlobalScope on the IO
        // dispatcher.
        return launch(block);
    }

    public static Job launchDetached(Function2 block) {
        return launch(block);
    }

    public static Job launchBackground(Function2 block) {
        return launch(block);
    }

    public static Job launchInBackground(Function2 block) {
        return launch(block);
    }

    public static Job launchJob(Function2 block) {
        return launch(block);
    }

    public static Job launchCoroutine(Function2 block) {
        return launch(block);
    }

    public static Job execute(Function2 block) {
        return launch(block);
    }

    // ---- the running browser ----

    /** The browser activity that the tab manager serves, or null before it is created. */
    public static BrowserActivity getActivity() {
        TabManager manager = TabManager.instance;
        // Null until TabManager.instance is set; the stored activity is cast, so it must be a
        // BrowserActivity.
        return manager == null ? null : (BrowserActivity) manager.activity;
    }

    public static BrowserActivity currentActivity() {
        return getActivity();
    }

    public static BrowserActivity getTopActivity() {
        return getActivity();
    }

    public static BrowserActivity getMainActivity() {
        return getActivity();
    }

    public static BrowserActivity Y() {
        // Same as getActivity, under a one-letter name.
        return getActivity();
    }

    /** A context for views and dialogs: the browser activity, else the application. */
    public static Context getContext() {
        BrowserActivity activity = getActivity();
        if (activity != null) {
            // Returns the activity itself when there is one; otherwise the application instance,
            // which is not an activity context.
            return activity;
        }
        return APP.instance;
    }

    public static Context currentContext() {
        return getContext();
    }

    public static Context createContext() {
        return getContext();
    }

    public static Context appContext() {
        // Always the application, even while an activity exists.
        return APP.instance;
    }

    public static boolean isActivityGone(Activity activity) {
        // A null activity counts as gone, as do finishing and destroyed ones, so callers can skip
        // UI work with a single test.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static String filesDirPath() {
        // The absolute path of the application's private files directory.
        return APP.instance.getFilesDir().getAbsolutePath();
    }

    // ---- colours of the current theme (hex strings) ----

    public static String getBackgroundColor() {
        // Reads the layout_bg key of the theme config held by MenuController.fallbackInstance; the
        // value must be a String, or the cast fails.
        return (String) ((ThemeConfig) MenuController.fallbackInstance.secondaryState).lookup("layout_bg");
    }

    public static String getPrimaryColor() {
        return (String) ((ThemeConfig) MenuController.fallbackInstance.secondaryState).lookup("layout_bg");
    }

    // ---- Compose ----

    /**
     * Foundation's LazyColumn from the program's explicit-composer code: a vertically scrolling
     * list whose items content adds (a LazyListScope receiver). Null state, contentPadding,
     * horizontalAlignment, flingBehavior and overscroll take LazyColumn's defaults; scrolling by
     * the user stays enabled.
     */
    public static void lazyColumn(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
                                  androidx.compose.foundation.layout.PaddingValues contentPadding,
                                  androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
                                  androidx.compose.ui.Alignment.Horizontal horizontalAlignment,
                                  androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean reverseLayout,
                                  androidx.compose.foundation.OverscrollEffect overscroll, kotlin.jvm.functions.Function1 content,
                                  androidx.compose.runtime.Composer composer, int changed) {
        // LazyColumn's parameters by bit: 0 modifier, 1 state, 2 contentPadding, 3 reverseLayout,
        // 4 verticalArrangement, 5 horizontalAlignment, 6 flingBehavior, 7 userScrollEnabled,
        // 8 overscrollEffect.
        int defaults = 1 << 7;
        // Bit 7 starts set because userScrollEnabled is never supplied here; each null argument
        // below sets its own bit, so that LazyColumn substitutes its default, while non-null ones
        // are used as given.
        if (modifier == null) {
            defaults |= 1;
        }
        if (state == null) {
            defaults |= 1 << 1;
        }
        if (contentPadding == null) {
            defaults |= 1 << 2;
        }
        if (verticalArrangement == null) {
            defaults |= 1 << 4;
        }
        if (horizontalAlignment == null) {
            defaults |= 1 << 5;
        }
        if (flingBehavior == null) {
            defaults |= 1 << 6;
        }
        if (overscroll == null) {
            defaults |= 1 << 8;
        }
        // With only state and overscroll null, defaults is 128 | 2 | 256 = 386. reverseLayout is
        // always passed as given, so bit 3 is never set, and a null modifier is both flagged and
        // replaced by Modifier.Companion.
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier == null ? androidx.compose.ui.Modifier.Companion : modifier,
                state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, true, overscroll,
                content, composer, 0, defaults);
    }
}
