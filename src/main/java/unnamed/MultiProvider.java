/*
 * Finds a tab's position when get is called rather than when the object is built, so the answer
 * reflects tabs added or removed in between.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A deferred value of a tab manager. Kind 7: the index of tab in the manager's tab list, -1 when
 * it is no longer there.
 */
public final class MultiProvider implements Supplier2 {
   public final int kind;
   public final TabManager manager;
   public final TabManager2 tab;

   public MultiProvider(int kind, TabManager manager, TabManager2 tab) {
      this.kind = kind;
      this.manager = manager;
      this.tab = tab;
   }

   @Override
   public final Object get() {
      // indexOf compares with equals over the copy-on-write list's current snapshot, so it needs
      // no lock while tabs change; the int comes back boxed.
      return ((CopyOnWriteArrayList) this.manager.tabList).indexOf(this.tab);
   }
}
