/*
 * Models an arithmetic int sequence that starts at first and moves toward last by a nonzero step.
 * last is the value roundToStep derives from the given bound, and iterator hands all three values
 * to IntRangeIterator. Emptiness depends on the sign of step, and every empty progression compares
 * equal to every other and hashes to -1.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public class IntProgression implements Iterable, KMappedMarker {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int i, int i2, int i3) {
        // A zero step could never move toward last, so it is rejected.
        if (i3 == 0) {
            Logger2.raiseArgumentError("Step must be non-zero.");
            // If raiseArgumentError returns, throw null raises a NullPointerException, so
            // construction never finishes.
            throw null;
        }
        // Int.MIN_VALUE is rejected because negating it overflows, and toString negates downward
        // steps.
        if (i3 == Integer.MIN_VALUE) {
            Logger2.raiseArgumentError("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
            throw null;
        }
        this.first = i;
        this.last = EntityInserter.roundToStep(i, i2, i3);
        this.step = i3;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof IntProgression) {
            // Two empty progressions are equal whatever their fields; otherwise all three fields
            // must match.
            if (!isEmpty() || !((IntProgression) obj).isEmpty()) {
                IntProgression intProgression = (IntProgression) obj;
                int i = this.first;
                int i2 = intProgression.first;
                int i3 = this.last;
                int i4 = intProgression.last;
                int i5 = this.step;
                int i6 = intProgression.step;
                if (i != i2 || i3 != i4 || i5 != i6) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            // Every empty progression returns the same -1, keeping hashCode consistent with
            // equals.
            return -1;
        }
        return (((this.first * 31) + this.last) * 31) + this.step;
    }

    public boolean isEmpty() {
        int i = this.last;
        int i2 = this.step;
        int i3 = this.first;
        // A positive step is empty when first is above last, a zero or negative step when first is
        // below last; first == last is never empty.
        if (i2 > 0) {
            if (i3 > i) {
                return true;
            }
        } else if (i3 < i) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new IntRangeIterator(this.first, this.last, this.step);
    }

    @Override
    public String toString() {
        StringBuilder sb;
        int i = this.last;
        int i2 = this.step;
        int i3 = this.first;
        if (i2 > 0) {
            sb = new StringBuilder();
            sb.append(i3);
            sb.append("..");
            sb.append(i);
            sb.append(" step ");
            sb.append(i2);
        } else {
            sb = new StringBuilder();
            sb.append(i3);
            sb.append(" downTo ");
            sb.append(i);
            sb.append(" step ");
            sb.append(-i2);
        }
        return sb.toString();
    }
}
