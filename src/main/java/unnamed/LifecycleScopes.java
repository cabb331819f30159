/*
 * Forwards to TypefaceCallback.getLifecycleScope, giving callers one entry point for an owner's
 * coroutine scope.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine scope of a lifecycle owner (androidx's lifecycleScope, see TypefaceCallback). */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static CoroutineScope of(LifecycleOwner owner) {
        return TypefaceCallback.getLifecycleScope(owner);
    }
}
