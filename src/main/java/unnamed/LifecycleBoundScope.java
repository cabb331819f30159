/*
 * Ties coroutine cancellation to a lifecycle: the context is cancelled at once if the lifecycle is
 * already destroyed at construction, or otherwise at the first state change that finds it
 * destroyed, when the scope also stops observing.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope tied to a lifecycle (androidx LifecycleCoroutineScopeImpl): registered as an
 * observer of lifecycle (TaskRunner kind 7), it cancels its coroutines once the lifecycle is
 * destroyed.
 */
public final class LifecycleBoundScope implements CoroutineScope, LifecycleEventObserver {
    public final Lifecycle lifecycle;
    public final CoroutineContext coroutineContext;

    public LifecycleBoundScope(Lifecycle lifecycle, CoroutineContext coroutineContext) {
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            Dispatcher.cancel(coroutineContext, null);
        }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // DESTROYED is the lowest Lifecycle.State, so compareTo <= 0 holds only once the lifecycle
        // is destroyed; the observer is removed so no later events arrive.
        if (this.lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            this.lifecycle.removeObserver(this);
            Dispatcher.cancel(this.coroutineContext, null);
        }
    }
}
