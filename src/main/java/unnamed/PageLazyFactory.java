/*
 * Supplies the download page's lazily created parts; get either builds a new object or, for the
 * remaining kinds, runs the reset and returns Unit.
 */
package unnamed;

import kotlin.Unit;

/**
 * The lazy parts of the download page; kind selects what get() gives: 0 the page's view binding,
 * 2 its list adapter, 3 the search tool's close action (clears the keyword and reloads the list).
 */
public final class PageLazyFactory implements Supplier2 {
    public final DownloadPage page;
    public final int kind;

    public PageLazyFactory(DownloadPage page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return DownloadPageBinding.inflate(this.page.getContext());
            case 2:
                return new DownloadingAdapter(this.page);
            default:
                // The keyword is cleared before the reload so the list is rebuilt without the
                // filter; kind 3 and every other unlisted kind take this path.
                this.page.searchKeyword = "";
                this.page.reloadData();
                return Unit.INSTANCE;
        }
    }
}
