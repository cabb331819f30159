/*
 * Builds all 21 padding strings once, when the class loads, so index n holds exactly n spaces.
 */
package unnamed;

/**
 * Strings of 0 to 20 spaces (jsoup's StringUtil padding cache).
 */
public final class Spaces {
    public static final String[] cache = new String[21];

    static {
        StringBuilder sb = new StringBuilder();
        // Each entry is stored before the next space is appended, so cache[3] holds three spaces
        // and cache[20] twenty.
        for (int i = 0; i < cache.length; i++) {
            cache[i] = sb.toString();
            sb.append(' ');
        }
    }

    private Spaces() {
    }
}
