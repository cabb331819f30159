/*
 * Serves several home view buttons with one listener class and picks the action by type. Type 0
 * opens SaomaActivity, type 1 adds or removes the add-button placeholder in the home view's list,
 * and any other value makes the home view leave edit mode.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.List;

import module.home.localhome.homebar.HomeView;
import module.qrcode.SaomaActivity;

public final class HomeClickListener implements View.OnClickListener {
    public final int type;
    public final HomeView homeView;

    public HomeClickListener(HomeView view, int type) {
        this.type = type;
        homeView = view;
    }
    
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                boolean ret1 = HomeView.enabledByDefault;
                Context ctx = homeView.getContext();
                // The intent uses the home view's context but is started from
                // StringUtils.currentActivity(), and overridePendingTransition(0, 0) on that
                // activity turns off the transition animation.
                Intent intent = new Intent(ctx, SaomaActivity.class);
                StringUtils.currentActivity().startActivity(intent);
                StringUtils.currentActivity().overridePendingTransition(0, 0);
                return;
            // Removes the placeholder only when the first item is the add button (addItem puts it
            // in front). Otherwise, including when the adapter or list is missing, it adds one.
            case 1:
                boolean ret2 = HomeView.enabledByDefault;
                BaseAdapter2 adapter = homeView.adapter;
                if (adapter != null) {
                    List d = adapter.getData();
                    if (d != null) {
                        // An empty list gives null here, which counts as a first item that is not
                        // the add button, so a placeholder is added.
                        CachedPage item = (CachedPage) CollectionsKt.firstOrNull(d);
                        if ((item == null) || !item.addButton) {
                            homeView.addPlaceholder();
                        } else {
                            homeView.removePlaceholder();
                        }
                        return;
                    }
                }
                homeView.addPlaceholder();
                return;
            default:
                boolean ret3 = HomeView.enabledByDefault;
                homeView.exitEditMode();
                return;
        }
    }
}
