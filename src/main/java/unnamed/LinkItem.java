/*
 * A plain mutable holder of a title and url; the empty constructor leaves both null.
 */
package unnamed;

/** A row that stands for a web address (title and url), as LongClickHandler kind 0 offers it. */
public class LinkItem {
    public String title;
    public String url;

    public LinkItem() {
    }

    public LinkItem(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
