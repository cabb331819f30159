/*
 * Pairs a RegistryOwner with a mutable pending list that starts empty and is reachable through its
 * public field.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBuffer {

    public final RegistryOwner source;
    public final ArrayList pending;

    public ItemBuffer(RegistryOwner lifecycleRegistryOwner) {
        super();
        this.source = lifecycleRegistryOwner;
        this.pending = new ArrayList();
    }
}
