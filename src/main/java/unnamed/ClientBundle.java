/*
 * Holds a lifecycle owner, a state store and a service client together, so they can be passed
 * around as one unit.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class ClientBundle {
  public final LifecycleOwner config;
  public final StateStore store;
  public final ServiceClient client;

  public ClientBundle(LifecycleOwner config, StateStore store, ServiceClient client) {
    this.config = config;
    this.store = store;
    this.client = client;
  }
}
