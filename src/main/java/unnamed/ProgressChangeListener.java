/*
 * One SeekBar listener shared by several settings screens and chosen by mode. Modes 0, 1 and 2
 * write the progress into the HomeViewSettingActivity settings as text size, border width or
 * height, then reapply the card style. owner is cast on each progress change, so it must be of the
 * type its mode expects. The start and stop tracking callbacks do nothing in any mode.
 */
package unnamed;

import android.widget.SeekBar;

import module.home.localhome.ui.HomeViewSettingActivity;

public final class ProgressChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    /**
     * A HomeViewSettingActivity for modes 0 to 2 and a DownloadDialogViews otherwise; a wrong type
     * fails with ClassCastException on the first progress change.
     */
    public final Object owner;

    public ProgressChangeListener(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    private final void startTrackingCornerRadius(SeekBar seekBar) {
    }

    private final void stopTrackingCornerRadius(SeekBar seekBar) {
    }

    private final void startTrackingStrokeWidth(SeekBar seekBar) {
    }

    private final void stopTrackingStrokeWidth(SeekBar seekBar) {
    }

    private final void startTrackingShadowRadius(SeekBar seekBar) {
    }

    private final void stopTrackingShadowRadius(SeekBar seekBar) {
    }

    private final void startTrackingTextSize(SeekBar seekBar) {
    }

    private final void stopTrackingTextSize(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.mode) {
            case 0:
                HomeViewSettingActivity owner = (HomeViewSettingActivity) this.owner;
                // Applied on every progress update, whether or not fromUser is set.
                owner.getSettings().textSize = progress;
                HomeViewSettingActivity.applyCardStyle(owner);
                break;
            case 1:
                HomeViewSettingActivity owner1 = (HomeViewSettingActivity) this.owner;
                owner1.getSettings().borderWidth = progress;
                HomeViewSettingActivity.applyCardStyle(owner1);
                break;
            case 2:
                HomeViewSettingActivity owner2 = (HomeViewSettingActivity) this.owner;
                owner2.getSettings().height = progress;
                HomeViewSettingActivity.applyCardStyle(owner2);
                break;
            default:
                // Any other mode (the download dialog's thread count) saves the progress as the
                // number of download threads and shows it in sizeLabel.
                SettingsKeys.downloadNumberOfThreads.set(progress);
                ((DownloadDialogViews) this.owner).sizeLabel.setText(String.valueOf(progress));
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
            default:
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
            default:
        }
    }
}
