/*
 * Immutable pair of includeFontPadding and emojiSupportMatch with value equality; the no-argument
 * constructor gives false and 0.
 */
package unnamed;

public final class ParagraphStyleHolder {
    public final boolean includeFontPadding;
    public final int emojiSupportMatch;

    public ParagraphStyleHolder() {
        this.includeFontPadding = false;
        this.emojiSupportMatch = 0;
    }

    /**
     * The int comes first here, the reverse of the order toString prints.
     */
    public ParagraphStyleHolder(int i, boolean z) {
        this.includeFontPadding = z;
        this.emojiSupportMatch = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphStyleHolder)) {
            return false;
        }
        ParagraphStyleHolder paragraphStyleHolder = (ParagraphStyleHolder) obj;
        return this.includeFontPadding == paragraphStyleHolder.includeFontPadding && this.emojiSupportMatch == paragraphStyleHolder.emojiSupportMatch;
    }

    public final int hashCode() {
        // Combines as match hash plus 31 times the boolean's hash: (0, true) gives 0 + 1231 * 31 =
        // 38161.
        return Integer.hashCode(this.emojiSupportMatch) + (Boolean.hashCode(this.includeFontPadding) * 31);
    }

    public final String toString() {
        // The match value is shown through its formatter rather than as a raw int.
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + ((Object) EmojiSupportMatchFormatter.describe(this.emojiSupportMatch)) + ')';
    }
}
