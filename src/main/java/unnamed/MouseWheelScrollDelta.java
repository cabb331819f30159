/*
 * An immutable value that pairs a packed offset with a time and a flag. plus merges two deltas
 * into a new one. equals, hashCode and toString use all three fields, and the offset is compared
 * and formatted through PackedOffset.
 */
package unnamed;

public final class MouseWheelScrollDelta {


    public final MouseWheelScrollDelta plus(MouseWheelScrollDelta other) {
        // The offsets are summed through PackedOffset and the later time wins, but
        // shouldApplyImmediately comes only from the receiver, so a.plus(b) and b.plus(a) can
        // differ in that flag. Example: times 100 and 250 give 250.
        return new MouseWheelScrollDelta(PackedOffset.plus(value, other.value), Math.max(timeMillis, other.timeMillis), this.shouldApplyImmediately);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MouseWheelScrollDelta(value=");
        sb.append((Object) PackedOffset.format(this.value));
        sb.append(", timeMillis=");
        sb.append(this.timeMillis);
        sb.append(", shouldApplyImmediately=");
        sb.append(this.shouldApplyImmediately);
        sb.append(')');
        return sb.toString();
    }

    public final int hashCode() {
        long j = this.value;
        long j2 = this.timeMillis;
        return Boolean.hashCode(this.shouldApplyImmediately) + AppendUtil.combine(Long.hashCode(j) * 31, 31, j2);
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MouseWheelScrollDelta) {
                MouseWheelScrollDelta delta = (MouseWheelScrollDelta) other;
                // Offsets are compared with PackedOffset.isEqual rather than ==, so equals stays
                // consistent with how plus and toString treat the packed value.
                if (PackedOffset.isEqual(this.value, delta.value) && this.timeMillis == delta.timeMillis && this.shouldApplyImmediately == delta.shouldApplyImmediately) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final long value;

    public final long timeMillis;

    public final boolean shouldApplyImmediately;

    public MouseWheelScrollDelta(long j, long j2, boolean shouldApplyImmediately) {
        this.value = j;
        this.timeMillis = j2;
        this.shouldApplyImmediately = shouldApplyImmediately;
    }
}
