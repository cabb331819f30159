/*
 * Pairs shared defaults and a flags value with an insertion-ordered set of requests; an equal
 * request added twice is kept once.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** A set of pending requests built on shared defaults (AppSingletonProvider kind 6). */
public final class RequestSet {
    public final DefaultValues defaults;
    public final int flags;
    public final Set<Object> requests = new LinkedHashSet<>();

    public RequestSet(DefaultValues defaults, int flags) {
        this.defaults = defaults;
        this.flags = flags;
    }
}
