/*
 * Handles clicks either for a bottom sheet or for the home page settings screen, depending on
 * which constructor made it. With a sheet a click can only cancel it; otherwise kind picks an
 * action on the activity. Kinds that change settings (1, 3 and the default) break out to redraw,
 * while 0, 2 and 4 return first.
 */
package unnamed;

import android.view.View;

import com.obtezo.bbrowser.databinding.HomeViewSettingActivityBinding;

import module.home.localhome.ui.HomeViewSettingActivity;

/**
 * The buttons of the home page settings screen: 0 back (leaves and saves), 1 switches the icon
 * colour between black and white, 2 picks a background image, 3 resets every setting, 4 opens the
 * panel of search box settings, 5 shows or hides the logo text. Every change redraws the preview
 * and the open home pages.
 * Made with a SheetDialog (kind 2), it is the touch-outside area of the sheet: a click cancels the
 * dialog when it is cancelable, showing and canceled on a touch outside.
 */
public final class ClickAction implements View.OnClickListener {
    public final HomeViewSettingActivity activity;
    public final int kind;
    public final SheetDialog sheet;

    public ClickAction(HomeViewSettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
        this.sheet = null;
    }

    public ClickAction(int kind, SheetDialog sheet) {
        this.activity = null;
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        // A sheet-made listener ignores kind; cancel happens only when all three conditions hold,
        // so a non-cancelable or hidden sheet stays.
        if (this.sheet != null) {
            if (this.sheet.cancelable && this.sheet.isShowing() && this.sheet.canceledOnTouchOutside) {
                this.sheet.cancel();
            }
            return;
        }
        HomeViewSettingActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.finish();
                return;
            case 1: {
                ToolbarStyle settings = activity.getSettings();
                // Any colour other than black switches to black; black switches to white.
                settings.defaultColor = "#000000".equals(settings.defaultColor) ? "#FFFFFF" : "#000000";
                break;
            }
            case 2:
                // Returns without redrawing; the picked image arrives through the picker's own
                // result.
                activity.imagePicker.launch("image/*");
                return;
            case 3:
                // A fresh ToolbarStyle replaces the whole settings object, so every field returns
                // to its default.
                activity.settings = new ToolbarStyle();
                break;
            case 4:
                ((HomeViewSettingActivityBinding) activity.getBinding()).morelay.setVisibility(View.VISIBLE);
                return;
            // Kind 5 and any kind not listed land here and flip showText.
            default: {
                ToolbarStyle settings = activity.getSettings();
                settings.showText = !settings.showText;
                break;
            }
        }
        // Runs after each settings change: initViews redraws the screen from the current settings,
        // then releaseBindings is called.
        activity.initViews();
        HomeViewSettingActivity.releaseBindings();
    }
}
