/*
 * Tracks ViewPager2 page changes for the tabs of a TabManager2. Selecting a new page activates its
 * tab once, saves tabs, sets swipe input from the slideBack setting and deselects the previous
 * tab. Scrolling fades the tab being scrolled. When scrolling goes idle, the selected tab is
 * settled and its view made transparent. Positions are looked up with getOrNull, so a position
 * without a tab is skipped.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;


public final class PagerPageListener extends ViewPager2.OnPageChangeCallback {
    public final TabManager2 pager;
    public Integer pendingPosition;
    /**
     * -1 means nothing is selected yet; getOrNull(-1) then yields null, so no tab is deselected on
     * the first selection.
     */
    public int currentPosition = -1;

    public PagerPageListener(TabManager2 tabManager2) {
        this.pager = tabManager2;
    }

    /**
     * Clears pendingPosition before acting, so a second call does nothing until onPageSelected sets a new
     * position.
     */
    public final void hidePendingView() {
        Integer num = this.pendingPosition;
        if (num != null) {
            int position = num.intValue();
            this.pendingPosition = null;
            WebContent webContent = (WebContent) CollectionsKt.getOrNull(this.pager.getTabs(), position);
            if (webContent != null) {
                webContent.onSettled();
                View view = webContent.view;
                if (view != null) {
                    view.setAlpha(0.0f);
                }
            }
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // 0 is the idle scroll state, reached once a swipe or settle ends.
        if (state == 0) {
            hidePendingView();
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        WebContent webContent = (WebContent) CollectionsKt.getOrNull(this.pager.getTabs(), position);
        if (webContent != null) {
            View view = webContent.view;
            if (view != null) {
                view.bringToFront();
                // Alpha is 0.6 of the offset: an offset of 0.5 gives 0.3, and an offset of 0 gives
                // 0.
                view.setAlpha(positionOffset - (positionOffset * 0.4f));
            }
        }
    }

    @Override
    public final void onPageSelected(int position) {
        int oldPosition = this.currentPosition;
        // Reselecting the current position does nothing.
        if (oldPosition == -1 || oldPosition != position) {
            this.currentPosition = position;
            this.pendingPosition = Integer.valueOf(position);
            TabManager2 pager = this.pager;
            WebContent tab = (WebContent) CollectionsKt.getOrNull(pager.getTabs(), position);
            if (tab != null) {
                // The activated flag makes activate() run at most once per tab.
                if (!tab.activated) {
                    tab.activated = true;
                    tab.activate();
                }
                TabManager tabManager = TabManager.instance;
                tabManager.saveTabsIfEnabled();
                pager.getPager().viewPager.setUserInputEnabled(((Boolean) SettingsKeys.slideBack.get()).booleanValue());
                WebContent tab2 = (WebContent) CollectionsKt.getOrNull(pager.getTabs(), oldPosition);
                if (tab2 != null) {
                    tab2.onDeselected();
                }
            }
        }
    }
}
