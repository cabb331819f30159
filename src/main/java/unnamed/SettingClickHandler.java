/*
 * Handles clicks on backup and exit settings, with kind choosing the action. Kind 0 shows a
 * progress dialog and launches a backup job, kinds 1 and 2 open a number input prefilled with
 * backupSaveDay or backupCycle, and kind 3 launches an app exit job. Any other kind requests
 * storage write permission, passing a kind-0 handler for the same host as the callback. Every kind
 * returns ci4.a.
 */
package unnamed;

import android.content.Context;

import com.obtezo.bbrowser.BrowserActivity;

import module.setting.view.SettingItemViewKT;

public final class SettingClickHandler implements le1 {
    public final int kind;
    /**
     * host.C() is passed wherever a Context is needed, and for kind 3 it is cast to
     * BrowserActivity.
     */
    public final FragmentHost host;

    public SettingClickHandler(FragmentHost settingFragmentKT, int i) {
        this.kind = i;
        this.host = settingFragmentKT;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0:
                yp1 fragment = this.host;
                BackupProgress progress = new BackupProgress(fragment.C());
                progress.dialog.show();
                Context context = fragment.C();
                // The dialog is shown before the job starts. A DispatchLambda2 of kind 2, holding
                // the fragment and this progress, is given to BackupJob mode 1 as its finish
                // callback.
                DispatchLambda2 onFinished = new DispatchLambda2(2, fragment, progress);
                StringUtils.launch(new BackupJob(1, context, onFinished, null));
                break;
            case 1:
                // Kinds 1 and 2 require obj to be a SettingItemViewKT. NumberInputCallback
                // receives that view together with 0 for backupSaveDay or 1 for backupCycle.
                SettingItemViewKT settingItemViewKT = (SettingItemViewKT) obj;
                InputDialogBuilder menuController2 = new InputDialogBuilder(this.host.C(), 4);
                InputDialogBuilder.fillInput(menuController2, SettingsKeys.backupSaveDay.get(), 4);
                menuController2.onConfirm = new NumberInputCallback(settingItemViewKT, 0);
                menuController2.show();
                break;
            case 2:
                SettingItemViewKT settingItemViewKT2 = (SettingItemViewKT) obj;
                InputDialogBuilder menuController3 = new InputDialogBuilder(this.host.C(), 4);
                InputDialogBuilder.fillInput(menuController3, SettingsKeys.backupCycle.get(), 4);
                menuController3.onConfirm = new NumberInputCallback(settingItemViewKT2, 1);
                menuController3.show();
                break;
            case 3:
                StringUtils.launch(new ExitAppJob((BrowserActivity) this.host.C(), null));
                break;
            default:
                TaggedHolder taggedHolder = new TaggedHolder(0, false);
                // activity is cleared and then set from TabManager's activity, cast to
                // BrowserActivity, before the request is made.
                taggedHolder.activity = null;
                taggedHolder.secondary = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
                SettingClickHandler settingClickHandler = new SettingClickHandler(this.host, 0);
                TabManager tabManager = TabManager.instance;
                taggedHolder.activity = (BrowserActivity) tabManager.activity;
                BaseRecord.request(taggedHolder, settingClickHandler, true);
                break;
        }
        return ci4.a;
    }
}
