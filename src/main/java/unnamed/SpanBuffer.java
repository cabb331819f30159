/*
 * Delegates every Spannable and CharSequence call straight to the wrapped text and keeps no state
 * of its own. Spans set or removed through it land on that text, and reads always see its current
 * contents. Each method returns exactly what the wrapped text returns, including its exceptions
 * for bad ranges.
 */
package unnamed;

import android.text.Spannable;

/**
 * The text emoji spans are put on (emoji2's UnprecomputeTextOnModificationSpannable): a Spannable
 * that forwards to the text it wraps.
 */
public class SpanBuffer implements Spannable {
    public final Spannable text;

    public SpanBuffer(Spannable text) {
        this.text = text;
    }

    @Override
    public void setSpan(Object what, int start, int end, int flags) {
        // start, end and flags reach the wrapped text unchanged, so its own checks decide what is
        // accepted.
        this.text.setSpan(what, start, end, flags);
    }

    @Override
    public void removeSpan(Object what) {
        this.text.removeSpan(what);
    }

    @Override
    public <T> T[] getSpans(int start, int end, Class<T> type) {
        return this.text.getSpans(start, end, type);
    }

    @Override
    public int getSpanStart(Object tag) {
        return this.text.getSpanStart(tag);
    }

    @Override
    public int getSpanEnd(Object tag) {
        return this.text.getSpanEnd(tag);
    }

    @Override
    public int getSpanFlags(Object tag) {
        return this.text.getSpanFlags(tag);
    }

    @Override
    public int nextSpanTransition(int start, int limit, Class type) {
        return this.text.nextSpanTransition(start, limit, type);
    }

    @Override
    public int length() {
        return this.text.length();
    }

    @Override
    public char charAt(int index) {
        return this.text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return this.text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return this.text.toString();
    }
}
