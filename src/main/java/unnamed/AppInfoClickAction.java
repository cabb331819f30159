/*
 * Handles two detail-dialog clicks chosen by kind; both read the package name from the item's lazy
 * packageName.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * Clicks in the app detail dialog (ClickDispatcher kind 2) that need only the app: kind 0 (the
 * package name) copies the package name, kind 1 (button btn1) opens the system's details page
 * of the app.
 */
public final class AppInfoClickAction implements View.OnClickListener {
    public final AppInfoItem item;
    public final int kind;

    public AppInfoClickAction(AppInfoItem item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        String packageName = (String) item.packageName.getValue();
        // Only kind 0 copies; every other kind falls through to the details page.
        if (kind == 0) {
            AppendUtil.copy(packageName, (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE));
            AppendUtil.toast("已复制", AppContext.mainHandler);
            return;
        }
        // Uri.fromParts builds a package: URI naming the app whose settings page the system opens.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null));
        // Needed because the context is not guaranteed to be an Activity, and starting an activity
        // from another context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
