/*
 * Reads, compares and writes one accessibility property of a View, chosen by mode: 0 is
 * screen-reader focusable, 1 is pane title, 2 is state description, and any other value is
 * heading. The text properties compare with TextUtils.equals, and the flags compare as booleans.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class ViewPropertyAdapter extends ViewPropertyBase {
   public final int mode;

   @Override
   public final Object readValue(View view) {
      switch (mode) {
         case 0:
            return AccessibilityApi28.isScreenReaderFocusable(view);
         case 1:
            return AccessibilityApi28.getPaneTitle(view);
         case 2:
            return AccessibilityApi30.getStateDescription(view);
         default:
            return AccessibilityApi28.isHeading(view);
      }
   }

   @Override
   public final boolean valuesDiffer(Object a, Object b) {
      switch (mode) {
         case 1:
            // TextUtils.equals compares the content of the two texts, and two nulls count as
            // equal.
            return !TextUtils.equals((CharSequence)a, (CharSequence)b);
         case 2:
            return !TextUtils.equals((CharSequence)a, (CharSequence)b);
         default:
            // null counts as false
            boolean first = a != null && ((Boolean)a).booleanValue();
            boolean second = b != null && ((Boolean)b).booleanValue();
            // For example, null and FALSE both read as false, so they do not differ.
            return first != second;
      }
   }

   @Override
   public final void writeValue(View view, Object value) {
      switch (mode) {
         case 0:
            AccessibilityApi28.setScreenReaderFocusable(view, (Boolean)value);
            break;
         case 1:
            AccessibilityApi28.setPaneTitle(view, (CharSequence)value);
            break;
         case 2:
            AccessibilityApi30.setStateDescription(view, (CharSequence)value);
            break;
         default:
            AccessibilityApi28.setHeading(view, (Boolean)value);
      }
   }

   /**
    * The base is built with 0, then the inherited tag key, value type, change type and minimum SDK
    * fields are set here.
    */
   public ViewPropertyAdapter(int tagKey, Class valueType, int changeType, int minSdk, int mode) {
      super(0);
      this.mode = mode;
      this.tagKey = tagKey;
      this.valueType = valueType;
      this.changeType = changeType;
      this.minSdk = minSdk;
   }
}
