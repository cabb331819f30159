/*
 * Resumes a waiting continuation with Unit when the lifecycle owner reaches start, so a suspended
 * caller goes on at that moment.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class StartListener implements GenericLifecycleCallback {
    public final CancellableContinuation job;

    public StartListener(CancellableContinuation job) {
        this.job = job;
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        this.job.resume(Unit.INSTANCE);
    }
}
