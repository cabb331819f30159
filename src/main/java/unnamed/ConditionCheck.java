/*
 * Evaluates one of two boolean tests on the tracker's counters: kind 0 asks whether current is
 * below limit, and any other kind asks whether current is above zero.
 */
package unnamed;

public final class ConditionCheck implements Supplier2 {
    public final int kind;
    public final Tracker tracker;

    public ConditionCheck(Tracker tracker, int kind) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public final Object evaluate() {
        switch (this.kind) {
            case 0:
                Tracker tracker = this.tracker;
                return Boolean.valueOf(tracker.current.get() < tracker.limit.get());
            default:
                return Boolean.valueOf(this.tracker.current.get() > 0);
        }
    }
}
