package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obtezo.bbrowser.BrowserActivity;

import java.util.ArrayList;

import view.Rec;

/**
 * Owns a vertical list of file items and returns them sorted by the sniffSort setting.
 */
public final class FileListController {
    public final ListOwner owner;
    public final Rec recycler;
    public final FileItemAdapter adapter;
    public final ArrayList items;
    public boolean initialized;
    public com.google.android.material.tabs.b mediator;

    public FileListController(BrowserActivity browserActivity, ListOwner listOwner, ItemCallback itemCallback) {
        browserActivity.getClass();
        listOwner.getClass();
        this.owner = listOwner;
        this.recycler = new Rec(browserActivity, null, 0);
        this.adapter = new FileItemAdapter(itemCallback);
        this.items = new ArrayList();
        // A new object always has initialized false, so this setup runs once per controller.
        if (!this.initialized) {
            this.initialized = true;
            Rec rec = this.recycler;
            rec.setLayoutManager(new LinearLayoutManager(1));
            Adapter adapter = new Adapter(rec);
            adapter.configure();
            adapter.apply();
            rec.setAdapter(this.adapter);
        }
        this.adapter.setItems(this.items);
    }

    public final ArrayList sortedItems() {
        ArrayList arrayList = this.items;
        // Sorting works on a copy, so the items list keeps its order.
        ArrayList all = CollectionsKt.toList(arrayList);
        String order = SettingsKeys.sniffSort.get();
        // Dispatches on hashCode, then confirms with equals. "size_asc", "time_desc" and
        // "time_asc" pick comparators 11, 12 and 10; any other value falls back to 13.
        int hashCode = order.hashCode();
        if (hashCode != -2077045249) {
            if (hashCode != 36183235) {
                if (hashCode == 847290675 && order.equals("size_asc")) {
                    // Lists of zero or one element are returned unsorted.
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
