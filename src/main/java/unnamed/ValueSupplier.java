package unnamed;

/**
 * Supplies a value derived from the item's id; mode is stored but changes nothing.
 */
public final class ValueSupplier implements Supplier2 {
   public final int mode;
   public final NavItem item;

   @Override
   public final Object get() {
      switch (mode) {
         case 0: {
            BaseInterpolator interpolator = BrowserTab.interpolator;
            int id = this.item.id;
            // Calling getClass only forces a NullPointerException if the interpolator is null.
            interpolator.getClass();
            return BaseInterpolator.fromValue(id);
         }
         default: {
            BaseInterpolator interpolator = BrowserTab.interpolator;
            int id = this.item.id;
            interpolator.getClass();
            return BaseInterpolator.fromValue(id);
         }
      }
   }

   public ValueSupplier(NavItem item, int mode) {
      this.mode = mode;
      this.item = item;
   }
}
