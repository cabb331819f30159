/*
 * Immutable value holding four boolean flags, a SecureFlagPolicy and a label; equality and hashing
 * compare the flags and the policy but never the label. The only constructor fixes every field to
 * the same values, so all instances compare equal.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class ContentSettings {

   public final boolean active;
   public final boolean enabled;
   public final String label;
   public final boolean locked;
   public final SecureFlagPolicy mode;
   public final boolean visible;
   
   public ContentSettings() {
      this.enabled = true;
      this.visible = true;
      this.mode = SecureFlagPolicy.Inherit;
      this.active = true;
      this.locked = true;
      this.label = "";
   }
   
   @Override
   public final boolean equals(Object object) {
      ContentSettings other;
      if(this != object) {
         if(object instanceof ContentSettings) {
            other = (ContentSettings)object;
         }
         else {
            other = null;
         }

         // A non-ContentSettings argument reaches here as null and fails; two instances that
         // differ only in label still count as equal.
         if(other == null || this.enabled != other.enabled || this.visible != other.visible || this.mode != other.mode || this.active != other.active || this.locked != other.locked) {
            return false;
         }
      }
      return true;
   }
   
   @Override
   public final int hashCode() {
      // Folds the same five fields as equals, with multiplier 0x1F, so equal objects always get
      // equal hashes.
      return Boolean.hashCode(this.locked) + Strings.combineHash((this.mode.hashCode() + Strings.combineHash(Boolean.hashCode(this.enabled) * 0x1F, 0x1F, this.visible)) * 0x1F, 0x1F, this.active);
   }
}
