/*
 * run dispatches on kind, and only kind 1 does work. The first time, it attaches a search bar to
 * the tab stack's container and keeps it in SearchBar.instance. It then shows that bar.
 */
package unnamed;

import com.obtezo.bbrowser.BrowserActivity;

/**
 * Work that BrowserActivity posts to its views. Kind 1 opens the search bar (the "search"
 * shortcut). Kinds 0 (posted 100 ms after onResume) and 2 (posted 2 s after start once the privacy
 * terms were accepted) have no action that the callers show.
 */
public final class BrowserRunnable implements Runnable {
   public final BrowserActivity activity;
   public final int kind;

   public BrowserRunnable(BrowserActivity activity, int kind) {
      this.activity = activity;
      this.kind = kind;
   }

   @Override
   public final void run() {
      if (this.kind == 1) {
         // Checking instance first means the bar is attached once, and later runs show that same
         // bar.
         if (SearchBar.instance == null) {
            SearchBar.instance = EntityInserter.attachSearchBar(TabManager.instance.getTabStack().container);
         }
         SearchBar.show(SearchBar.instance, null, 2);
      }
   }
}
