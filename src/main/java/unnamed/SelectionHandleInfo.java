/*
 * An immutable value describing one selection handle: its CursorSelection, a packed position, an
 * anchor and whether it is visible. Equality, hashing and the text form cover all four fields.
 */
package unnamed;

public final class SelectionHandleInfo {
    public final CursorSelection handle;
    public final long position;
    public final SelectionAnchor anchor;
    public final boolean visible;

    public SelectionHandleInfo(CursorSelection handle, long position, SelectionAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    /**
     * position is compared through PackedOffset.isEqual, while handle and anchor are compared by
     * identity.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectionHandleInfo) {
                SelectionHandleInfo selectionHandleInfo = (SelectionHandleInfo) obj;
                if (this.handle == selectionHandleInfo.handle && PackedOffset.isEqual(this.position, selectionHandleInfo.position) && this.anchor == selectionHandleInfo.anchor && this.visible == selectionHandleInfo.visible) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds handle, position, anchor and visible together in that order with factor 31. handle
        // and anchor must be non-null, because their hashCode is called directly.
        return Boolean.hashCode(this.visible) + ((this.anchor.hashCode() + AppendUtil.combineHash(this.handle.hashCode() * 31, 31, this.position)) * 31);
    }

    @Override
    public final String toString() {
        // position is printed through PackedOffset.format rather than as its raw long.
        return "SelectionHandleInfo(handle=" + this.handle + ", position=" + PackedOffset.format(this.position) + ", anchor=" + this.anchor + ", visible=" + this.visible + ")";
    }
}
