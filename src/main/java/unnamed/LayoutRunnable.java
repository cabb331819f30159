/*
 * Layout work for the home-view settings screen: kind 0 sizes the preview to the screen's aspect
 * ratio, any other kind sets the search bar's top margin from the container height.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import module.home.localhome.ui.HomeViewSettingActivity;

public final class LayoutRunnable implements Runnable {

   public final int kind;
   public final HomeViewSettingActivity activity;

   public LayoutRunnable(HomeViewSettingActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void run() {
      int i = this.kind;
      BindingActivity host = this.activity;
      switch (i) {
         case 0: {
            int layoutMode = HomeViewSettingActivity.layoutMode;
            // Give the preview the screen's aspect ratio at its current height
            int height = ((WindowManager) StringFormat.getSystemService("window")).getMaximumWindowMetrics().getBounds().height();
            int width = ((WindowManager) StringFormat.getSystemService("window")).getMaximumWindowMetrics().getBounds().width();
            ViewGroup.LayoutParams layoutParams = ((HomeViewSettingBinding) host.getBinding()).preview.getLayoutParams();
            // Example: a 1080x2400 maximum window and an 800px-tall preview give 1080/2400*800 =
            // 360px wide; the preview must already be laid out, since a height of 0 gives a width
            // of 0.
            layoutParams.width = (int) (width * 1.0 / (height * 1.0) * ((HomeViewSettingBinding) host.getBinding()).preview.getHeight());
            ((HomeViewSettingBinding) host.getBinding()).preview.setLayoutParams(layoutParams);
            return;
         }
         default: {
            int layoutMode = HomeViewSettingActivity.layoutMode;
            // Example: container 1000px, input 120px, header top 40px gives 1000/2 - 120 - 40 =
            // 340px; a negative result is applied unchanged.
            int topMargin = ((HomeViewSettingBinding) host.getBinding()).container.getHeight() / 2
                    - ((EditText) ((HomeViewSettingBinding) host.getBinding()).searchBar.input).getHeight()
                    - ((HomeViewSettingBinding) host.getBinding()).header.getTop();
            ViewGroup.LayoutParams layoutParams = ((FrameLayout) ((HomeViewSettingBinding) host.getBinding()).searchBar.frame).getLayoutParams();
            // The search bar frame's layout params must be MarginParams, or this cast fails.
            ViewGroup.MarginLayoutParams params = (MarginParams) layoutParams;
            params.topMargin = topMargin;
            ((FrameLayout) ((HomeViewSettingBinding) host.getBinding()).searchBar.frame).setLayoutParams(params);
            return;
         }
      }
   }

}
