package unnamed;

import java.io.Serializable;

/**
 * Computes its value on the first getValue. The sentinel stored in value means "not computed yet".
 */
public final class LazyValue implements Lazy2, Serializable {
   public Supplier2 initializer;
   public Object value;

   @Override
   public final Object getValue() {
      if (this.value == BrowserMenuHelper.policyTwentyFive) {
         Supplier2 supplier = this.initializer;
         // Throws if the initializer is missing while the value is still the sentinel.
         supplier.getClass();
         this.value = supplier.get();
         // Clearing the initializer releases it and keeps it from running again.
         this.initializer = null;
      }

      return this.value;
   }

   @Override
   public final String toString() {
      String text;
      // Does not force initialization.
      if (this.value != BrowserMenuHelper.policyTwentyFive) {
         text = String.valueOf(this.getValue());
      } else {
         text = "Lazy value not initialized yet.";
      }

      return text;
   }
}
