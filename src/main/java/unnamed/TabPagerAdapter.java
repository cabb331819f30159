/*
 * Pager adapter that shows the host page's views as tabs titled from string resources. The page
 * count follows host.pageList, while titles come from a fixed three-entry list indexed by
 * position. Each page view is added to the container when instantiated and serves as its own key
 * object.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.PagerAdapter;
import android.view.ViewGroup;

import com.obtezo.bbrowser.R;

import java.util.ArrayList;

public final class TabPagerAdapter extends PagerAdapter {
   public final java.util.List titles;
   public final BookmarkHistoryPage host;

   public TabPagerAdapter(BookmarkHistoryPage host) {
      super();
      this.host = host;
      // Titles map to positions by order: 0 bookmark, 1 history, 2 offline.
      this.titles = CollectionsKt.listOf(new Integer[]{R.string.bookmark, R.string.history, R.string.offline});
   }

   @Override
   public final void destroyItem(ViewGroup container, int position, Object item) {
      container.getClass();
      item.getClass();
   }

   @Override
   public final int getCount() {
      return this.host.pageList.size();
   }

   @Override
   public final void finishUpdate(ViewGroup item) {
      item.getClass();
   }

   @Override
   public final CharSequence getPageTitle(int position) {
      return this.host.requireContext().getString(((Number)this.titles.get(position)).intValue());
   }

   @Override
   public final Object instantiateItem(ViewGroup container, int position) {
      // The page's own view is added to the container and returned as the key, which
      // isViewFromObject matches with equals.
      View view = ((Lifecycled)this.host.pageList.get(position)).getView();
      container.addView(view);
      return view;
   }

   @Override
   public final boolean isViewFromObject(View v, Object obj) {
      v.getClass();
      obj.getClass();
      return v.equals(obj);
   }
}
