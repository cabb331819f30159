package unnamed;

/**
 * Holds one TaggedWrapper, fixed at construction.
 */
public final class ValueHolder {
   public final TaggedWrapper delegate;

   public ValueHolder(TaggedWrapper delegate) {
      this.delegate = delegate;
   }

   /** The value, title and timestamp a ValueWrapper reads and writes through this holder. */
   public Object value;
   public String title;
   public long timestamp;

   public ValueHolder() {
      this.delegate = null;
   }

   public Object getValue() {
      return value;
   }
}
