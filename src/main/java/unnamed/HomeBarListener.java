/*
 * Both constructors store the same two fields and differ only in argument order, so either
 * instance can serve as both listeners. The tap path reads the adapter passed in by the caller,
 * not the stored field.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import module.home.localhome.homebar.HomeView;

/**
 * Taps and long presses on the local home's icons. Built with (adapter, view) it is the tap
 * listener: the "add" icon opens the icon list page, another icon opens its address in the
 * current tab (in edit mode a tap does nothing). Built with (view, adapter) it is the long-press
 * listener: unless the icons are locked it enters edit mode and, on an icon, drops the "add" icon
 * and starts dragging it.
 */
public final class HomeBarListener implements OnItemLongClickListener, ItemLongClickListener2 {
    public final HomeBarAdapter adapter;
    public final HomeView view;

    public HomeBarListener(HomeBarAdapter adapter, HomeView view) {
        this.adapter = adapter;
        this.view = view;
    }

    public HomeBarListener(HomeView view, HomeBarAdapter adapter) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onItemClick(BaseAdapter2 adapter, View itemView, int position) {
        CachedPage item = (CachedPage) adapter.getData().get(position);
        if (item.addButton) {
            // The add icon opens the icon list even in edit mode; edit mode blocks only address
            // icons.
            TabManager.navigate(TabManager.instance, Destination.home_icon_list.url, 0, 30);
        } else if (!this.view.edmode && item.url != null) {
            TabManager.navigate(TabManager.instance, item.url, 0, 30);
        }
    }

    @Override
    public boolean onItemLongClick(BaseAdapter2 adapter, View itemView, int position) {
        // When the icons are locked, a message is shown and true is returned, so the press is
        // consumed without entering edit mode.
        if (((Boolean) SettingsKeys.lockHomeIcon.get()).booleanValue()) {
            AppendUtil.showMessage("主页图标已锁定，不可编辑", AppContext.mainHandler);
            return true;
        }
        HomeView home = this.view;
        home.setEdmode(true);
        home.getVb().menuButton.setVisibility(View.VISIBLE);
        // Every row is rebound so that each one draws in edit mode.
        adapter.notifyDataSetChanged();
        CachedPage item = (CachedPage) adapter.getData().get(position);
        // A long press on the add icon itself enters edit mode but starts no drag.
        if (!item.addButton) {
            home.removePlaceholder();
            home.setLongPressDragEnabled(true);
            RecyclerView.ViewHolder holder = home.getVb().recyclerView.findViewHolderForLayoutPosition(position);
            // findViewHolderForLayoutPosition gives null for a row that is not laid out; edit mode
            // then starts without a drag.
            if (holder != null) {
                home.getItemTouchHelper().startDrag(holder);
                home.setNowLongClickViewHolder(holder);
            }
        }
        return true;
    }
}
