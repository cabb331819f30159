/*
 * Escapes text for HTML and appends it to the output in a single call; which characters are
 * escaped depends on whether the text goes into an attribute value.
 */
package unnamed;

/**
 * Writes text escaped for HTML (jsoup's Entities.escape): &amp; &lt; &gt; and the no-break space
 * always, &quot; inside attributes (flags bit 2).
 */
public final class ViewBinder {
    private ViewBinder() {
    }

    /**
     * Builds the escaped text in a local builder sized to the input and appends it once. For
     * example, a<b in text gives a&lt;b, but inside an attribute (flags 2) it stays a<b, and a
     * quote becomes &quot; there.
     */
    public static void bind(StringUtils out, String text, Indent settings, int flags) {
        boolean inAttribute = (flags & 2) != 0;
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&':
                    sb.append("&amp;");
                    break;
                case '<':
                    sb.append(inAttribute ? "<" : "&lt;");
                    break;
                case '>':
                    sb.append(inAttribute ? ">" : "&gt;");
                    break;
                case '"':
                    sb.append(inAttribute ? "&quot;" : "\"");
                    break;
                // The no-break space becomes &nbsp; in both modes.
                case '\u00a0':
                    sb.append("&nbsp;");
                    break;
                default:
                    sb.append(c);
            }
        }
        out.appendString(sb.toString());
    }
}
