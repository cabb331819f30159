/*
 * Reacts to TabLayout selection in three ways chosen by kind. Kinds 1 and 3 take the item at the
 * selected position from the list in first, and give its items or actions to the BaseAdapter2 in
 * second. Every other kind uses first as a holder of the shown FileListController: it hides that
 * controller's list, shows the chosen one and records it. Unselect and reselect events do nothing.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * A tab selection listener of a TabLayout (material OnTabSelectedListener):
 * <ul>
 * <li>kind 1: the toolbar-item picker: the list adapter (a BaseAdapter2) shows the items of the
 * chosen group (a TabItem of tabs);</li>
 * <li>kind 2: the network-log page (BrowserTabsPage): the list of the chosen resource kind is
 * shown in place of the one shown before, and selected holds its FileListController.</li>
 * <li>kind 3: the gesture picker (BrowserPromptHandler kind 3): the list adapter shows the actions
 * of the chosen GestureGroup.</li>
 * </ul>
 */
public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public TabSelectListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // The tab's position indexes first's list directly, so that list and the TabLayout's tabs
        // must be in the same order and of the same length.
        int position = tab.getPosition();
        if (this.kind == 1) {
            List tabs = (List) this.first;
            ((BaseAdapter2) this.second).setList(((TabItem) tabs.get(position)).items);
            return;
        }
        if (this.kind == 3) {
            List groups = (List) this.first;
            ((BaseAdapter2) this.second).setList(((GestureGroup) groups.get(position)).actions);
            return;
        }
        // Every kind other than 1 and 3 reaches this branch, not only kind 2.
        StringHolder selected = (StringHolder) this.first;
        BrowserTabsPage page = (BrowserTabsPage) this.second;
        FileListController previous = (FileListController) selected.value;
        FileListController chosen = (FileListController) ((List) page.tabs).get(position);
        // On the first selection, previous is null and nothing is hidden; selecting the same tab
        // again does not hide what is about to be shown.
        if (previous != null && previous != chosen) {
            // 8 is View.GONE, so the hidden list takes no space.
            previous.recyclerView.setVisibility(8);
        }
        // 0 is View.VISIBLE.
        chosen.recyclerView.setVisibility(0);
        // The holder is updated last, so the next selection hides this controller's list.
        selected.value = chosen;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
