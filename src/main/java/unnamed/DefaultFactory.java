/*
 * A stateless StrategyFactory: all instances are equal and hash to 0, and create ignores its
 * holder and returns a new ViewHost(19).
 */
package unnamed;

public final class DefaultFactory implements StrategyFactory {
   @Override
   public final boolean equals(Object other) {
      return other instanceof DefaultFactory;
   }

   @Override
   public final int hashCode() {
      return 0;
   }

   @Override
   public final MeasureStrategy create(TaggedHolder holder) {
      return new ViewHost(19);
   }
}
