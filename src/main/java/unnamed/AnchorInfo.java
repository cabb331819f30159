/*
 * Immutable value for one end of a text selection: a resolved direction, a character offset and
 * the id of the selectable it lies in. Equality and hashing use those three fields, and toString
 * prints them.
 */
package unnamed;

public final class AnchorInfo {
    public final ResolvedDirection direction;
    public final int offset;
    public final long selectableId;
    /** The offset and the selectable id under the short names the selection copy reads. */
    public final int b;
    public final long c;

    public AnchorInfo(ResolvedDirection resolvedDirection, int i, long j) {
        this.direction = resolvedDirection;
        this.offset = i;
        this.selectableId = j;
        this.b = i;
        this.c = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo anchorInfo = (AnchorInfo) obj;
        // b and c are not compared because the constructor always sets them equal to offset and
        // selectableId.
        if (this.direction != anchorInfo.direction || this.offset != anchorInfo.offset || this.selectableId != anchorInfo.selectableId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds the id's Long hash to StringFormat.mixHash of the offset and the direction's hash
        // times 31. It reads only the fields equals compares, so equal anchors hash alike.
        return Long.hashCode(this.selectableId) + StringFormat.mixHash(this.offset, this.direction.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        ResolvedDirection resolvedDirection = this.direction;
        int i = this.offset;
        long j = this.selectableId;
        return "AnchorInfo(direction=" + resolvedDirection + ", offset=" + i + ", selectableId=" + j + ")";
    }
}
