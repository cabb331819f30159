/*
 * The public constructor builds a parent (kind 0) and two private children, one per picker, each
 * owning its launcher. A call to a child stores the callback in pending and launches the picker.
 * The activity's result comes back to that child's deliver, which clears pending before invoking
 * it, so each callback runs at most once.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.obtezo.bbrowser.BrowserActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The browser screen's document pickers (Activity Result API). new ResultContractHelper(activity)
 * registers them on the activity; it must run in onCreate, before the activity starts.
 * delegate and root are the same "create a document" picker: request/addEntry(fileName, callback)
 * lets the user choose where to save a new file and hands the chosen Uri to callback. launcher is
 * the "open documents" picker: launch(mimeTypes, callback) hands the list of chosen Uris to
 * callback (the WebView file chooser); cancelling hands an empty list.
 */
public final class ResultContractHelper {
    /** 0 the activity's set of pickers, 1 create document, 2 open documents. */
    public final int kind;
    public final Object delegate;
    public final Object root;
    public final Object launcher;
    public ActivityResultLauncher resultLauncher;
    public Function1 pending;

    public ResultContractHelper(BrowserActivity activity) {
        this.kind = 0;
        ResultContractHelper create = new ResultContractHelper(1);
        // Each lambda captures its own child, so a result reaches the child whose launcher started
        // the picker. The create contract offers any MIME type.
        create.resultLauncher = activity.registerForActivityResult(new ActivityResultContracts.CreateDocument("*/*"), result -> create.deliver(result));
        ResultContractHelper open = new ResultContractHelper(2);
        open.resultLauncher = activity.registerForActivityResult(new ActivityResultContracts.OpenMultipleDocuments(), result -> open.deliver(result));
        this.delegate = create;
        this.root = create;
        this.launcher = open;
    }

    /**
     * Children hold no sub-pickers, so their delegate, root and launcher stay null.
     */
    private ResultContractHelper(int kind) {
        this.kind = kind;
        this.delegate = null;
        this.root = null;
        this.launcher = null;
    }

    /** Asks where to save a new document named fileName; callback gets the chosen Uri. */
    public final void request(String fileName, Function1 callback) {
        // A second call before the first result replaces pending, so only the newest callback is
        // told.
        this.pending = callback;
        // Only children have a resultLauncher; on the kind-0 parent it is null and launching
        // throws, so calls must go through delegate, root or launcher.
        this.resultLauncher.launch(fileName);
    }

    public final void addEntry(String fileName, Function1 callback) {
        request(fileName, callback);
    }

    /** Lets the user pick documents of mimeTypes; callback gets the List of their Uris. */
    public final void launch(String[] mimeTypes, Function1 callback) {
        this.pending = callback;
        this.resultLauncher.launch(mimeTypes);
    }

    private void deliver(Object result) {
        Function1 callback = this.pending;
        // pending is cleared first, so a result that arrives with no request waiting is ignored.
        this.pending = null;
        if (callback == null) {
            return;
        }
        if (this.kind == 1) {
            // No Uri: the user cancelled, and nothing is saved.
            if (result != null) {
                callback.invoke((Uri) result);
            }
        } else {
            callback.invoke(result != null ? (List) result : java.util.Collections.emptyList());
        }
    }
}
