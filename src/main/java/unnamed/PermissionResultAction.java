/*
 * Reacts to the outcome of a permission request according to kind, which is fixed at construction
 * along with two opaque arguments. A full grant for kind 28 starts a background task that receives
 * first and second. Any denial shows a toast, posted through the main-thread handler.
 */
package unnamed;

import java.util.ArrayList;

/**
 * What follows a permission request: kind 28 loads the installed apps once the app-list
 * permission is granted (first is the load action, second the list consumer); kind 8 is the
 * storage permission asked for a page's bridge, whose refusal is reported.
 */
public final class PermissionResultAction implements PermissionCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public PermissionResultAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onGranted(ArrayList<String> permissions, boolean all) {
        // A partial grant (all false) does nothing here, so kind 28 loads only when every
        // requested permission was given. Other kinds ignore grants entirely.
        if (kind == 28 && all) {
            StringUtils.launch(new SuspendLambdaTask(22, null, first, second));
        }
    }

    @Override
    public void onDenied(ArrayList<String> permissions, boolean never) {
        // Any kind other than 28, not only 8, gets the storage message. The never flag does not
        // change which message is shown.
        if (kind == 28) {
            AppendUtil.showToast("未获得应用列表权限", AppContext.mainHandler);
        } else {
            AppendUtil.showToast("获取读写存储失败", AppContext.mainHandler);
        }
    }
}
