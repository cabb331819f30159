/*
 * Immutable value holder tying a TextMeasureTask to a start and end index. Equality, hashing and
 * the string form all use the same three fields.
 */
package unnamed;

public final class ParagraphInfo2 {
    public final TextMeasureTask intrinsics;
    public final int startIndex;
    public final int endIndex;

    public ParagraphInfo2(TextMeasureTask textMeasureTask, int i, int i2) {
        this.intrinsics = textMeasureTask;
        this.startIndex = i;
        this.endIndex = i2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParagraphInfo2)) {
            return false;
        }
        ParagraphInfo2 paragraphInfo2 = (ParagraphInfo2) other;
        // Both indices must match and the tasks must be equal by their own equals, so two holders
        // for the same range over different tasks differ.
        return this.intrinsics.equals(paragraphInfo2.intrinsics) && this.startIndex == paragraphInfo2.startIndex && this.endIndex == paragraphInfo2.endIndex;
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields that equals compares, so equal holders hash alike.
        return Integer.hashCode(this.endIndex) + LibraryHelpers.hashStep(this.startIndex, this.intrinsics.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The printed label is ParagraphIntrinsicInfo, not the class name, for example
        // ParagraphIntrinsicInfo(intrinsics=..., startIndex=0, endIndex=5).
        StringBuilder sb = new StringBuilder("ParagraphIntrinsicInfo(intrinsics=");
        sb.append(this.intrinsics);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        return AppendUtil.appendAndBuild(sb, this.endIndex, ')');
    }
}
