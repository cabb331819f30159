/*
 * Reuses StringBuilders across calls: acquire takes one from the per-thread pool, and release
 * returns its text and puts it back, so each acquire pairs with one release. A static table also
 * gives ready-made padding strings.
 */
package unnamed;

import java.util.function.Supplier;

/**
 * Pooled string builders of the HTML copy (jsoup's StringUtil.borrowBuilder/releaseBuilder): a
 * per-thread pool (TaggedHolder tag 17) of builders; table holds padding strings of 0..20 spaces.
 */
public final class StringBuilders {
    public static final String[] table = new String[21];
    public static final TaggedHolder pool = new TaggedHolder(17, ThreadLocal.withInitial(new Function1Factory(4)),
            (Supplier) () -> new StringBuilder(1024));

    static {
        StringBuilder spaces = new StringBuilder();
        for (int i = 0; i < table.length; i++) {
            // Each entry is stored before the next space is added, so table[i] holds exactly i
            // spaces and table[20] has twenty.
            table[i] = spaces.toString();
            spaces.append(' ');
        }
    }

    private StringBuilders() {
    }

    /** An empty builder from this thread's pool, or a new one. */
    public static StringBuilder acquire() {
        return (StringBuilder) pool.obtain();
    }

    /** The builder's text; the builder goes back to the pool (emptied) unless it grew past 8192 chars. */
    public static String release(StringBuilder sb) {
        // The text is read before the builder is emptied; clearing it first would lose the text.
        String text = sb.toString();
        // Builders longer than this are dropped, so the pool does not keep large buffers alive.
        if (sb.length() <= 8192) {
            sb.delete(0, sb.length());
            pool.recycle(sb);
        }
        return text;
    }
}
