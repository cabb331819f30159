/*
 * Validates number text typed into a dialog and saves it as a backup setting; variant 0 writes
 * backupSaveDay and any other variant writes backupCycle. Blank text or a trimmed "0" gets the
 * enter-content toast. Anything else is trimmed and parsed, and values below 1 get the range
 * toast. A valid value is stored, the dialog is dismissed and the setting view is refreshed.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import module.setting.view.SettingItemViewKT;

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
                // Surrounding spaces are ignored, so " 7 " is stored as 7 while " 0 " counts as
                // empty input.
                if (!StringsKt.isBlank((String) obj2) && !CommonUtil.areEqual(StringsKt.trim((String) obj2).toString(), "0")) {
                    // The trimmed text is parsed; input that is not a number gets the range
                    // toast.
                    int saveDay;
                    try {
                        saveDay = Integer.parseInt(StringsKt.trim((String) obj2).toString());
                    } catch (NumberFormatException e) {
                        saveDay = 0;
                    }
                    // For example, "-3" parses to -3 and is refused here with the toast, leaving
                    // the dialog open.
                    if (saveDay >= 1) {
                        SettingsKeys.backupSaveDay.set(Math.abs(saveDay));
                        dialog.dismiss();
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
                // Same checks as variant 0; only the setting written differs.
                if (!StringsKt.isBlank((String) obj2) && !CommonUtil.areEqual(StringsKt.trim((String) obj2).toString(), "0")) {
                    int cycle;
                    try {
                        cycle = Integer.parseInt(StringsKt.trim((String) obj2).toString());
                    } catch (NumberFormatException e) {
                        cycle = 0;
                    }
                    if (cycle >= 1) {
                        SettingsKeys.backupCycle.set(Math.abs(cycle));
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
