/*
 * A single-method callback returning Object, so the result's type is left to the caller.
 */
package unnamed;

import java.util.List;

/** Makes the list for a key from the given entries (the injected definitions). */
public interface ListProviderWithInjector {
    Object resolve(Object key, List entries);
}
