/*
 * Lets one lambda serve as both a Function0 and a supplier: implementers write only invoke, and
 * get forwards to it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument action or value of the bookmark page (PageAction): it serves as a kotlin Function0,
 * a Supplier2 (get() = invoke()) and as the BookmarkView supplier of a bookmark list adapter.
 */
public interface MuteAction extends BookmarkViewSupplier, Function0 {
    @Override
    default Object get() {
        return invoke();
    }
}
