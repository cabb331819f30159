/*
 * Immutable holder of two lists and one text string, set once in the constructor.
 */
package unnamed;

import java.util.List;

public final class TextLists {
    public final List first;
    public final List second;
    public final String text;

    public TextLists(String str, List list, List list2, String str2) {
        this.first = list;
        this.second = list2;
        this.text = str2;
    }
}
