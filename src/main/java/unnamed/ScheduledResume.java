/*
 * Task built on v21 with the given long. Running it passes the stored continuation to
 * resumeTarget.E, and toString appends resumeTarget to v21's own text.
 */
package unnamed;

public final class ScheduledResume extends v21 {

    public final kotlinx.coroutines.c continuation;
    public final j60 resumeTarget;

    public ScheduledResume(kotlinx.coroutines.c cVar, long j, j60 resumeTarget) {
        super(j);
        this.continuation = cVar;
        this.resumeTarget = resumeTarget;
    }

    @Override
    public final void run() {
        this.resumeTarget.E(this.continuation);
    }

    @Override
    public final String toString() {
        return super.toString() + ((Object) this.resumeTarget);
    }
}
