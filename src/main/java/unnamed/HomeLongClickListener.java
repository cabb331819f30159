/*
 * Long-click handler for a HomeView. Kind 0 shows a two-item popup list at the current activity's
 * last raw touch point, and any other kind shows the view's popup menu. Every kind does nothing
 * while the view is dragging, and all return true, so the event is always consumed.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.view.View;
import android.view.Window;

import module.home.localhome.homebar.HomeView;

public final class HomeLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final HomeView homeView;

    public HomeLongClickListener(HomeView homeView, int i) {
        this.kind = i;
        this.homeView = homeView;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0: {
                HomeView homeView = this.homeView;
                // The dragging check keeps a long press during a drag from opening a menu, while
                // still consuming the event.
                if (!homeView.dragging) {
                    Context context = homeView.getContext();
                    Window window = StringUtils.currentActivity().getWindow();
                    // The two labels read paste and paste-and-search. The chosen item is handled
                    // by a HomeViewCallback built with mode 1.
                    JsBridgeHandler.showPopupList(context, window, (int) StringUtils.currentActivity().touchRawX, (int) StringUtils.currentActivity().touchRawY, null, CollectionsKt.listOf(new PopupItem[]{new PopupItem("粘贴", null, null, 13), new PopupItem("粘贴并搜索", null, null, 13)}), false, new HomeViewCallback(homeView, 1), 80);
                }
                return true;
            }
            case 1: {
                HomeView homeView2 = this.homeView;
                if (!homeView2.dragging) {
                    homeView2.showPopupMenu();
                }
                return true;
            }
            default: {
                HomeView homeView3 = this.homeView;
                if (!homeView3.dragging) {
                    homeView3.showPopupMenu();
                }
                return true;
            }
        }
    }
}
