/*
 * Page that shows entries in a RecyclerView. The constructor inflates the layout and prepares a
 * lazily built adapter. load attaches that adapter with a vertical layout manager and passes two
 * callbacks to the app settings loader. showSortMenu offers time ascending or descending and marks
 * the stored choice, and sortByTime applies such a key to a list in place.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtezo.bbrowser.BrowserActivity;
import com.obtezo.bbrowser.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import module.tab.view.PageFrameLayout;

public final class OfflinePagesView extends Lifecycled {
  public final OfflinePagesBinding binding;
  public final Lazy adapter;

  public OfflinePagesView(BrowserActivity activity, PageFrameLayout parent) {
    super(activity);
    activity.getClass();
    parent.getClass();
    LayoutInflater from = LayoutInflater.from(activity);
    from.getClass();
    View view = from.inflate(R.layout.offline_web_child_view, null, false);
    // The layout must contain R.id.rec; otherwise its resource name is logged and the constructor
    // fails with the NullPointerException from throw null.
    RecyclerView recyclerView = (RecyclerView) CaptureUtils.findViewByIdRecursive(view, R.id.rec);
    if (recyclerView != null) {
      this.binding = new OfflinePagesBinding((ConstraintLayout) view, recyclerView, 1);
      StateHolderFactory factory = new StateHolderFactory(this, 0);
      // The adapter is built only on the first getValue, which load triggers.
      this.adapter = LazyKt.lazy(factory::get);
    } else {
      Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rec)));
      throw null;
    }
  }

  public static void sortByTime(String str, List list) {
    list.getClass();
    str.getClass();
    // Any key other than time_asc or time_desc leaves the list untouched, as do lists of zero or
    // one entries; each known key picks its own comparator variant.
    if (!str.equals("time_asc")) {
      if (str.equals("time_desc") && list.size() > 1) {
        kotlin.collections.CollectionsKt.sortWith(list, new FileComparator(25));
      }
    } else if (list.size() > 1) {
      kotlin.collections.CollectionsKt.sortWith(list, new FileComparator(24));
    }
  }

  @Override
  public final boolean isOfflineEnabled() {
    FlagValue prefsKey = SettingsKeys.tabRecord;
    // The result comes only from the offlineAuthEnable flag of the stored bookmark auth settings.
    return ((BookmarkAuth) SettingsKeys.bookmarkAuth.get()).offlineAuthEnable;
  }

  @Override
  public final View getRootView() {
    ConstraintLayout constraintLayout = this.binding.root;
    constraintLayout.getClass();
    return constraintLayout;
  }

  @Override
  public final void load() {
    OfflinePagesBinding offlinePagesBinding = this.binding;
    offlinePagesBinding.recyclerView.setAdapter((FileListHost) this.adapter.getValue());
    // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
    offlinePagesBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this.context, 1, false));
    Lazy lazy = SettingsLoader.loaderLazy;
    SettingsLoader loader = CompatUtils.getAppSettings();
    RowBinder rowBinder = new RowBinder(5, this);
    loader.load(new StateHolderFactory(this, 1), rowBinder);
  }

  @Override
  public final void showSortMenu(View anchor) {
    anchor.getClass();
    MenuController menuController = new MenuController(anchor, Integer.valueOf(R.menu.offline_sort_menu), 4);

    HashMap hashMap = new HashMap();
    hashMap.put("time_desc", R.id.time_desc);
    hashMap.put("time_asc", R.id.time_asc);
    // A stored sort type that is missing or unknown falls back to checking the time_desc item.
    Integer num = (Integer) hashMap.get(SettingsKeys.offlineSortType.get());
    int iIntValue = num != null ? num.intValue() : R.id.time_desc;

    menuController.findMenuItem(iIntValue).setChecked(true);
    for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
      String str = (String) entry.getKey();
      // Each listener is built with the key string of its own menu item.
      menuController.findMenuItem(((Number) entry.getValue()).intValue()).setOnMenuItemClickListener(new SortMenuListener(5, str, this));
    }

    menuController.showOrDismissPopup();
  }

  /** The same sort under the name the list loader uses. */
  public static void sortItems(String str, List list) {
    sortByTime(str, list);
  }
}
