package unnamed;

/**
 * Adds a label to the id and flags kept by ResultValue.
 */
public final class NamedRecord extends ResultValue {
   public final String label;

   public NamedRecord(int id, String label, int flags) {
      super(id, flags);
      this.label = label;
   }
}
