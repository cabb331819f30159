/*
 * A MutexImpl with an extra volatile owner field that OWNER can update atomically. UPDATER is the
 * same updater object, so both act on one field. release passes its argument to unlock as the lock
 * owner.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.sync.MutexImpl;

/**
 * kotlinx.coroutines' Mutex (MutexImpl) as the copied continuation-with-owner code uses it: owner
 * is the coroutine holding the lock as that code records it (OWNER / UPDATER update it), and
 * release(owner) unlocks the mutex.
 */
public class JobHolder extends MutexImpl {
    public static final AtomicReferenceFieldUpdater OWNER =
            AtomicReferenceFieldUpdater.newUpdater(JobHolder.class, Object.class, "owner");
    public static final AtomicReferenceFieldUpdater UPDATER = OWNER;

    public volatile Object owner;

    public JobHolder(boolean locked) {
        super(locked);
    }

    public void release(Object owner) {
        unlock(owner);
    }
}
