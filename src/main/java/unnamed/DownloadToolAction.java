/*
 * Maps a menu entry's kind to one action on the download page. Kinds 0 and 1 send service actions
 * for every download, with no task or extra data. Kind 2 shows the folder picker and saves the
 * chosen folder as the new setting. Every other kind opens the add-download dialog.
 */
package unnamed;

import android.content.Context;

import bz.download.DownloadService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import module.tab.PageSearchTool;

/**
 * The download page's more-menu actions (ClickHandler kind 3), a MenuItem callback: kind 0 starts
 * every paused download and 1 pauses every running one (DownloadService actions 4 and 5); 2 picks
 * the download folder (download_path) with the folder picker; 3 opens an empty download dialog to
 * add a download by address.
 */
public final class DownloadToolAction implements Function1 {
    public final PageSearchTool tool;
    public final int kind;

    public DownloadToolAction(PageSearchTool tool, int kind) {
        this.tool = tool;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        Context context = this.tool.getContext();
        switch (this.kind) {
            case 0:
                DownloadService.start(context, null, 4, null);
                break;
            case 1:
                DownloadService.start(context, null, 5, null);
                break;
            case 2:
                // The picker opens at the current download_path; only the chosen path is written
                // back, through the callback.
                ArrayUtils2.openDirectoryPicker(context, (String) SettingsKeys.downloadPath.get(), path -> {
                    SettingsKeys.downloadPath.set(path);
                    return Unit.INSTANCE;
                });
                break;
            // Any kind above 2, not just 3, lands here.
            default:
                // The empty string leaves the address field blank for the user to fill in.
                new DownloadRequest(context, "", null, null, null, null, null, 252).show();
                break;
        }
        return Unit.INSTANCE;
    }
}
