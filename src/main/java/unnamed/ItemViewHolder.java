/*
 * RecyclerView view holder carrying a BindingPanel, which stays null until assigned after
 * construction.
 */
package unnamed;

import android.view.View;

public final class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
   public BindingPanel binding;

   public ItemViewHolder(View view) {
      super(view);
   }
}
