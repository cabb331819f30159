/*
 * Completion listener tying runner to owner, with mode choosing the behaviour. In mode 0, w
 * ignores failures and z removes runner from owner.f0, closing Z when the set empties in certain
 * states. In any other mode, w reacts to failures and z advances owner from state 10 to 11. The
 * callback keeps no state beyond its three final fields.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CancellationException;

public final class CompletionCallback implements mf1 {
    public final int mode;
    public final r20 owner;
    public final a70 runner;

    public CompletionCallback(r20 loadController, a70 task, int i) {
        this.mode = i;
        this.owner = loadController;
        this.runner = task;
    }

    private final void ignoreError(Throwable th) {
    }

    @Override
    public final void w(Throwable th) {
        switch (this.mode) {
            case 0:
                return;
            default:
                // A cp0 failure finds the first cq3 in owner.Q.e() whose b() contains its Q, then
                // posts that config's f with the config to the main-thread executor; no match or a
                // null f does nothing.
                if (th instanceof cp0) {
                    dp0 detail = ((cp0) th).Q;
                    Iterator it = this.owner.Q.e().iterator();
                    cq3 config = null;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        cq3 nextConfig = (cq3) it.next();
                        if (nextConfig.b().contains(detail)) {
                            config = nextConfig;
                            break;
                        }
                    }
                    if (config != null) {
                        r20 controller = this.owner;
                        fj1 executor = BaseRecord.mainThreadExecutor();
                        aq3 callback = config.f;
                        if (callback != null) {
                            new Throwable();
                            controller.toString();
                            executor.execute(new TaskRunnable(20, callback, config));
                        }
                    }
                } else if (th instanceof CancellationException) {
                    this.owner.toString();
                } else {
                    // Other failures call F only while B0 is 10, then call E only if runner is
                    // still owner.b0.
                    if (this.owner.B0 == 10) {
                        this.owner.F(10, new ll(4, th), true);
                    }
                    Objects.toString(this.owner);
                    if (this.owner.b0 == this.runner) {
                        this.owner.E();
                    }
                }
                return;
        }
    }

    @Override
    public final void z(Object obj) {
        switch (this.mode) {
            case 0:
                // Runner is removed first. Z is then closed and cleared only once f0 is empty, and
                // only for ordinal 1, 5 or 6, or for 7 when a0 is nonzero.
                this.owner.f0.remove(this.runner);
                int state = AppendUtil.ordinal(this.owner.B0);
                if (state != 1 && state != 5) {
                    if (state != 6 && (state != 7 || this.owner.a0 == 0)) {
                        return;
                    }
                    this.owner.toString();
                }
                if (this.owner.f0.isEmpty()) {
                    if (this.owner.Z != null) {
                        this.owner.toString();
                        this.owner.Z.close();
                        this.owner.Z = null;
                    }
                }
                return;
            default:
                // Moves to state 11 only from state 10 when i0.b() returns 2.
                if (this.owner.i0.b() == 2 && this.owner.B0 == 10) {
                    this.owner.G(11);
                }
                return;
        }
    }
}
