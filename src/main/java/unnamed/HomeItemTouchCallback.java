/*
 * Item-touch callback for a HomeView list. On each swap it lets the base class run first, then
 * exchanges the updatedAt values of the CachedPage entries at the two positions in the view's
 * adapter.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import module.home.localhome.homebar.HomeView;

public final class HomeItemTouchCallback extends ItemTouchBase {
   public final HomeView homeView;

   public HomeItemTouchCallback(HomeView homeView, Supplier2 first, Supplier2 second, Supplier2 clickHandler) {
      super(first, second, clickHandler);
      this.homeView = homeView;
   }

   @Override
   public final void prepare(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
      // Only recyclerView and current are null-checked before delegating; target goes to the
      // superclass unchecked.
      recyclerView.getClass();
      current.getClass();
      super.prepare(recyclerView, current, target);
   }

   @Override
   public final void swapItems(int from, int to) {
      super.swapItems(from, to);
      BaseAdapter2 adapter = this.homeView.getAda();
      adapter.getClass();
      List items = adapter.items;
      // Every item in adapter.items must be a CachedPage. Example: an item at from with updatedAt
      // 5 and an item at to with updatedAt 9 end up with 9 and 5.
      CachedPage fromPage = (CachedPage)items.get(from);
      CachedPage toPage = (CachedPage)items.get(to);
      Long updatedAt = fromPage.updatedAt;
      fromPage.updatedAt = toPage.updatedAt;
      toPage.updatedAt = updatedAt;
   }
}
