/*
 * A plain holder, open to subclassing, that gives request code the page it acts on.
 */
package unnamed;

/**
 * The controller of one web page as the mark-as-ad request holds it (Adapter.host): the
 * BrowserPage whose web view runs the marking scripts.
 */
public class PageController {
    public final BrowserPage page;

    public PageController(BrowserPage page) {
        this.page = page;
    }
}
