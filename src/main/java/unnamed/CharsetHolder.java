/*
 * Reads the default charset once when the class loads and keeps it in DEFAULT.
 */
package unnamed;

import java.nio.charset.Charset;

/** The platform's default charset (what new String(bytes) decodes with). */
public final class CharsetHolder {
    public static final Charset DEFAULT = Charset.defaultCharset();

    private CharsetHolder() {
    }
}
