/*
 * Lazy holder that runs its supplier on the first getValue, caches the result and drops the
 * supplier. UNINITIALIZED_VALUE.INSTANCE marks the not-yet-computed state. isInitialized and
 * toString test for that marker without forcing evaluation.
 */
package unnamed;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;

public final class LazyValue implements Lazy, Dispatcher2, Serializable {
   public Supplier2 initializer;
   public Object value;

   public LazyValue(Supplier2 initializer) {
      this.initializer = initializer;
      this.value = UNINITIALIZED_VALUE.INSTANCE;
   }

   @Override
   public final boolean isInitialized() {
      return this.value != UNINITIALIZED_VALUE.INSTANCE;
   }

   @Override
   public final Object getValue() {
      // If the supplier throws, value keeps the marker and initializer is kept, so the next call
      // runs the supplier again.
      if (this.value == UNINITIALIZED_VALUE.INSTANCE) {
         Supplier2 supplier = this.initializer;
         supplier.getClass();
         this.value = supplier.get();
         this.initializer = null;
      }

      return this.value;
   }

   @Override
   public final String toString() {
      String text;
      if (this.value != UNINITIALIZED_VALUE.INSTANCE) {
         text = String.valueOf(this.getValue());
      } else {
         text = "Lazy value not initialized yet.";
      }

      return text;
   }
}
