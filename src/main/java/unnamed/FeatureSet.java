/*
 * Wraps the given flags in an unmodifiable view; later changes to the passed set still show
 * through.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/** A read-only view of a set of WebView feature flags. */
public final class FeatureSet {
    public final Set flags;

    public FeatureSet(Set flags) {
        this.flags = Collections.unmodifiableSet(flags);
    }
}
