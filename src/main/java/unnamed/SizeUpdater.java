/*
 * Runnable that copies newStart into owner.i and newEnd into owner.h. It then calls owner.e once
 * if either value was different.
 */
package unnamed;

public final class SizeUpdater implements Runnable {

    public final UseCaseBinding owner;
    public final int newStart;
    public final int newEnd;

    public SizeUpdater(UseCaseBinding useCaseBinding, int newStart, int newEnd) {
        this.owner = useCaseBinding;
        this.newStart = newStart;
        this.newEnd = newEnd;
    }

    @Override
    public final void run() {
        UseCaseBinding useCaseBinding = this.owner;
        boolean z = false;
        if (useCaseBinding.i != this.newStart) {
            useCaseBinding.i = this.newStart;
            z = true;
        }
        if (useCaseBinding.h != this.newEnd) {
            useCaseBinding.h = this.newEnd;
            z = true;
        }
        // Both fields are written before e runs. When both already match, e is skipped, so running
        // the same SizeUpdater twice in a row, with no other writes in between, calls e at most
        // once.
        if (z) {
            useCaseBinding.e();
        }
    }
}
