/*
 * Owns one list page: a RecyclerView with a vertical linear layout, a default-style fast scroller,
 * and a MultiTypeAdapter given the items ArrayList. The constructor wires these together.
 * sortedItems() returns a sorted copy following the sniffSort setting and leaves items unchanged.
 * The fields owner and callback refer to one object, and so do recycler and recyclerView.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.recyclerview.widget.LinearLayoutManager;
import me.zhanghai.android.fastscroll.FastScrollerBuilder;

import com.obtezo.bbrowser.BrowserActivity;

import java.util.ArrayList;

import view.Rec;

public final class FileListController {
    public final FileType owner;
    /** The resource kind of this tab (owner under the name BrowserTabsPage reads). */
    public final FileType callback;
    public final Rec recycler;
    /** The list view (recycler under the name BrowserTabsPage reads). */
    public final Rec recyclerView;
    public final MultiTypeAdapter adapter;
    public final ArrayList items;
    public boolean initialized;
    public com.google.android.material.tabs.TabLayout.Tab tabMediator;

    public FileListController(BrowserActivity browserActivity, FileType listOwner, SniffListHost itemCallback) {
        // The getClass() calls act as null checks on the required arguments.
        browserActivity.getClass();
        listOwner.getClass();
        this.owner = listOwner;
        this.callback = listOwner;
        this.recycler = new Rec(browserActivity, null, 0);
        this.recyclerView = this.recycler;
        this.adapter = new MultiTypeAdapter(itemCallback);
        this.items = new ArrayList();
        // initialized is false on a new instance, so this setup runs in every constructor call and
        // the flag records that it is done.
        if (!this.initialized) {
            this.initialized = true;
            Rec rec = this.recycler;
            // Orientation 1 is LinearLayoutManager.VERTICAL, and reverseLayout is false.
            rec.setLayoutManager(new LinearLayoutManager(browserActivity, 1, false));
            FastScrollerBuilder adapter = new FastScrollerBuilder(rec);
            adapter.useDefaultStyle();
            adapter.build();
            rec.setAdapter(this.adapter);
        }
        this.adapter.setItems(this.items);
    }

    public final ArrayList sortedItems() {
        ArrayList arrayList = this.items;
        // Sorting a copy leaves the order of items, and of what the adapter was given, untouched.
        ArrayList all = new ArrayList(arrayList);
        String order = (String) SettingsKeys.sniffSort.get();
        // String switch through hashCode then equals: "size_asc", "time_desc" and "time_asc"
        // select comparator codes 11, 12 and 10. Any other value, including one whose hash matches
        // but equals fails, uses code 13.
        int hashCode = order.hashCode();
        if (hashCode != -2077045249) {
            if (hashCode != 36183235) {
                if (hashCode == 847290675 && order.equals("size_asc")) {
                    // Lists of 0 or 1 element are returned as an unsorted copy.
                    if (all.size() > 1) {
                        ListSorter.sortWith(all, new FileComparator(11));
                    }
                    return all;
                }
            } else if (order.equals("time_desc")) {
                if (all.size() > 1) {
                    ListSorter.sortWith(all, new FileComparator(12));
                }
                return all;
            }
        } else if (order.equals("time_asc")) {
            if (all.size() > 1) {
                ListSorter.sortWith(all, new FileComparator(10));
            }
            return all;
        }
        if (all.size() > 1) {
            ListSorter.sortWith(all, new FileComparator(13));
        }
        return all;
    }
}
