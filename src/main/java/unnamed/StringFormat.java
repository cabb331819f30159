/*
 * Static helpers grouped by purpose: joining text, formatting packed colours, hash-combining
 * steps, system services of the application and small failure builders. Several methods repeat the
 * same body under different names, so callers with different names get identical results.
 */
package unnamed;

import java.util.Iterator;

/**
 * String building helpers (parts joined in order, or a value after a prefix), hash steps whose
 * value comes first ((hash + value) * multiplier), system services of the application, and a few
 * failure helpers.
 */
public final class StringFormat {
    private StringFormat() {
    }

    // ---- strings ----

    /** All parts joined in order. */
    public static String concat(Object... parts) {
        // Each part goes through append(Object), so a null part adds "null", and no separator is
        // inserted between parts.
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** prefix followed by value. */
    public static String concat(int value, String prefix) {
        // The value follows the prefix despite the argument order: concat(5, "id=") gives "id=5".
        return prefix + value;
    }

    public static String concat(long value, String prefix) {
        return prefix + value;
    }

    public static String concatNumber(long value, String prefix) {
        return prefix + value;
    }

    public static String withInt(int value, String prefix) {
        return prefix + value;
    }

    public static String format(Object... parts) {
        return concat(parts);
    }

    public static String join(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String joinPath(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String surround(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** value between prefix and suffix. */
    public static String wrap(int value, String prefix, String suffix) {
        // wrap(3, "[", "]") gives "[3]".
        return prefix + value + suffix;
    }

    /** A builder holding prefix, value and suffix, to be continued by the caller. */
    public static StringBuilder startBuilder(int value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    /** Appends a packed colour as Color(red, green, blue, alpha, colour space), then next. */
    public static void appendColor(long color, StringBuilder builder, String next) {
        builder.append(colorToString(color));
        builder.append(next);
    }

    private static String colorToString(long color) {
        float red;
        float green;
        float blue;
        float alpha;
        String space;
        // The low six bits hold the colour space id, and 0 selects sRGB.
        if ((63 & color) == 0) {
            // sRGB: ARGB 8888 in the upper 32 bits.
            int argb = (int) (color >>> 32);
            // Each 8-bit channel is scaled to 0..1: upper bits 0xFF336699 give alpha 1.0, red 0.2,
            // green 0.4 and blue 0.6.
            alpha = ((argb >>> 24) & 255) / 255.0f;
            red = ((argb >> 16) & 255) / 255.0f;
            green = ((argb >> 8) & 255) / 255.0f;
            blue = (argb & 255) / 255.0f;
            space = "sRGB IEC61966-2.1";
        } else {
            // Other colour spaces: three half floats, a 10-bit alpha and the space id.
            red = android.util.Half.toFloat((short) ((color >>> 48) & 65535));
            green = android.util.Half.toFloat((short) ((color >>> 32) & 65535));
            blue = android.util.Half.toFloat((short) ((color >>> 16) & 65535));
            // The 10-bit alpha is divided by 1023, so 1023 gives 1.0 and 0 gives 0.0.
            alpha = ((color >>> 6) & 1023) / 1023.0f;
            space = "color space " + (63 & color);
        }
        return "Color(" + red + ", " + green + ", " + blue + ", " + alpha + ", " + space + ')';
    }

    // ---- hash steps, value first ----

    public static int appendHash(int value, int hash, int multiplier) {
        // Worked step: value 3, hash 7 and multiplier 31 give (7 + 3) * 31 = 310; int overflow
        // wraps without an error. The next three methods compute the same result.
        return (hash + value) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int mixHash(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    // ---- system services of the application ----

    public static Object getSystemService(String name) {
        // The lookup is always on the application, never on an activity; an unknown name yields
        // null.
        return AppContext.getApplication().getSystemService(name);
    }

    public static Object getService(String name) {
        return getSystemService(name);
    }

    public static Object systemService(String name) {
        return getSystemService(name);
    }

    // ---- failures ----

    public static void close(AutoCloseable closeable) throws Exception {
        // Any exception from close propagates to the caller.
        closeable.close();
    }

    /** The failure for a collection that had to be empty: names its first element. */
    public static IllegalStateException unexpectedElement(Iterator iterator) {
        // next() consumes the element; if the iterator has none, NoSuchElementException is thrown
        // instead.
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }
}
