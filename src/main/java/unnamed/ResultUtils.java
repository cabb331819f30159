/*
 * Static helpers over a raw result Object: one throws a failure's exception, the other returns
 * that exception or null.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * kotlin.Result's raw-value checks for the program's Kotlin coroutine state machines, which get a
 * resumed value as a plain Object (a value, or Result.Failure): Kotlin code cannot call these
 * @PublishedApi internals of the standard library itself.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Throws the failure's exception when result is a failure; does nothing for a value. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The failure's exception, or null when result is a value. */
    public static Throwable exceptionOrNull(Object result) {
        // Only a Result.Failure carries an exception, so any other object, null included, gives
        // null.
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
