package unnamed;

import android.view.View;

public final class PagerPageListener extends gn4 {
    public final TabManager2 pager;
    public Integer pendingPosition;
    /**
     * -1 means no page has been selected yet.
     */
    public int currentPosition = -1;

    public PagerPageListener(TabManager2 tabManager2) {
        this.pager = tabManager2;
    }

    /**
     * Clears pendingPosition before acting, so a second call does nothing until c() sets a new
     * position.
     */
    public final void hidePendingView() {
        Integer num = this.pendingPosition;
        if (num != null) {
            int position = num.intValue();
            this.pendingPosition = null;
            WebContent webContent = (WebContent) xb0.E0(position, this.pager.getTabs());
            if (webContent != null) {
                webContent.onSettled();
                View view = webContent.view;
                if (view != null) {
                    view.setAlpha(0.0f);
                }
            }
        }
    }

    @Override // unnamed.gn4
    public final void a(int state) {
        // All other scroll states are ignored, and the pending view stays as it is.
        if (state == 0) {
            hidePendingView();
        }
    }

    @Override // unnamed.gn4
    public final void b(int position, float positionOffset, int positionOffsetPixels) {
        WebContent webContent = (WebContent) xb0.E0(position, this.pager.getTabs());
        if (webContent != null) {
            View view = webContent.view;
            if (view != null) {
                view.bringToFront();
                // Alpha is 0.6 times positionOffset, so it never reaches 1. For example, an offset
                // of 0.5 gives 0.3.
                view.setAlpha(positionOffset - (positionOffset * 0.4f));
            }
        }
    }

    @Override // unnamed.gn4
    public final void c(int position) {
        int oldPosition = this.currentPosition;
        // Selecting the already current position does nothing, so tabs are not reactivated or
        // saved again.
        if (oldPosition == -1 || oldPosition != position) {
            this.currentPosition = position;
            this.pendingPosition = Integer.valueOf(position);
            TabManager2 pager = this.pager;
            WebContent tab = (WebContent) xb0.E0(position, pager.getTabs());
            if (tab != null) {
                // The activated flag makes activate() run at most once per tab.
                if (!tab.activated) {
                    tab.activated = true;
                    tab.activate();
                }
                TabManager tabManager = TabManager.instance;
                tabManager.saveTabsIfEnabled();
                pager.getPager().viewPager.setUserInputEnabled(((Boolean) SettingsKeys.slideBack.get()).booleanValue());
                // Uses the saved oldPosition, because currentPosition was already overwritten
                // above. The old tab is deselected only when the new tab was found.
                WebContent tab2 = (WebContent) xb0.E0(oldPosition, pager.getTabs());
                if (tab2 != null) {
                    tab2.onDeselected();
                }
            }
        }
    }
}
