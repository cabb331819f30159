/*
 * Holds the views of the backup page after they have been looked up, so the fragment reaches each
 * one by field instead of by id. All fields are final and set once in the constructor. getRoot
 * returns the CoordinatorLayout that the fragment's onCreateView returns as its view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import module.setting.view.SettingItemViewKT;

import view.Rec;

/**
 * View binding of the backup page (layout backup_page, BackupLogFragment): the automatic backup
 * settings (autoBackup, autoBackupCycle, autoBackupPath, autoBackupResultTip, autoBackupSaveDay),
 * clearLog, exportData, importData and the backup log list rec.
 */
public final class BackupBinding implements RootViewProvider {
    public final CoordinatorLayout root;
    public final SettingItemViewKT autoBackup;
    public final SettingItemViewKT autoBackupCycle;
    public final SettingItemViewKT autoBackupPath;
    public final SettingItemViewKT autoBackupResultTip;
    public final SettingItemViewKT autoBackupSaveDay;
    public final TextView clearLog;
    public final SettingItemViewKT exportData;
    public final SettingItemViewKT importData;
    public final Rec rec;

    /**
     * Takes the views in the order the fields are declared. Swapping two SettingItemViewKT
     * arguments compiles, because they have the same type, but binds the wrong rows.
     */
    public BackupBinding(CoordinatorLayout root, SettingItemViewKT autoBackup, SettingItemViewKT autoBackupCycle,
                         SettingItemViewKT autoBackupPath, SettingItemViewKT autoBackupResultTip,
                         SettingItemViewKT autoBackupSaveDay, TextView clearLog, SettingItemViewKT exportData,
                         SettingItemViewKT importData, Rec rec) {
        this.root = root;
        this.autoBackup = autoBackup;
        this.autoBackupCycle = autoBackupCycle;
        this.autoBackupPath = autoBackupPath;
        this.autoBackupResultTip = autoBackupResultTip;
        this.autoBackupSaveDay = autoBackupSaveDay;
        this.clearLog = clearLog;
        this.exportData = exportData;
        this.importData = importData;
        this.rec = rec;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
