/*
 * Gives a second set of names for the AppendUtil helpers, covering string joins, hash steps and
 * toast posting. Every method except illegalState only forwards its arguments to AppendUtil and
 * returns that result unchanged. Any behaviour, such as handling nulls or how hash values are
 * mixed, therefore comes from AppendUtil.
 */
package unnamed;

import android.os.Handler;

/**
 * String joins, hash steps and toasts under another name: the same helpers as AppendUtil.
 */
public final class Strings {
    private Strings() {
    }

    /** first + second + third. */
    public static String concat(Object first, Object second, Object third) {
        return AppendUtil.concat(first, second, third);
    }

    /** prefix + value + suffix. */
    public static String format(int value, String prefix, String suffix) {
        return AppendUtil.concat(value, prefix, suffix);
    }

    /** prefix + value + suffix. */
    public static String surround(int value, String prefix, String suffix) {
        return AppendUtil.concat(value, prefix, suffix);
    }

    /** Appends value and end to builder and returns the text. */
    public static String appendAndClose(StringBuilder builder, Object value, Object end) {
        return AppendUtil.appendAndClose(builder, value, end);
    }

    /**
     * Forwards to AppendUtil.combineHash, which folds value into the running hash using
     * multiplier. The int, long and Object overloads are picked by the static type of value at the
     * call site.
     */
    public static int combineHash(int hash, int multiplier, int value) {
        return AppendUtil.combineHash(hash, multiplier, value);
    }

    public static int combineHash(int hash, int multiplier, long value) {
        return AppendUtil.combineHash(hash, multiplier, value);
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return AppendUtil.combineHash(hash, multiplier, value);
    }

    /**
     * Forwards to AppendUtil.hashBoolean, so the boolean step matches whatever that method does
     * for other callers.
     */
    public static int addBooleanHash(int hash, int multiplier, boolean value) {
        return AppendUtil.hashBoolean(hash, multiplier, value);
    }

    /**
     * In this overload value comes before multiplier, unlike combineHash, and the order is passed
     * to AppendUtil.hashFloat as given.
     */
    public static int hashFloat(int hash, float value, int multiplier) {
        return AppendUtil.hashFloat(hash, value, multiplier);
    }

    /** The exception to throw for a broken state (the caller throws it). */
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    /** Posts a short toast of message on handler. */
    public static void toast(CharSequence message, Handler handler) {
        AppendUtil.toast(message, handler);
    }

    /**
     * toast, showToast and showMessage all make the same AppendUtil.toast call, so they behave
     * identically.
     */
    public static void showToast(CharSequence message, Handler handler) {
        AppendUtil.toast(message, handler);
    }

    public static void showMessage(CharSequence message, Handler handler) {
        AppendUtil.toast(message, handler);
    }
}
