/*
 * Creates the blocking progress dialog up front, with a main-looper handler beside it, so a
 * background job can post its message updates and the final dismiss onto the UI thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * The progress dialog of the home settings page while a chosen background picture is converted
 * (ActionDispatcher4 kind 24, DownloadStartTask kind 19): it cannot be cancelled; its message is
 * set on the main thread through views.handler, and the job dismisses it when it ends.
 */
public final class PageLoader {
    /** Where the dialog's updates are posted. */
    public static final class Views {
        public final Handler handler = new Handler(Looper.getMainLooper());
    }

    public final Context context;
    public final Views views = new Views();
    public final AlertDialog dialog;
    /** The same dialog, under the name the message update uses. */
    public final AlertDialog progressDialog;

    public PageLoader(Context context) {
        this.context = context;
        // Built with an empty message that later updates replace. It is created but not shown
        // here, and because it is not cancelable, neither the back key nor an outside tap closes
        // it.
        this.dialog = new MaterialAlertDialogBuilder(context).setMessage("").setCancelable(false).create();
        this.progressDialog = this.dialog;
    }
}
