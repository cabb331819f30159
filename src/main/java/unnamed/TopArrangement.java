/*
 * Arrangement named Arrangement#Top whose dispatchScroll passes only sizes and outPositions, with
 * false, to ArrangeUtils.placeAtStart.
 */
package unnamed;

public final class TopArrangement implements NestedScrollChild {
   @Override
   public final void dispatchScroll(int totalSize, zc2 scope, int[] sizes, int[] outPositions) {
      ArrangeUtils.placeAtStart(sizes, outPositions, false);
   }

   @Override
   public final String toString() {
      return "Arrangement#Top";
   }
}
