/*
 * Binds a named saved-state provider to a lifecycle. attach registers this observer and publishes
 * the provider's saved state under name in the given scope. A destroy event unregisters the
 * observer and clears attached, so the binder can be attached again.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleBinder  implements LifecycleObserver, AutoCloseable {
    public final ProviderHolder providerHolder;
    public final String name;
    public boolean attached;

    public LifecycleBinder(String str, ProviderHolder providerHolder) {
        this.name = str;
        this.providerHolder = providerHolder;
    }

    @Override
    public final void close() {
    }

    public final void attach(LifecycleRegistryOwner lifecycleOwner, TaggedHolder paneScopeImpl) {
         paneScopeImpl.getClass();
         lifecycleOwner.getClass();
         // A second attach before destroy only logs a warning, so the provider is registered once
         // per attachment.
         if (!this.attached) {
             this.attached = true;
             lifecycleOwner.addObserver(this);
             SavedStateProviderImpl saved = (SavedStateProviderImpl) this.providerHolder.provider.saved;
             paneScopeImpl.registerProvider(this.name, saved);
         } else {
             Logger2.warn("Already attached to lifecycleOwner");
         }

     }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent event) {
         if (event == LifecycleEvent.ON_DESTROY) {
             this.attached = false;
             lifecycleOwner.getLifecycle().removeObserver(this);
         }

    }
}
