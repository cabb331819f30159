package unnamed;

/**
 * Adds a label to the id and flags kept by SettingFlag.
 */
public final class NamedRecord extends SettingFlag {
   public final String label;

   public NamedRecord(int id, String label, int flags) {
      super(id, flags);
      this.label = label;
   }
}
