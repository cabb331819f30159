/*
 * Looks up the SJIS and GB2312 charsets once, when the class loads, and records whether the
 * platform default charset is a Japanese encoding. A lookup that throws
 * UnsupportedCharsetException leaves its field null, so callers must null-check sjis and gb2312
 * before using them.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

public abstract class Charsets {
    public static final Charset defaultCharset = Charset.defaultCharset();
    /** UTF-8 (callers in this package read Charsets.UTF_8, as with kotlin.text.Charsets). */
    public static final Charset UTF_8 = java.nio.charset.StandardCharsets.UTF_8;
    public static final Charset sjis;
    public static final Charset gb2312;
    public static final boolean isJapaneseDefault;

    static {
        Charset sjisCharset;
        Charset gbCharset;
        Charset eucJpCharset;
        try {
            sjisCharset = Charset.forName("SJIS");
        } catch (UnsupportedCharsetException e) {
            sjisCharset = null;
        }
        sjis = sjisCharset;
        try {
            gbCharset = Charset.forName("GB2312");
        } catch (UnsupportedCharsetException e) {
            gbCharset = null;
        }
        gb2312 = gbCharset;
        try {
            eucJpCharset = Charset.forName("EUC_JP");
        } catch (UnsupportedCharsetException e) {
            eucJpCharset = null;
        }
        Charset sjisValue = sjis;
        // True only when the default charset equals SJIS or EUC_JP. The EUC_JP charset serves just
        // this test and is not kept in a field.
        isJapaneseDefault = (sjisValue != null && sjisValue.equals(defaultCharset)) || (eucJpCharset != null && eucJpCharset.equals(defaultCharset));
    }
}
