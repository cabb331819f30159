package unnamed;

import androidx.appcompat.app.AlertDialog;

import module.setting.view.SettingItemViewKT;

/**
 * Variant 0 saves backupSaveDay and any other value saves backupCycle; both check the input the
 * same way.
 */
public final class NumberInputCallback implements Function22 {
    public final int variant;
    public final SettingItemViewKT settingItemView;

    public NumberInputCallback(SettingItemViewKT settingItemViewKT, int i) {
        this.variant = i;
        this.settingItemView = settingItemViewKT;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                AlertDialog dialog = (AlertDialog) obj;
                // Blank input, or "0" after trimming, gets the empty-input toast rather than the
                // range one.
                if (!StringsKt.isBlank((String) obj2) && !CommonUtil.areEqual(StringsKt.trim((String) obj2).toString(), "0")) {
                    // The untrimmed text is parsed, so input with spaces or non-digits throws
                    // NumberFormatException.
                    if (Integer.parseInt((String) obj2) >= 1) {
                        SettingsKeys.backupSaveDay.set(Math.abs(Integer.parseInt((String) obj2)));
                        // The dialog closes only after a valid save; rejected input leaves it
                        // open.
                        dialog.dismiss();
                        // Refreshing after the save lets the item show the new value.
                        this.settingItemView.refreshViews();
                    } else {
                        AppendUtil.toast("必须大于1", AppContext.mainHandler);
                    }
                } else {
                    AppendUtil.toast("请输入内容~", AppContext.mainHandler);
                }
                return Unit.INSTANCE;
            default:
                AlertDialog dialog2 = (AlertDialog) obj;
                if (!StringsKt.isBlank((String) obj2) && !CommonUtil.areEqual(StringsKt.trim((String) obj2).toString(), "0")) {
                    if (Integer.parseInt((String) obj2) >= 1) {
                        SettingsKeys.backupCycle.set(Math.abs(Integer.parseInt((String) obj2)));
                        dialog2.dismiss();
                        this.settingItemView.refreshViews();
                    } else {
                        AppendUtil.toast("必须大于1", AppContext.mainHandler);
                    }
                } else {
                    AppendUtil.toast("请输入内容~", AppContext.mainHandler);
                }
                return Unit.INSTANCE;
        }
    }
}
