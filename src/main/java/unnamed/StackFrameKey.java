/*
 * Value key for a composition stack frame, equal when groupKey and groupOffset (null included)
 * match. The source information plays no part in equals or hashCode, and toString prints it as
 * null.
 */
package unnamed;

public final class StackFrameKey {
    public final int groupKey;
    public final Integer groupOffset;

    // the source information argument is not kept
    public StackFrameKey(int groupKey, FrameSourceInfo sourceInformation, Integer groupOffset) {
        this.groupKey = groupKey;
        this.groupOffset = groupOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StackFrameKey)) {
            return false;
        }
        StackFrameKey key = (StackFrameKey) obj;
        return groupKey == key.groupKey
            && StringUtils.areEqual(null, null)
            && StringUtils.areEqual(groupOffset, key.groupOffset);
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(groupKey);
        // Example: groupKey 5 and offset 2 give (5*31+0)*31 + 2 = 4807; a null offset contributes
        // 0.
        int result = (hash * 31 + 0) * 31;
        Integer offset = groupOffset;
        return result + (offset != null ? offset.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ComposeStackTraceFrame(groupKey=" + groupKey + ", sourceInfo=" + null + ", groupOffset=" + groupOffset + ")";
    }
}
