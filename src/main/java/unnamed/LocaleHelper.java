/*
 * Reads the default locale anew on each call.
 */
package unnamed;

import java.util.Locale;

/**
 * The device locale as the built-in user agents write it, language and country joined by "-",
 * for example "zh-CN".
 */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    public static String getLocale() {
        Locale locale = Locale.getDefault();
        String country = locale.getCountry();
        // An empty country drops the dash, so a language-only locale gives just its language, such
        // as "en".
        return country.isEmpty() ? locale.getLanguage() : locale.getLanguage() + "-" + country;
    }
}
