/*
 * Posted runnables run after the views are laid out, so heights and tops are no longer zero when
 * read. Kind 0 sets the logo's top margin. Any other kind sizes the phone preview's width from the
 * display's real size.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.obtezo.bbrowser.databinding.HomeViewSettingActivityBinding;

import module.home.localhome.ui.HomeViewSettingActivity;

/**
 * Layout steps of the home page settings screen that need measured views, posted from onCreate:
 * kind 0 centres the logo in the preview above the search box, kind 1 gives the phone preview the
 * screen's aspect ratio at its measured height.
 */
public final class PostAction implements Runnable {
    public final HomeViewSettingActivity activity;
    public final int kind;

    public PostAction(HomeViewSettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        HomeViewSettingActivityBinding binding = (HomeViewSettingActivityBinding) this.activity.getBinding();
        if (this.kind == 0) {
            // Example: a card 800 px high, a title 60 px high and a search box top of 200 px give
            // 400 - 60 - 200 = 140 px. A negative result is applied as is.
            int topMargin = binding.cardFrlay.getHeight() / 2 - binding.logoLay.titleView.getHeight() - binding.searchBox.getTop();
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.logoLay.getRoot().getLayoutParams();
            params.topMargin = topMargin;
            binding.logoLay.getRoot().setLayoutParams(params);
            return;
        }
        WindowManager windowManager = (WindowManager) this.activity.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        windowManager.getDefaultDisplay().getRealSize(size);
        ViewGroup.LayoutParams params = binding.cardPhone.getLayoutParams();
        // Example: a 1080 x 2400 display and a preview 600 px high give 1080 / 2400 * 600 = 270 px
        // wide. Multiplying by 1.0 keeps the division in floating point; in int arithmetic 1080 /
        // 2400 would be 0.
        params.width = (int) (size.x * 1.0 / size.y * binding.cardPhone.getHeight());
        binding.cardPhone.setLayoutParams(params);
    }
}
