/*
 * Any implementation of map can be passed where a Kotlin one-argument function is wanted, since
 * invoke forwards to it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A value conversion (one direction of Compose's TwoWayConverter): map(value).
 */
public interface Mapper extends Function1 {
    Object map(Object value);

    @Override
    default Object invoke(Object value) {
        return map(value);
    }
}
