/*
 * Holds the charset constants; both fields are the same UTF-8 instance, so either one encodes to
 * identical bytes.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The program's text charset (kotlin.text.Charsets.UTF_8): DEFAULT and UTF_8 are both UTF-8.
 */
public final class TextCharsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    private TextCharsets() {
    }
}
