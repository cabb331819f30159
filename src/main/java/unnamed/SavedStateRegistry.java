/*
 * Keeps the fields of a saved-state registry and ties one of them to the owner's lifecycle. attach
 * must be called exactly once, while the owner is still INITIALIZED. After that, each ON_START
 * allows recreation and each ON_STOP forbids it.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The state of a saved-state registry (androidx savedstate's SavedStateRegistryImpl) that
 * TaggedHolder (tags 10/11) works on: its owner, the providers by key (guarded by lock), the bundle
 * restored from and whether it was restored, whether it is attached to the owner's lifecycle, and
 * whether saving (and so automatic recreation) is currently allowed (between ON_START and ON_STOP).
 */
public final class SavedStateRegistry {
    public final LifecycleOwner owner;
    /**
     * Guards providers, since a LinkedHashMap is not synchronized.
     */
    public final Object lock = new Object();
    /**
     * LinkedHashMap keeps the providers in the order they were registered.
     */
    public final Map providers = new LinkedHashMap();
    public Bundle restoredBundle;
    public boolean restored;
    public boolean attached;
    /**
     * Starts true, so saving is allowed before the first ON_START arrives.
     */
    public boolean allowRecreate = true;

    public SavedStateRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** Attaches to the owner's lifecycle, which must still be INITIALIZED. */
    public void attach() {
        Lifecycle lifecycle = this.owner.getLifecycle();
        // A registry created once the owner has moved past INITIALIZED fails here, before any
        // observer is added.
        if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (this.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        // Events other than ON_START and ON_STOP leave allowRecreate unchanged.
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                this.allowRecreate = true;
            } else if (event == Lifecycle.Event.ON_STOP) {
                this.allowRecreate = false;
            }
        });
        // Set only after the observer has been added, so a second attach throws and registers no
        // second observer.
        this.attached = true;
    }
}
