/*
 * Records where one paragraph sits in a longer text: its character range, its line range and its
 * vertical span. equals, hashCode and toString are value-based over all seven fields.
 */
package unnamed;

public class ParagraphInfo {
    public final Paragraph paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(Paragraph paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    /**
     * Passes the offset and this paragraph's bounds to coerceIn and subtracts startIndex from its
     * result; for an offset of 15 that stays unchanged, with start 10, the local index is 5.
     */
    public final int toLocalIndex(int i) {
        int end = this.endIndex;
        int start = this.startIndex;
        return CloseUtils.coerceIn(i, start, end) - start;
    }

    /**
     * Floats are compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0, unlike
     * with ==.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphInfo)) {
            return false;
        }
        ParagraphInfo other = (ParagraphInfo) obj;
        return this.paragraph.equals(other.paragraph) && this.startIndex == other.startIndex && this.endIndex == other.endIndex && this.startLineIndex == other.startLineIndex && this.endLineIndex == other.endLineIndex && Float.compare(this.top, other.top) == 0 && Float.compare(this.bottom, other.bottom) == 0;
    }

    /**
     * Folds paragraph, startIndex, endIndex, startLineIndex, endLineIndex and top in that order
     * with multiplier 31, then adds bottom's hash; it must use the same fields as equals.
     */
    public final int hashCode() {
        return Float.hashCode(this.bottom) + Strings.hashFloat(StringFormat.hashInt(this.endLineIndex, StringFormat.hashInt(this.startLineIndex, StringFormat.hashInt(this.endIndex, StringFormat.hashInt(this.startIndex, this.paragraph.hashCode() * 31, 31), 31), 31), 31), this.top, 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ParagraphInfo(paragraph=");
        sb2.append(this.paragraph);
        sb2.append(", startIndex=");
        sb2.append(this.startIndex);
        sb2.append(", endIndex=");
        sb2.append(this.endIndex);
        sb2.append(", startLineIndex=");
        sb2.append(this.startLineIndex);
        sb2.append(", endLineIndex=");
        sb2.append(this.endLineIndex);
        sb2.append(", top=");
        sb2.append(this.top);
        sb2.append(", bottom=");
        return Strings.appendAndClose(sb2, this.bottom, ')');
    }
}
