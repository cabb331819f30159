/*
 * A Kotlin function object for a link row's menu: it looks up the current tab each time it runs,
 * then opens the link in that tab or hands text to the search helper.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An entry of a link row's long-press menu: kind 0 opens the link's address in the current tab,
 * kind 1 searches its title (its address when it has none) with the current search engine.
 */
public final class LinkMenuAction implements Function1 {
    public final LinkItem link;
    public final int kind;

    public LinkMenuAction(LinkItem link, int kind) {
        this.link = link;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        TabManager2 current = TabManager.instance.requireCurrentTab();
        // Any kind other than 0 takes the search branch.
        if (this.kind == 0) {
            TabManager2.openTab(current, this.link.url, this.link.url, null, null, null, false, 2044);
        } else {
            // Example: title "" and url "a.com" passes "a.com"; title "news" passes "news".
            String title = this.link.title;
            TabManager.searchOrOpen(title == null || title.isEmpty() ? this.link.url : title, current);
        }
        return Unit.INSTANCE;
    }
}
