/*
 * Turns the item's type id into a BrowserTab through BrowserTab.Companion.fromId; both branches
 * perform the same lookup, so mode does not change the result.
 */
package unnamed;

public final class ValueSupplier implements Supplier2 {
   public final int mode;
   public final NavItem item;

   @Override
   public final Object get() {
      switch (mode) {
         case 0: {
            BrowserTab.Lookup interpolator = BrowserTab.Companion;
            int id = this.item.type;
            // getClass() here only checks the companion for null.
            interpolator.getClass();
            return interpolator.fromId(id);
         }
         default: {
            BrowserTab.Lookup interpolator = BrowserTab.Companion;
            int id = this.item.type;
            interpolator.getClass();
            return interpolator.fromId(id);
         }
      }
   }

   public ValueSupplier(NavItem item, int mode) {
      this.mode = mode;
      this.item = item;
   }
}
