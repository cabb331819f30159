/*
 * Static pass-throughs to the platform View window-inset calls: dispatching insets through a
 * view's tree, applying them to the view itself, and requesting a new inset pass.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class InsetsUtils {
   public static WindowInsets dispatchInsets(View view, WindowInsets windowInsets) {
      int level = InsetsSupport.level;
      return view.dispatchApplyWindowInsets(windowInsets);
   }

   public static WindowInsets onApplyInsets(View view, WindowInsets windowInsets) {
      return view.onApplyWindowInsets(windowInsets);
   }

   public static void requestApplyInsets(View view) {
      view.requestApplyInsets();
   }
}
