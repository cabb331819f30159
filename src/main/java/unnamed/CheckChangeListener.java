/*
 * Forwards a check box's new state to the setter of the ClearCacheOption held in target.
 */
package unnamed;

import android.widget.CompoundButton;

/**
 * A check box listener. Kind 1: writes the new state into the option of a ClearCacheOption.
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
   public final int kind;
   public final Object target;

   public CheckChangeListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * target must be a ClearCacheOption, or the cast throws ClassCastException.
    */
   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      ((ClearCacheOption) this.target).setter.invoke(isChecked);
   }
}
