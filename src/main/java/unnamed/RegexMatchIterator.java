/*
 * Splits the input text into the ranges that lie between matches, yielding one range per call to
 * next. computeNext asks matchFinder for the next match from nextSearchStart, records the gap
 * before it and moves position past it. The last range runs to the end of the text once no match
 * is left or the limit is reached.
 */
package unnamed;
import kotlin.ranges.RangesKt;

import kotlin.Pair;

import java.util.Iterator;

public final class RegexMatchIterator implements Iterator, MatchSequence {
    public final MatchInput matcher;
    // -1: next item not computed yet, 0: no more items, 1: next item ready
    public int state;
    public ValueState currentRange;
    /**
     * Index where the next search begins; -1 marks that the final range has been produced.
     */
    public int nextSearchStart;
    /**
     * Start of the range not yet emitted, just past the last match.
     */
    public int position;
    public int matchCount;

    public RegexMatchIterator(MatchInput matcher) {
        this.matcher = matcher;
        state = -1;
        nextSearchStart = RangesKt.coerceIn(0, 0, matcher.text.length());
        position = this.nextSearchStart;
    }

    public final void computeNext() {
        MatchInput matcher = this.matcher;
        CharSequence charSequence = matcher.text;
        int searchStart = nextSearchStart;
        if (searchStart < 0) {
            // Finished all matches.
            state = 0;
            currentRange = null;
            return;
        }
        int limit = matcher.limit;
        // A positive limit caps the number of ranges: with limit 2, the first call counts 1 and
        // searches, and the second counts 2 and emits the rest of the text. The count only rises
        // when limit is positive.
        if (limit > 0 && ++matchCount >= limit || searchStart > charSequence.length()) {
            currentRange = new ValueState(position, charSequence.length() - 1, 1);
            nextSearchStart = -1;
        } else {
            Pair colorSpan = (Pair) matcher.matchFinder.find(charSequence, nextSearchStart);
            if (colorSpan == null) {
                currentRange = new ValueState(position, charSequence.length() - 1, 1);
                nextSearchStart = -1;
            } else {
                final int regionStart = ((Number) colorSpan.getFirst()).intValue();
                final int matchEnd = ((Number) colorSpan.getSecond()).intValue();
                // Example: for "a,b" with a match at 1 of length 1, this emits 0 until 1, and then
                // position and nextSearchStart become 2.
                currentRange = RangesKt.until(position, regionStart);
                position = regionStart + matchEnd;
                // Step past an empty match so the search moves forward.
                nextSearchStart = position + (matchEnd == 0 ? 1 : 0);
            }
        }
        state = 1;
    }

    @Override
    public final boolean hasNext() {
        // hasNext and next share one computed item, so repeated hasNext calls do not advance the
        // search.
        if (state == -1) {
            computeNext();
        }
        return state == 1;
    }

    @Override
    public final Object next() {
        ValueState range;
        if (state == -1) {
            computeNext();
        }
        if (state != 0) {
            range = currentRange;
            range.getClass();
            currentRange = null;
            // Resetting state makes the following call compute a fresh item.
            state = -1;
        } else {
            ErrorHelper.fail();
            return null;
        }
        return range;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
