/*
 * Ties a resource handle to a lifecycle: attach asks the provider for a handle, start does
 * nothing, and detach releases that handle and clears the field.
 */
package unnamed;

public final class ResourceHolder implements LifecycleObserver2 {
    public ResourceHandle resource;
    public final ValueFunction provider;

    /** The receiver every effect runs with (Compose's InternalDisposableEffectScope). */
    public static final androidx.compose.runtime.DisposableEffectScope EFFECT_SCOPE = new androidx.compose.runtime.DisposableEffectScope();

    public ResourceHolder(ValueFunction provider) {
        this.provider = provider;
    }

    @Override
    public final void attach() {
        // Overwrites any handle already held without releasing it, so each attach should be
        // followed by a detach before the next.
        this.resource = (ResourceHandle) this.provider.apply(EFFECT_SCOPE);
    }

    @Override
    public final void start() {
    }

    @Override
    public final void detach() {
        ResourceHandle resourceHandle = this.resource;
        if (resourceHandle != null) {
            resourceHandle.release();
        }
        // Clearing the field makes a second detach, or a detach before any attach, do nothing.
        this.resource = null;
    }
}
