/*
 * Exposes Kotlin's UTF_8 charset as a static Java field.
 */
package unnamed;

import java.nio.charset.Charset;

/** kotlin.text.Charsets under the name UrlHelper reads. */
public final class CharsetConstants {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;

    private CharsetConstants() {
    }
}
