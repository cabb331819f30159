/*
 * Gives a three-argument function two interchangeable entry points, invoke and d, each defaulting
 * to the other. An implementer must override at least one; with neither, a call bounces between
 * them until the stack overflows.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A function of three arguments (kotlin Function3): a composable lambda (scope, composer, changed
 * flags), a draw step, or a coroutine onCancellation handler (cause, value, context). Copied code
 * names its method d: an implementer writes either invoke or d, and the other calls it.
 */
public interface ComposeFunction extends Function3 {
    @Override
    default Object invoke(Object first, Object second, Object third) {
        return d(first, second, third);
    }

    default Object d(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
