/*
 * Handles a dialog button press by launching a DownloadLauncher on AppScope with the page,
 * address, file name and referer captured when the listener was built.
 */
package unnamed;
import kotlin.Unit;

import android.content.DialogInterface;

public final class DownloadConfirmListener implements Function22 {
    public final BrowserPage owner;
    public final String url;
    public final String fileName;
    public final String referer;

    public DownloadConfirmListener(BrowserPage browserPage, String str, String str2, String str3) {
        this.owner = browserPage;
        this.url = str;
        this.fileName = str2;
        this.referer = str3;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        DialogInterface dialogInterface = (DialogInterface) obj;
        ((Number) obj2).intValue();
        AppScope scope = AppScope.INSTANCE;
        StringUtils.launch(scope, new DownloadLauncher(this.owner, this.url, this.fileName, this.referer, null, 0));
        return Unit.INSTANCE;
    }
}
