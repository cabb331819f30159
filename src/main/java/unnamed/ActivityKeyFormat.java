/*
 * A pure forwarder: format passes its parts straight to StringFormat.format and returns that
 * string unchanged.
 */
package unnamed;

/**
 * String joining under the name the backup export uses (the same as StringFormat.format).
 */
public final class ActivityKeyFormat {
    private ActivityKeyFormat() {
    }

    /** The parts' strings joined in order ("已导出到 " + path). */
    public static String format(Object... parts) {
        return StringFormat.format(parts);
    }
}
