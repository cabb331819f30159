package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A function of three arguments (a composable content lambda: scope, composer, changed flags; or
 * a callback such as an item move: recycler view, moved holder, target holder).
 */
public interface Content extends Function3 {
}
