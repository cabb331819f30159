package unnamed;

/**
 * Holds one TaggedWrapper, fixed at construction.
 */
public final class ValueHolder {
   public final TaggedWrapper delegate;

   public ValueHolder(TaggedWrapper delegate) {
      this.delegate = delegate;
   }
}
