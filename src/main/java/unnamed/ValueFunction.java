/*
 * Lets one Kotlin function be called under three names; apply and h both forward their argument to
 * invoke unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function (Kotlin's (T) -> R): the image loader's placeholder/error/fallback
 * factories, a value mapper. apply is the same call under java.util.function's name.
 */
public interface ValueFunction extends Function1<Object, Object> {
    default Object apply(Object value) {
        return invoke(value);
    }

    /** The same call under the image request copy's name (UtilityHelpers.createErrorInfo). */
    default Object h(Object value) {
        return invoke(value);
    }
}
