/*
 * Reacts to a jc1 result in one of two ways chosen by type. Type 0 reads the WeakReference held in
 * the pq1 target's U and, if the referent is still reachable, passes a new zx0(7, owner) to
 * owner.l0.execute. Any other type treats target as a t60, adjusts its state under S and forwards
 * the image to the ic1 stored in V.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class CompletionListener implements ic1 {
    public final int type;
    public final Object target;

    public CompletionListener(final int type, final Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void c(final jc1 image) throws Exception {
        switch (this.type) {
            case 0:
            {
                // get() returns null once the referent has been collected, and in that case no
                // task is queued.
                final qq1 owner = (qq1) ((WeakReference) ((pq1) this.target).U).get();
                if (owner != null) {
                    owner.l0.execute(new zx0(7, owner));
                }

                break;
            }
            default:
            {
                final t60 refCountedCloseable = (t60) this.target;
                ic1 listener;
                synchronized (refCountedCloseable.S) {
                    refCountedCloseable.Q -= 1;
                    // close once the last outstanding use is gone after a close request
                    if (refCountedCloseable.R && refCountedCloseable.Q == 0) {
                        refCountedCloseable.close();
                    }
                    // V is read while S is still held, but the forwarded call below runs after the
                    // lock is released.
                    listener = (ic1) refCountedCloseable.V;
                }
                if (listener != null) {
                    listener.c(image);
                }

                break;
            }
        }
    }

}
