/*
 * A plain holder with no behaviour of its own: a caller sets the collecting coroutine's context
 * and the two-argument handler, and other code reads them back.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A collector with the context it collects in (kotlinx's SafeCollector: emissions from another
 * coroutine are refused), and a handler scope that events are passed to together with a value
 * read from the node.
 */
public class ScopeHolder {
    public CoroutineContext collectContext;
    public Function2 scope;
}
