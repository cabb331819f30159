/*
 * Accumulates text and span ranges together so that AnnotatedText pieces keep their spans when
 * concatenated. Each append records the builder's length before adding text and shifts every
 * copied span by it, while plain CharSequences and chars add text only. toSpanned snapshots the
 * text and turns the mutable ranges into SpanRange objects, closing any open range at the end of
 * the text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SpannedTextBuilder implements Appendable {
    public final StringBuilder text = new StringBuilder(16);
    public final ArrayList spans;

    public SpannedTextBuilder() {
        new ArrayList<>();
        spans = new ArrayList<>();
        new ArrayList<>();
    }

    public final void appendSpanned(AnnotatedText spanned, int start, int end) {
        StringBuilder sb = text;
        // Captured before appending, because copied spans must be offset by where the slice lands,
        // not by the new length.
        int length = sb.length();
        sb.append(spanned.text, start, end);
        // Only spans returned for the start..end window are copied; null means there are none.
        List spans = AnnotatedTextUtils.spansInRange(spanned, start, end, null);
        if (spans != null) {
            int spanCount = spans.size();
            for (int i = 0; i < spanCount; i++) {
                SpanRange span = (SpanRange) spans.get(i);
                MutableSpanRange entry = new MutableSpanRange(span.item, span.start + length, span.end + length, span.tag);
                this.spans.add(entry);
            }
        }
    }

    @Override
    public final Appendable append(CharSequence chars) {
        if (chars instanceof AnnotatedText) {
            AnnotatedText spanned = (AnnotatedText) chars;
            // Example: with 10 chars already held, a span at 2..5 in the appended text is stored
            // as 12..15.
            int start = text.length();
            text.append(spanned.text);
            List spanList = spanned.spans;
            if (spanList != null) {
                int spanCount = spanList.size();
                for (int i = 0; i < spanCount; i++) {
                    SpanRange span = (SpanRange) spanList.get(i);
                    MutableSpanRange entry = new MutableSpanRange(span.item, span.start + start, span.end + start, span.tag);
                    spans.add(entry);
                }
            }
        } else {
            text.append(chars);
        }
        return this;
    }

    @Override
    public final Appendable append(CharSequence chars, int start, int end) {
        if (chars instanceof AnnotatedText) {
            // AnnotatedText slices route through appendSpanned so spans in the window are copied
            // as well.
            appendSpanned((AnnotatedText) chars, start, end);
        } else {
            text.append(chars, start, end);
        }
        return this;
    }

    @Override
    public final Appendable append(char ch) {
        text.append(ch);
        return this;
    }

    public final AnnotatedText toSpanned() {
        String textStr = text.toString();
        int spanCount = spans.size();
        List resolved = new ArrayList(spanCount);
        for (int i = 0; i < spanCount; i++) {
            MutableSpanRange entry = (MutableSpanRange) spans.get(i);
            int start = entry.start;
            int end = entry.end;
            // an open range ends at the current end of the text
            if (end == Integer.MIN_VALUE) {
                // Example: a range opened at 4 in a 20-char text resolves to 4..20.
                end = text.length();
            }
            if (end == Integer.MIN_VALUE) {
                Preconditions3.checkState("Item.end should be set first");
            }
            resolved.add(new SpanRange(entry.item, start, end, entry.tag));
        }
        return new AnnotatedText(textStr, resolved);
    }
}
