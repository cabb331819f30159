/*
 * A shared function reference to the BookmarkHistoryPage constructor: invoke null-checks its
 * TabManager2 and ViewState arguments and builds a new page from them on each call.
 */
package unnamed;

public final class PageTabFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    /**
     * The leading 2 is the reference's arity, matching the two-argument invoke.
     */
    public static final PageTabFactory PAGE_TAB_FACTORY = new PageTabFactory(2, BookmarkHistoryPage.class, "<init>", "<init>(Lmodule/tab/PageTab;Lmodule/tab/PageBundle;)V", 0);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TabManager2 tabManager2 = (TabManager2) obj;
        ViewState viewState = (ViewState) obj2;
        tabManager2.getClass();
        viewState.getClass();
        return new BookmarkHistoryPage(tabManager2, viewState);
    }

    public PageTabFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
