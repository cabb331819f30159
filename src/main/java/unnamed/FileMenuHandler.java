/*
 * Handles taps on a file list owned by a FileListHost: a long press opens a popup menu of file
 * actions and a short tap opens the file at that position.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.io.File;

public final class FileMenuHandler implements OnItemLongClickListener, ItemLongClickListener2 {

    public final FileListHost presenter;

    public FileMenuHandler(FileListHost host) {
        this.presenter = host;
    }

    @Override
    public boolean onItemLongClick(BaseAdapter2 adapter, View view, int position) {
        FileListHost host = this.presenter;
        File file = (File) host.files.get(position);
        // The four items are share, save as, show the local path and delete, and each
        // FileActionHandler gets its action index 0 to 3.
        MenuController menu = new MenuController(view, null, 6);
        menu.addMenuItem("分享文件", new FileActionHandler(host, file, 0));
        menu.addMenuItem("另存为", new FileActionHandler(file, host, 1));
        menu.addMenuItem("查看文件本地路径", new FileActionHandler(host, file, 2));
        menu.addMenuItem("删除", new FileActionHandler(file, host, 3));
        menu.showOrDismissPopup();
        return false;
    }

    @Override
    public void onItemClick(BaseAdapter2 adapter, View view, int position) {
        FileListHost presenter = this.presenter;
        File file = (File) presenter.files.get(position);
        
        String name = file.getName();
        // The suffix test is case-sensitive, so report.pdf opens through CommonUtils while
        // REPORT.PDF falls through to the tab navigation below.
        if (kotlin.text.StringsKt.endsWith(name, ".pdf", false)) {
            Context context = presenter.getContext();
            String path = file.getAbsolutePath();
            CommonUtils.openDownloadedFile(context, path, false);
        } else {
            TabManager holder = TabManager.instance;
            TabManager tabManager = holder;
            String path = file.getAbsolutePath();
            TabManager.navigate(tabManager, "file:///" + path, 0, 30);
        }
    }
}
