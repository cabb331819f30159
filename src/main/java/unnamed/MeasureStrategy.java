/*
 * Defines how a VectorValue is produced from three inputs through a computed long key.
 */
package unnamed;

public interface MeasureStrategy {
   boolean isReady();

   /**
    * Computes the key first, then passes it with the same inputs to createPlaceable;
    * createFallback is not called from here.
    */
   default VectorValue measure(VectorValue first, VectorValue second, VectorValue third) {
      long key = this.computeKey(first, second, third);
      return this.createPlaceable(key, first, second, third);
   }

   long computeKey(VectorValue first, VectorValue second, VectorValue third);

   VectorValue createPlaceable(long key, VectorValue first, VectorValue second, VectorValue third);

   VectorValue createFallback(long key, VectorValue first, VectorValue second, VectorValue third);
}
