/*
 * Menu-click handler for the download tools, where kind picks among four actions: two
 * DownloadService start requests that differ only in one int argument, opening the system
 * downloads screen, or asking for a link to download. Each branch checks the MenuItem for null and
 * otherwise ignores it. Each branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import bz.download.DownloadService;

import java.util.Objects;

import module.tab.PageSearchTool;

public final class DownloadMenuAction implements Function1 {
    public final int kind;
    public final PageSearchTool tool;

    public DownloadMenuAction(PageSearchTool tool, int kind) {
        this.kind = kind;
        this.tool = tool;
    }

    @Override
    public final Object invoke(Object obj) {
        // Values 0, 1 and 2 are handled explicitly; every other kind opens the new-download input
        // dialog.
        switch (this.kind) {
            case 0: {
                MenuItem menuItem = (MenuItem) obj;
                menuItem.getClass();
                int serviceId = DownloadService.stability;
                Context context = this.tool.getContext();
                // getClass() throws NullPointerException when the tool has no context, before the
                // service start is attempted.
                context.getClass();
                DownloadService.start(context, null, 4, null);
                return Unit.INSTANCE;
            }
            case 1: {
                MenuItem menuItem = (MenuItem) obj;
                menuItem.getClass();
                int serviceId = DownloadService.stability;
                Context context = this.tool.getContext();
                context.getClass();
                DownloadService.start(context, null, 5, null);
                return Unit.INSTANCE;
            }
            case 2: {
                MenuItem menuItem = (MenuItem) obj;
                menuItem.getClass();
                // Asks the platform for any activity that handles the standard view-downloads
                // action.
                Intent intent = new Intent("android.intent.action.VIEW_DOWNLOADS");
                try {
                    this.tool.getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // When no activity handles the intent, an error message is posted through the
                    // main-thread handler and the stack trace is printed, so the menu click does
                    // not crash.
                    AppContext.mainHandler.post(new MessageRunnable(3, "找不到可以打开下载的应用"));
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            }
            default: {
                MenuItem menuItem = (MenuItem) obj;
                menuItem.getClass();
                PageSearchTool tool = this.tool;
                // requireNonNull fails early when the tool has no context; the confirm callback is
                // a SwitchLambda2 that holds the same tool.
                InputDialogBuilder endResult = new InputDialogBuilder(Objects.requireNonNull(tool.getContext()), 4);
                endResult.setTitleAndHint("新建下载", "请输入下载链接，仅支持http协议");
                endResult.onConfirm = new SwitchLambda2(9, tool);
                endResult.show();
                return Unit.INSTANCE;
            }
        }
    }
}
