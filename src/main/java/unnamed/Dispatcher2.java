/*
 * Types a lazy holder as kotlin.Lazy; its constant just re-exposes the app event bus's own lazy
 * instance.
 */
package unnamed;

import kotlin.Lazy;

/**
 * A lazily created value (kotlin.Lazy) under the name some callers type the app's lazy holders
 * with; lazyInstance is the lazily created app event bus.
 */
public interface Dispatcher2 extends Lazy {
    Lazy lazyInstance = AppEventBus.lazyInstance;
}
