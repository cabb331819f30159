/*
 * Groups stateless static helpers that callers use instead of writing the same expression inline.
 * Many methods with different names share one body, so every name in a family behaves the same.
 * String joins turn null into the text "null", hash steps wrap on int overflow, and toasts are
 * posted to the given handler using the application context. The int-coded enum helpers shift a
 * stored value that starts at 1 to an index that starts at 0.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Handler;
import android.widget.Toast;

/**
 * Small helpers the program calls in many places:
 * <ul>
 * <li>string building: three parts joined, a value between a prefix and a suffix, a builder
 * finished with a value and a closing mark;</li>
 * <li>hash steps of data classes: each gives (hash + hashCode(value)) * multiplier;</li>
 * <li>short messages (toasts) shown from any thread through the main handler;</li>
 * <li>copying text to the clipboard;</li>
 * <li>ordinals of enums stored as ints (1 is the first constant, 0 is null).</li>
 * </ul>
 */
public final class AppendUtil {
    /**
     * Private so the class is never instantiated; every member is static.
     */
    private AppendUtil() {
    }

    // ---- strings ----

    public static String concat(Object first, Object second, Object third) {
        // String.valueOf on the first part makes + a string concatenation even when no part is a
        // String, and a null part becomes "null"; for example ("a", 1, null) gives "a1null".
        return String.valueOf(first) + second + third;
    }

    /** The value between prefix and suffix. */
    public static String concat(int value, String prefix, String suffix) {
        // The value comes first in the parameters but lands between prefix and suffix: value 3,
        // prefix "(" and suffix ")" give "(3)".
        return prefix + value + suffix;
    }

    /**
     * Same body as concat(Object, Object, Object); join, join3, buildName, appendQuery and
     * wrapText below are the same too.
     */
    public static String concat3(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String join(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String join3(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String buildName(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String appendQuery(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String wrapText(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /**
     * Same as concat(int, String, String), as are wrap, wrapInt and wrapNumber.
     */
    public static String append(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrapNumber(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends value and then end to builder, and returns the whole text. */
    public static String appendAndBuild(StringBuilder builder, Object value, Object end) {
        // The builder itself is changed and keeps the appended text, so a caller reusing it sees
        // value and end added; a builder holding "x=" with value 5 and end ";" returns "x=5;".
        return builder.append(value).append(end).toString();
    }

    /**
     * Same body as appendAndBuild, as are the other builder helpers down to finishString, whatever
     * type their names mention.
     */
    public static String appendAndClose(StringBuilder builder, Object value, Object end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendClosing(StringBuilder builder, Object value, Object end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendTail(StringBuilder builder, Object value, Object end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, Object end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendValue(StringBuilder builder, Object value, Object end) {
        return builder.append(value).append(end).toString();
    }

    public static String finishFloat(StringBuilder builder, Object value, Object end) {
        return builder.append(value).append(end).toString();
    }

    public static String finishString(StringBuilder builder, Object value, Object end) {
        return builder.append(value).append(end).toString();
    }

    // ---- hash steps: (hash + hashCode(value)) * multiplier ----

    private static int step(int hash, int valueHash, int multiplier) {
        // Plain int arithmetic, so a large product wraps around silently; hash 1, value hash 5 and
        // multiplier 31 give (1 + 5) * 31 = 186.
        return (hash + valueHash) * multiplier;
    }

    public static int combine(int hash, int multiplier, int value) {
        return step(hash, value, multiplier);
    }

    public static int combine(int hash, int multiplier, long value) {
        // Long.hashCode xors the upper and lower 32 bits of value.
        return step(hash, Long.hashCode(value), multiplier);
    }

    public static int combine(int hash, int multiplier, float value) {
        return step(hash, Float.hashCode(value), multiplier);
    }

    public static int combine(int hash, int multiplier, double value) {
        return step(hash, Double.hashCode(value), multiplier);
    }

    public static int combine(int hash, int multiplier, boolean value) {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return step(hash, Boolean.hashCode(value), multiplier);
    }

    public static int combine(int hash, int multiplier, Object value) {
        // A null value counts as hash 0, so null never throws here.
        return step(hash, value != null ? value.hashCode() : 0, multiplier);
    }

    /**
     * The overloads from here down to mixLong only forward to combine in the same argument order.
     * Which combine runs depends on the static type of value.
     */
    public static int combineHash(int hash, int multiplier, long value) {
        return combine(hash, multiplier, value);
    }

    public static int combineHash(int hash, int multiplier, int value) {
        return combine(hash, multiplier, value);
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return combine(hash, multiplier, value);
    }

    public static int hashCombine(int hash, int multiplier, boolean value) {
        return combine(hash, multiplier, value);
    }

    public static int hashCombine(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return combine(hash, multiplier, value);
    }

    public static int hashStep(int hash, int multiplier, int value) {
        return combine(hash, multiplier, value);
    }

    public static int hashStep(int hash, int multiplier, long value) {
        return combine(hash, multiplier, value);
    }

    public static int hashStep(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int mixHash(int hash, int multiplier, int value) {
        return combine(hash, multiplier, value);
    }

    public static int mixHash(int hash, int multiplier, long value) {
        return combine(hash, multiplier, value);
    }

    public static int mixHash(int hash, int multiplier, float value) {
        return combine(hash, multiplier, value);
    }

    public static int mixHash(int hash, int multiplier, boolean value) {
        return combine(hash, multiplier, value);
    }

    public static int mixHash(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return combine(hash, multiplier, value);
    }

    /**
     * These four take the float before the multiplier, the reverse of combine's order;
     * hashFloat(1, 0f, 31) is (1 + 0) * 31 = 31.
     */
    public static int hashFloat(int hash, float value, int multiplier) {
        return step(hash, Float.hashCode(value), multiplier);
    }

    public static int mixFloat(int hash, float value, int multiplier) {
        return step(hash, Float.hashCode(value), multiplier);
    }

    public static int mixFloatHash(int hash, float value, int multiplier) {
        return step(hash, Float.hashCode(value), multiplier);
    }

    public static int appendHash(int hash, float value, int multiplier) {
        return step(hash, Float.hashCode(value), multiplier);
    }

    // ---- short messages, shown on the main thread ----

    public static void toast(CharSequence message, Handler handler) {
        // The toast is created inside the posted runnable, so it runs on the handler's thread, not
        // the caller's. It uses the application context so it holds no activity, and the call
        // returns before the message appears.
        handler.post(() -> Toast.makeText(AppContext.getApplication(), message, Toast.LENGTH_SHORT).show());
    }

    public static void showToast(CharSequence message, Handler handler) {
        // showToast, showMessage, show, postMessage and w all just call toast.
        toast(message, handler);
    }

    public static void showMessage(CharSequence message, Handler handler) {
        toast(message, handler);
    }

    public static void show(CharSequence message, Handler handler) {
        toast(message, handler);
    }

    public static void postMessage(CharSequence message, Handler handler) {
        toast(message, handler);
    }

    public static void w(CharSequence message, Handler handler) {
        toast(message, handler);
    }

    // ---- clipboard ----

    public static void copy(CharSequence text, ClipboardManager clipboard) {
        // The clip's label is the app's package name and the text is its only item; setting it
        // replaces whatever the clipboard held.
        clipboard.setPrimaryClip(ClipData.newPlainText(AppContext.getApplication().getPackageName(), text));
    }

    public static void copyText(CharSequence text, ClipboardManager clipboard) {
        // copyText and copyToClipboard only forward to copy.
        copy(text, clipboard);
    }

    public static void copyToClipboard(CharSequence text, ClipboardManager clipboard) {
        copy(text, clipboard);
    }

    // ---- enums stored as ints: 1 is the first constant, 0 stands for null ----

    public static int ordinal(int value) {
        // 0 is the code for a null enum, which has no ordinal, so it is rejected; throw null
        // raises a NullPointerException.
        if (value == 0) {
            throw null;
        }
        // Stored codes start at 1, so code 1 maps to ordinal 0 and code 4 to ordinal 3; a negative
        // code gives a negative ordinal.
        return value - 1;
    }

    public static int typeIndex(int value) {
        // typeIndex, stateKind and getStatusCode are the same conversion under other names.
        return ordinal(value);
    }

    public static int stateKind(int value) {
        return ordinal(value);
    }

    public static int getStatusCode(int value) {
        return ordinal(value);
    }

    /**
     * Index i names ordinal i, so reordering entries changes every name typeName and toTypeName
     * return.
     */
    private static final String[] ANCHOR_TYPES = {"NONE", "LEFT", "TOP", "RIGHT", "BOTTOM", "BASELINE", "CENTER", "CENTER_X", "CENTER_Y"};
    private static final String[] NODE_TYPES = {"UNKNOWN", "HORIZONTAL_DIMENSION", "VERTICAL_DIMENSION", "LEFT", "RIGHT", "TOP", "BOTTOM", "BASELINE"};

    /** Name of a constraint anchor type. */
    public static String typeName(int type) {
        // Code 2 gives ordinal 1 and so "LEFT". Code 0 throws NullPointerException, and a code
        // above 9 throws ArrayIndexOutOfBoundsException.
        return ANCHOR_TYPES[ordinal(type)];
    }

    /** Name of a dependency node type. */
    public static String toTypeName(int type) {
        // Code 1 gives "UNKNOWN"; there are eight names, so only codes 1 to 8 are valid.
        return NODE_TYPES[ordinal(type)];
    }
}
