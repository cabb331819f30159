/*
 * Records at construction the thread to wake and an owner, and passes the context with a true flag
 * on to l0.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class ParkingContinuation extends l0
{
    public final Thread thread;
    
    public final s21 owner;
    
    public ParkingContinuation(final CoroutineContextElement context, final Thread thread, final s21 owner) {
        super(context, true);
        this.thread = thread;
        this.owner = owner;
    }
    
    // Wakes the blocked thread when completion happens on another thread.
    @Override
    public final void g(final Object state) {
        final Thread currentThread = Thread.currentThread();
        // There is no unpark when completion runs on the recorded thread itself, because that
        // thread is running, not parked.
        if (!StringUtils.n(currentThread, this.thread)) {
            LockSupport.unpark(this.thread);
        }
    }
}
