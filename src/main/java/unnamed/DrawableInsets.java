/*
 * Static pass-through to Drawable.getOpticalInsets for the given drawable.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.drawable.Drawable;

public abstract class DrawableInsets {
   public static Insets getOpticalInsets(Drawable d) {
      return d.getOpticalInsets();
   }
}
