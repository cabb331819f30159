/*
 * A single-method source of entries, so a lambda can provide the list.
 */
package unnamed;

import java.util.List;

/** Supplies the entries a loader resolves. */
public interface ListSupplier {
    List entries();
}
