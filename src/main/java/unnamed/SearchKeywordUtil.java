/*
 * Fills a search URL template with a keyword: it finds the first known placeholder the template
 * contains and replaces every occurrence of it.
 */
package unnamed;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

/**
 * Puts a search keyword into a search URL template.
 */
public abstract class SearchKeywordUtil {
    /**
     * Order matters, since the first entry found in the template wins: %key% is tried before %s,
     * and matching is case-sensitive.
     */
    public static final List searchPlaceholders = CollectionsKt.listOf(new String[]{"%key%", "%KEY%", "TEST", "test", "%s", "%S", "%@", "#KEY#", "%keywords%", "{searchTerms}", "**"});

    public static final String replaceKeyword(String template, String keyword) {
        // An empty keyword returns the template unchanged, placeholder included.
        if (keyword.length() == 0) {
            return template;
        } else {
            Iterator it = searchPlaceholders.iterator();
            Object match = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (StringsKt.contains(template, (String) next, false)) {
                    match = next;
                    break;
                }
            }
            String placeholder = (String) match;
            if (placeholder == null) {
                placeholder = "";
            }
            return StringsKt.replace(template, placeholder, keyword, false);
        }
    }
}
