/*
 * Handles back presses on a settings activity: a visible extra-options panel of
 * HomeViewSettingActivity is hidden first, otherwise the activity finishes. The callback is
 * enabled from construction, so it takes every back press while it is registered.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.obtezo.bbrowser.databinding.HomeViewSettingActivityBinding;

import module.home.localhome.ui.HomeViewSettingActivity;

import androidx.activity.OnBackPressedCallback;

/**
 * The back-press handler of a settings screen (kind 1: the home page settings). Leaving goes
 * through finish(), which stores the edited settings.
 */
public final class SettingsObserver extends OnBackPressedCallback {
    public final int kind;
    public final Activity activity;

    public SettingsObserver(int kind, Activity activity) {
        super(true);
        this.kind = kind;
        this.activity = activity;
    }

    /** An open panel of search box settings is closed first; the next back press leaves. */
    @Override
    public void handleOnBackPressed() {
        // For any other activity type, back finishes it at once.
        if (this.activity instanceof HomeViewSettingActivity) {
            View panel = ((HomeViewSettingActivityBinding) ((HomeViewSettingActivity) this.activity).getBinding()).morelay;
            // The press is consumed without finishing, and GONE frees the panel's layout space.
            if (panel.getVisibility() == View.VISIBLE) {
                panel.setVisibility(View.GONE);
                return;
            }
        }
        this.activity.finish();
    }
}
