/*
 * Supplies one view of a SearchViewHolder's root on demand, chosen by kind, so the lookup can wait
 * until the view is first needed.
 */
package unnamed;

import com.obtezo.bbrowser.R;

/**
 * The parts of the search bar that are looked up on first use: kind 0 the full-screen edit field
 * (fullSvEd), kind 1 the full-screen input panel (iplay_full), kind 2 the history and suggestion
 * list (xrec).
 */
public final class SearchViewLazy implements Supplier2 {
   public final SearchViewHolder holder;
   public final int kind;

   public SearchViewLazy(SearchViewHolder holder, int kind) {
      this.holder = holder;
      this.kind = kind;
   }

   @Override
   public final Object get() {
      // Any kind other than 0 or 1 yields the xrec list, and findViewById runs again on every
      // get(), so any caching is left to the caller.
      switch (this.kind) {
         case 0:
            return this.holder.getRoot().findViewById(R.id.fullSvEd);
         case 1:
            return this.holder.getRoot().findViewById(R.id.iplay_full);
         default:
            return this.holder.getRoot().findViewById(R.id.xrec);
      }
   }
}
