package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;

/**
 * The prefetch request that owns a nested prefetch controller (Compose's
 * PrefetchHandleProvider.HandleAndRequestImpl, the outer instance of SearchPanelController's
 * NestedPrefetchController role): a handle on the real lazy-layout prefetch API.
 */
public interface SettingsHolder extends LazyLayoutPrefetchState.PrefetchHandle {
}
