/*
 * Adapts one tab's pages for ViewPager2. The item count is read live from the tab's page list, so
 * every change to that list must be followed by one of the notify methods here. Each holder wraps
 * a full-size VPItemFraglayout. Binding records the holder on the page and attaches the page's
 * view into that frame.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import module.tab.view.VPItemFraglayout;

/**
 * The ViewPager2 adapter of one tab: one item per page (WebContent) of the tab's page list. Each
 * item is a VPItemFraglayout that holds the page's view.
 */
public final class TabAdapter extends RecyclerView.Adapter<TabAdapter.Holder> {
   public final TabManager2 tab;

   public TabAdapter(TabManager2 tab) {
      this.tab = tab;
   }

   @Override
   public final int getItemCount() {
      // Nothing is cached, so the count is always the current size of the list.
      return this.tab.getTabs().size();
   }

   @Override
   public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
      VPItemFraglayout frame = new VPItemFraglayout(parent.getContext(), null);
      // Both -1 values are MATCH_PARENT; ViewPager2 requires its pages to fill the pager.
      frame.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
      return new Holder(frame);
   }

   @Override
   public final void onBindViewHolder(Holder holder, int position) {
      WebContent page = (WebContent) this.tab.getTabs().get(position);
      // Binding records which holder now shows the page, and then moves the page's view into that
      // holder's frame.
      page.target = holder;
      page.attachTo(holder.frame);
   }

   /**
    * Call this after the page is already in the list at position, so that getItemCount agrees with
    * the notification.
    */
   public final void onItemInserted(int position) {
      this.notifyItemInserted(position);
   }

   /** Binds every page of the tab again (TabManager.getPanel().update()). */
   public final void update() {
      this.notifyDataSetChanged();
   }

   /**
    * Call this after the page has been removed from the list at position.
    */
   public final void onItemRemoved(int position) {
      this.notifyItemRemoved(position);
   }

   public static final class Holder extends RecyclerView.ViewHolder {
      public final VPItemFraglayout frame;

      public Holder(VPItemFraglayout frame) {
         super(frame);
         this.frame = frame;
      }

      public final View getView() {
         return this.frame;
      }
   }
}
