/*
 * Binder interface for broadcasting a client's invalidated table names; DESCRIPTOR swaps '$' for
 * '.' when loaded.
 */
package unnamed;

import android.os.IInterface;

public interface IMultiInstanceInvalidationService extends IInterface {
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

    void broadcastInvalidation(int clientId, String[] tables);
}
