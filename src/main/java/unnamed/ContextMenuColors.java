/*
 * Immutable holder for five long colour values used by a context menu: the background, text and
 * icon colours, and the text and icon colours for disabled entries. Equality, hashing and text
 * output all visit the fields in that same order. Comparison uses ColorHelper.equalsValue, and
 * formatting goes through StringFormat.appendColor and ColorHelper.describe.
 */
package unnamed;

public final class ContextMenuColors {
   public final long backgroundColor;
   public final long textColor;
   public final long iconColor;
   public final long disabledTextColor;
   public final long disabledIconColor;

   public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
      this.backgroundColor = backgroundColor;
      this.textColor = textColor;
      this.iconColor = iconColor;
      this.disabledTextColor = disabledTextColor;
      this.disabledIconColor = disabledIconColor;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && other instanceof ContextMenuColors) {
         ContextMenuColors colors = (ContextMenuColors)other;
         // The checks stop at the first field that differs, so two instances are equal only when
         // all five colours match under ColorHelper.equalsValue.
         if (!ColorHelper.equalsValue(this.backgroundColor, colors.backgroundColor)) {
            return false;
         } else if (!ColorHelper.equalsValue(this.textColor, colors.textColor)) {
            return false;
         } else if (!ColorHelper.equalsValue(this.iconColor, colors.iconColor)) {
            return false;
         } else if (!ColorHelper.equalsValue(this.disabledTextColor, colors.disabledTextColor)) {
            return false;
         } else {
            return ColorHelper.equalsValue(this.disabledIconColor, colors.disabledIconColor);
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int stable = ColorHelper.stableFlag;
      // Folds the fields in declaration order. It starts from the background's Long.hashCode and
      // multiplies by 31 before the first AppendUtil.hashStep. It then adds the last field's
      // Long.hashCode without another step.
      int hash = Long.hashCode(this.backgroundColor);
      hash = AppendUtil.hashStep(hash * 31, 31, this.textColor);
      hash = AppendUtil.hashStep(hash, 31, this.iconColor);
      hash = AppendUtil.hashStep(hash, 31, this.disabledTextColor);
      return hash + Long.hashCode(this.disabledIconColor);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ContextMenuColors(backgroundColor=");
      // Each appendColor call gets one colour plus the label of the field after it. The last
      // colour has no label to follow it, so it goes through ColorHelper.describe instead.
      StringFormat.appendColor(this.backgroundColor, builder, ", textColor=");
      StringFormat.appendColor(this.textColor, builder, ", iconColor=");
      StringFormat.appendColor(this.iconColor, builder, ", disabledTextColor=");
      StringFormat.appendColor(this.disabledTextColor, builder, ", disabledIconColor=");
      builder.append((Object)ColorHelper.describe(this.disabledIconColor));
      builder.append(')');
      return builder.toString();
   }
}
