/*
 * Wraps a word BreakIterator over the first end characters of a text and answers boundary and
 * character-class questions at an offset. The boundary queries check the offset against [start,
 * end] and throw if it is outside. The letter/digit and punctuation tests return false outside
 * their range instead of throwing. The On tests look at the code point that starts at offset; the
 * After tests look at the one that ends there.
 */
package unnamed;

import java.text.BreakIterator;
import java.util.Locale;

/**
 * Word boundaries of a text (Compose's WordIterator): a word BreakIterator over the characters
 * from 0 to end, with letter/digit and punctuation tests around an offset.
 */
public final class WordBoundaryFinder {
    public final CharSequence text;
    public final int start;
    public final int end;
    private final BreakIterator iterator;

    public WordBoundaryFinder(CharSequence text, int end, Locale locale) {
        this.text = text;
        this.start = 0;
        this.end = end;
        this.iterator = BreakIterator.getWordInstance(locale);
        // The iterator sees only the text up to end. Boundaries past end are never reported, and
        // end is the last boundary.
        this.iterator.setText(text.subSequence(0, end).toString());
    }

    public final void checkOffset(int offset) {
        // Both bounds are inclusive. With end = 5, offsets 0 through 5 pass and 6 throws.
        if (offset < this.start || offset > this.end) {
            throw new IllegalArgumentException("Invalid offset: " + offset + ". Valid range is [" + this.start + " , " + this.end + ']');
        }
    }

    /** The boundary before offset, or -1. */
    public final int previous(int offset) {
        checkOffset(offset);
        // preceding returns BreakIterator.DONE, which is -1, when no boundary lies before offset,
        // as at offset 0.
        return this.iterator.preceding(offset);
    }

    /** The boundary after offset, or -1. */
    public final int next(int offset) {
        checkOffset(offset);
        // following likewise returns -1 at end, where no later boundary exists.
        return this.iterator.following(offset);
    }

    public final boolean isBoundary(int offset) {
        checkOffset(offset);
        return this.iterator.isBoundary(offset);
    }

    public final boolean isOnLetterOrDigit(int offset) {
        // offset must be below end, because a character starting at end lies outside the iterated
        // range. codePointAt reads a surrogate pair as one code point.
        return offset >= this.start && offset < this.end && Character.isLetterOrDigit(Character.codePointAt(this.text, offset));
    }

    public final boolean isAfterLetterOrDigit(int offset) {
        // Mirrors the check above: offset 0 has nothing before it, while end does, so the valid
        // range is shifted by one.
        return offset > this.start && offset <= this.end && Character.isLetterOrDigit(Character.codePointBefore(this.text, offset));
    }

    public final boolean isOnPunctuation(int offset) {
        return offset >= this.start && offset < this.end && isPunctuation(Character.codePointAt(this.text, offset));
    }

    public final boolean isAfterPunctuation(int offset) {
        return offset > this.start && offset <= this.end && isPunctuation(Character.codePointBefore(this.text, offset));
    }

    private static boolean isPunctuation(int codePoint) {
        // Counts the seven Unicode punctuation categories. Symbols such as $ or + fall into symbol
        // categories, so they test false here.
        switch (Character.getType(codePoint)) {
            case Character.CONNECTOR_PUNCTUATION:
            case Character.DASH_PUNCTUATION:
            case Character.END_PUNCTUATION:
            case Character.FINAL_QUOTE_PUNCTUATION:
            case Character.INITIAL_QUOTE_PUNCTUATION:
            case Character.OTHER_PUNCTUATION:
            case Character.START_PUNCTUATION:
                return true;
            default:
                return false;
        }
    }
}
