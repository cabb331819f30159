package unnamed;

import kotlin.jvm.functions.Function1;

/** A test of a scroll position (true: the bound is reached), a Function1 under its short code: h = invoke. */
public interface ah2 extends Function1 {
    default Object h(Object position) {
        return invoke(position);
    }
}
