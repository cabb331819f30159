/*
 * Bundles a check box, its label and the getter and setter that read and write one option, so a
 * dialog row can show and change its value.
 */
package unnamed;

import android.widget.CheckBox;

/** One check box of the clear-cache dialog with the getter and setter of its option. */
public final class ClearCacheOption {
   public final CheckBox checkBox;
   public final ClearCacheValueSource getter;
   public final ClearCacheWriter setter;
   public final String label;

   public ClearCacheOption(CheckBox checkBox, ClearCacheValueSource getter, ClearCacheWriter setter, String label) {
      this.checkBox = checkBox;
      this.getter = getter;
      this.setter = setter;
      this.label = label;
   }
}
