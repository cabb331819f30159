/*
 * A tab page showing three sub pages in a ViewPager with a tab strip: bookmarks, BrowserSettings
 * and offline pages. onCreate builds them in that order, so list indices and pager positions
 * match. It then opens the history page (1) or the MHTML page (2) when the ViewState carries the
 * matching flag, and otherwise opens page 0. Back handling and canGoBack are delegated to the
 * current sub page. onDestroy destroys every sub page and cancels the coroutine scope, but only if
 * the scope was ever created.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.obtezo.bbrowser.BrowserActivity;

import java.util.ArrayList;
import java.util.Iterator;

import module.tab.view.PageFrameLayout;

public final class BookmarkHistoryPage extends BaseTabPage {
    /**
     * Sub pages in pager order: 0 bookmarks, 1 BrowserSettings, 2 offline pages. getCurrentPage
     * indexes this list by the pager's current item, so the order must match the adapter's pages.
     */
    public final ArrayList pageList;
    public final LazyValue adapter;
    /** The page's coroutine scope (main thread), made on first use and cancelled with the page. */
    public final kotlin.Lazy scope = kotlin.LazyKt.lazy(kotlinx.coroutines.CoroutineScopeKt::MainScope);
    /**
     * Built on the first getBinding call; createView and onCreate both go through it.
     */
    public final LazyValue binding = new LazyValue(new TaskDispatcher(12, this));

    public BookmarkHistoryPage(final TabManager2 pageManager, final ViewState viewState) {
        super(pageManager, viewState);
        this.pageList = new ArrayList();
        this.adapter = new LazyValue(new TaskDispatcher(13, viewState));
    }

    @Override
    public Destination getDestination() {
        return Destination.bookmark_and_history;
    }

    public int getOrder() {
        return Destination.bookmark_and_history.id;
    }

    @Override
    public void onBackPressed() {
        // Null when there is no binding; in that case back is ignored.
        Lifecycled currentPage = getCurrentPage();
        if (currentPage != null) {
            currentPage.handleBack();
        }
    }

    @Override
    public void onCreate() {
        final SearchLayoutBinding binding = getBinding();
        final BrowserActivity context = (BrowserActivity) getContext();
        final ViewState viewState = this.args;
        final BookmarkView bookmarkView = new BookmarkView(context, this, viewState);
        final ArrayList pageList = this.pageList;
        // The order of these adds sets each sub page's pager position.
        pageList.add(bookmarkView);
        final Context settingsContext = getContext();
        final PageFrameLayout root = binding.root;
        final BrowserSettings browserSettings = new BrowserSettings((BrowserActivity) settingsContext, root, this);
        pageList.add(browserSettings);
        final BrowserActivity context3 = (BrowserActivity) getContext();
        final OfflinePagesView offlinePagesView = new OfflinePagesView(context3, root);
        pageList.add(offlinePagesView);
        final ViewPager viewPager = binding.viewPager;
        final TabPagerAdapter pagerAdapter = new TabPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        // With the limit equal to the page count (3), every sub page stays attached while the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(pageList.size());
        viewPager.addOnPageChangeListener(new PageChangeHandler(this, 0));
        binding.tabLayout.setupWithViewPager(viewPager);
        // GOTO_HISTORY selects page 1 and GOTO_MHTML selects page 2. If both are set, history
        // wins.
        if (viewState.get("GOTO_HISTORY") != null) {
            viewPager.setCurrentItem(1);
        }
        else if (viewState.get("GOTO_MHTML") != null) {
            viewPager.setCurrentItem(2);
        }
        else {
            // The pager starts at item 0, so selecting 0 reports no page change. The first page is
            // therefore loaded here, and it is flagged so it is not loaded a second time.
            viewPager.setCurrentItem(0);
            final Lifecycled currentPage = this.getCurrentPage();
            if (currentPage != null && !currentPage.loaded) {
                currentPage.load();
                currentPage.loaded = true;
            }
        }
        // Each of the three tool bar buttons gets the same click class, with a different code (0,
        // 1, 2) to select its action.
        final SearchLayoutBinding binding2 = this.getBinding();
        if (binding2 != null) {
            binding2.endButton.setOnClickListener(new BookmarkHistoryClick(this, 0));
            binding2.centerButton.setOnClickListener(new BookmarkHistoryClick(this, 1));
            binding2.startButton.setOnClickListener(new BookmarkHistoryClick(this, 2));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each sub page is destroyed along with the host page.
        final Iterator<Lifecycled> iterator = (Iterator<Lifecycled>) this.pageList.iterator();
        while (iterator.hasNext()) {
            iterator.next().destroy();
        }
        // Checking isInitialized avoids creating a scope just to cancel it when nothing ever used
        // it.
        if (this.scope.isInitialized()) {
            kotlinx.coroutines.CoroutineScopeKt.cancel((kotlinx.coroutines.CoroutineScope) this.scope.getValue(), null);
        }
    }

    @Override
    public View createView(final FrameLayout frameLayout) {
        final PageFrameLayout root = this.getBinding().root;
        return (View) root;
    }

    @Override
    public NavBarType getNavBarType() {
        return NavBarType.bah;
    }

    @Override
    public boolean canGoBack() {
        final Lifecycled currentPage = this.getCurrentPage();
        // Back is taken by this page only while the current sub page reports that it is showing.
        return currentPage != null && currentPage.isShowing();
    }

    public final Lifecycled getCurrentPage() {
        final SearchLayoutBinding binding = this.getBinding();
        Lifecycled page = null;
        if (binding != null) {
            final int currentItem = binding.viewPager.getCurrentItem();
            page = (Lifecycled) this.pageList.get(currentItem);
        }
        return page;
    }

    public final SearchLayoutBinding getBinding() {
        return (SearchLayoutBinding) this.binding.getValue();
    }

    /** The page's binding: its tool bar, which the bookmark sub page's search panel uses. */
    public final SearchLayoutBinding refresh() {
        return getBinding();
    }
}
