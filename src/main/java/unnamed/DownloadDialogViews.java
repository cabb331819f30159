/*
 * Holds every view of the download dialog in final fields set once in the constructor, plus a
 * main-thread handler. The second group of fields are aliases that point at the same objects as
 * the id fields, so a change made through either name affects the same view.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;

import view.Column;
import view.Edit;
import view.M3Text;

/**
 * The views of the download dialog (layout download_dialog_v2, built by DownloadDialogSupplier
 * mode 0), under their ids, and the names its callers read them by: title = acceptRanges (whether
 * the server resumes broken downloads), resumeView = threadLay (the thread count row),
 * downloaderName = xzq (the chosen downloader), xzqlay its row, input = filePath (the download
 * folder) in filePathLay, urlInput = edFileName (the file name; its part before the extension is
 * selected), edUrl the address, ff the illegal-name warning, size the file size, pbThreadNum and
 * sizeLabel = tvThreadNum the thread count, ba the cancel and confirm buttons. handler posts to the
 * main thread.
 */
public final class DownloadDialogViews implements RootViewProvider {
    public final Column root;
    public final TextView acceptRanges;
    public final DialogButtonsBinding ba;
    public final Edit edFileName;
    public final Edit edUrl;
    public final M3Text ff;
    public final TextView filePath;
    public final LinearLayoutCompat filePathLay;
    public final AppCompatSeekBar pbThreadNum;
    public final TextView size;
    public final LinearLayout threadLay;
    public final TextView tvThreadNum;
    public final TextView xzq;
    public final LinearLayoutCompat xzqlay;

    public final TextView title;
    public final LinearLayout resumeView;
    public final TextView downloaderName;
    public final TextView input;
    public final Edit urlInput;
    public final TextView sizeLabel;
    /**
     * The handler is built on the main looper when this object is created, so anything posted to
     * it runs on the main thread, whichever thread posts.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public DownloadDialogViews(Column root, TextView acceptRanges, DialogButtonsBinding ba, Edit edFileName,
                               Edit edUrl, M3Text ff, TextView filePath, LinearLayoutCompat filePathLay,
                               AppCompatSeekBar pbThreadNum, TextView size, LinearLayout threadLay,
                               TextView tvThreadNum, TextView xzq, LinearLayoutCompat xzqlay) {
        this.root = root;
        this.acceptRanges = acceptRanges;
        this.ba = ba;
        this.edFileName = edFileName;
        this.edUrl = edUrl;
        this.ff = ff;
        this.filePath = filePath;
        this.filePathLay = filePathLay;
        this.pbThreadNum = pbThreadNum;
        this.size = size;
        this.threadLay = threadLay;
        this.tvThreadNum = tvThreadNum;
        this.xzq = xzq;
        this.xzqlay = xzqlay;
        // Each alias is assigned from the same constructor parameter as its id field, never from a
        // separate view, so pairs such as title and acceptRanges, or resumeView and threadLay, are
        // identical references.
        this.title = acceptRanges;
        this.resumeView = threadLay;
        this.downloaderName = xzq;
        this.input = filePath;
        this.urlInput = edFileName;
        this.sizeLabel = tvThreadNum;
    }

    /**
     * The root column is returned, so the dialog takes the whole layout as its content view.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
