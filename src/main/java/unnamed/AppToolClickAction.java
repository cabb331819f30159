/*
 * Runs the detail dialog's actions on an app, chosen by kind, reading the package name and APK
 * path from the AppInfoItem.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.view.View;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * The app detail dialog's buttons that act on the app through the app list (ClickDispatcher kind
 * 2): kind 0 (btn2) starts the app, kind 1 (btn3) saves a copy of its APK in the download folder,
 * kind 2 (btn4) asks the system to uninstall it.
 */
public final class AppToolClickAction implements View.OnClickListener {
    public final AppListAdapter adapter;
    public final AppInfoItem item;
    public final int kind;

    public AppToolClickAction(AppListAdapter adapter, AppInfoItem item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        String packageName = (String) item.packageName.getValue();
        switch (kind) {
            case 0: {
                Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
                // An app without a launcher entry gives no launch intent, so a toast says so and
                // nothing starts.
                if (launch == null) {
                    AppendUtil.toast("该应用没有启动入口", AppContext.mainHandler);
                    return;
                }
                // A new task is required because the context may not be an Activity.
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(launch);
                return;
            }
            case 1: {
                ApplicationInfo app = item.packageInfo.applicationInfo;
                // Without an application info or an APK path there is nothing to copy, and the
                // click does nothing.
                if (app == null || app.sourceDir == null) {
                    return;
                }
                File source = new File(app.sourceDir);
                // The copy is named label_versionName.apk: label Notes with version 2.1 gives
                // Notes_2.1.apk.
                File target = new File((String) SettingsKeys.downloadPath.get(), item.label() + "_" + item.versionName.getValue() + ".apk");
                // The copy runs on its own thread so file I/O stays off the UI thread; the toasts
                // go through the main handler.
                new Thread(() -> {
                    try {
                        // overwrite true replaces an earlier export with the same name, and 8192
                        // is the buffer size in bytes. Any exception gives the failure toast.
                        FilesKt.copyTo(source, target, true, 8192);
                        AppendUtil.toast("已导出到 " + target.getAbsolutePath(), AppContext.mainHandler);
                    } catch (Exception e) {
                        AppendUtil.toast("导出异常", AppContext.mainHandler);
                    }
                }).start();
                return;
            }
            default: {
                // ACTION_DELETE with a package: URI opens the system's uninstall prompt. Every
                // kind other than 0 and 1 ends here.
                Intent uninstall = new Intent(Intent.ACTION_DELETE, Uri.fromParts("package", packageName, null));
                uninstall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(uninstall);
            }
        }
    }
}
