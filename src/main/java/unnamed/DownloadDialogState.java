/*
 * Drives one download dialog from permission to file details. start may detour through a
 * permission request that later calls start again. show fills and wires the lazily built views and
 * shows the dialog. probe then queries the server in the background and hands its answer to
 * DispatchLambda2 kind 10. The views are created once and shared by every step through getViews,
 * and the static helpers update the size line and the rows that depend on the chosen downloader.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.webkit.URLUtil;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The download dialog of one download (DownloadRequest): the address, the request headers, the
 * suggested file name, the page's mime type, Content-Disposition and size, and the script source
 * of a download made by a page script (sourceInfo; listener and extra are the same value). start()
 * asks for storage permission where writing the download folder needs it, then shows the dialog:
 * name, address, folder, thread count, downloader and size, with cancel and confirm
 * (DownloadDialogSupplier modes 2 and 1). While it shows, a HEAD request finds the size, the final
 * address and whether the server resumes downloads (a DataRecord, handed to DispatchLambda2 kind
 * 10, kept in record). payload holds the bytes of a blob or data: download.
 */
public class DownloadDialogState {
    /** Below this size no thread choice is offered. */
    public static final long MULTI_THREAD_MIN_SIZE = 10485760L;

    public final Context context;
    public final String url;
    public final LinkedHashMap headers;
    public final String fileName;
    public final String mimetype;
    public final String contentDisposition;
    public final Long contentLength;
    public final StringTriple sourceInfo;
    public final StringTriple listener;
    public final StringTriple extra;
    public Object payload;
    public DataRecord record;
    public DialogBuilder dialog;
    public DownloadDialogViews views;

    public DownloadDialogState(Context context, String url, Map headers, String fileName, String mimetype,
                               String contentDisposition, Long contentLength, StringTriple sourceInfo) {
        this.context = context;
        this.url = url;
        // The headers are copied into a new insertion-ordered map, so later changes to the
        // caller's map do not reach the HEAD request. Null becomes an empty map.
        this.headers = headers != null ? new LinkedHashMap(headers) : new LinkedHashMap();
        this.fileName = fileName;
        this.mimetype = mimetype;
        this.contentDisposition = contentDisposition;
        this.contentLength = contentLength;
        this.sourceInfo = sourceInfo;
        this.listener = sourceInfo;
        this.extra = sourceInfo;
    }

    /** The dialog's views, made on first use. */
    public final DownloadDialogViews getViews() {
        // The views are built by DownloadDialogSupplier mode 0 and cached, so getBinding and
        // getView return the same instance.
        if (this.views == null) {
            this.views = (DownloadDialogViews) new DownloadDialogSupplier(this, 0).get();
        }
        return this.views;
    }

    public final DownloadDialogViews getBinding() {
        return getViews();
    }

    public final DownloadDialogViews getView() {
        return getViews();
    }

    /**
     * Writing into the download folder needs the storage permission below Android 10: it is asked
     * first (DispatchHolder's permission callback calls start() again once granted). Then the
     * dialog shows.
     */
    public final void start() {
        String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
        // SDK 29 is Android 10; from there on the permission is never asked. The request's
        // activity is the context when it is an Activity, otherwise the tab manager's activity.
        if (Build.VERSION.SDK_INT < 29
                && !PermissionHelper.isGranted(this.context, java.util.Collections.singletonList(permission))) {
            PermissionRequest request = new PermissionRequest(0, false);
            request.activity = this.context instanceof Activity ? (Activity) this.context : (Activity) TabManager.instance.activity;
            request.permissions = new String[]{permission};
            PermissionRequester.request(request, new DispatchHolder(0, this, this), true);
            // Returns without showing the dialog; the permission callback is what later reaches
            // show through start.
            return;
        }
        show();
    }

    /** Fills the dialog's views, wires its controls, shows it and starts finding the file's details. */
    public final void show() {
        DownloadDialogViews views = getViews();
        // If the supplier gave no views, show ends quietly without a dialog.
        if (views == null) {
            return;
        }
        Context context = this.context;
        String name = this.fileName;
        // An empty or missing name is guessed from the address, disposition and mime type. For
        // example, an address whose last path segment is report.pdf gives report.pdf.
        if (name == null || name.isEmpty()) {
            name = URLUtil.guessFileName(this.url, this.contentDisposition, this.mimetype);
        }
        views.edUrl.setText(this.url);
        views.edFileName.setText(name);
        // The illegal-name warning starts hidden.
        views.ff.setVisibility(View.GONE);
        views.filePath.setText((String) SettingsKeys.downloadPath.get());
        // The saved thread count sets both the seek bar and its label; later seek bar changes go
        // to ProgressChangeListener kind 3.
        int threads = ((Number) SettingsKeys.downloadNumberOfThreads.get()).intValue();
        views.pbThreadNum.setProgress(threads);
        views.tvThreadNum.setText(String.valueOf(threads));
        views.pbThreadNum.setOnSeekBarChangeListener(new ProgressChangeListener(3, views));
        ResultValue downloader = DownloaderRegistry.INSTANCE.get(SettingsKeys.downloader.get());
        views.xzq.setText(Dispatcher.describe(downloader, context));
        // The resume line is blank until the probe answers.
        views.acceptRanges.setText("");
        // A known positive length is shown at once. Null, 0 or a negative length shows the "-- MB"
        // placeholder.
        if (this.contentLength != null && this.contentLength.longValue() > 0L) {
            setTotalSize(this, this.contentLength.longValue());
        } else {
            resetProgress(this);
        }
        // Hides the folder row, and the thread row, when the stored downloader is not the built-in
        // one.
        updateViews(views, this);
        views.filePathLay.setOnClickListener(v -> ArrayUtils2.openDirectoryPicker(context,
                (String) SettingsKeys.downloadPath.get(), (Function1) (Object) new ActionDispatcher4(15, views)));
        views.xzqlay.setOnClickListener(v -> showDownloaderMenu(v, views));
        // Confirm and cancel both go through DownloadDialogSupplier, as modes 1 and 2.
        views.ba.confirmButton.setOnClickListener(v -> new DownloadDialogSupplier(this, 1).get());
        views.ba.cancelButton.setOnClickListener(v -> new DownloadDialogSupplier(this, 2).get());
        DialogBuilder builder = new DialogBuilder(context, 0);
        builder.setView(views.root);
        // The dialog is kept in the field so later steps can reach it.
        this.dialog = builder;
        builder.show();
        // post runs this step from the view's message queue after the current work, once the
        // dialog has been shown.
        views.edFileName.post(new TaskDispatcher5(27, views));
        // Only network addresses without in-memory bytes are probed; blob and data downloads carry
        // their bytes in payload and have no server to ask.
        if (this.payload == null && this.url != null && URLUtil.isNetworkUrl(this.url)) {
            probe(views);
        }
    }

    /** The downloader menu: each downloader by name; a choice goes to MenuActionHandler2 kind 2. */
    public final void showDownloaderMenu(View anchor, DownloadDialogViews views) {
        MenuController menu = new MenuController(anchor, null, 6);
        Function3 onChosen = (Function3) (Object) new MenuActionHandler2(2, this, views);
        for (Object value : DownloaderRegistry.INSTANCE.values()) {
            ResultValue downloader = (ResultValue) value;
            String title = Dispatcher.describe(downloader, this.context);
            // Each item's lambda captures its own downloader and title, so the handler receives
            // the chosen downloader's value and display name.
            menu.addMenuItem(title, item -> {
                onChosen.invoke(item, downloader.value, title);
                return Unit.INSTANCE;
            });
        }
        menu.showOrDismissPopup();
    }

    /**
     * Asks the server for the file's details with a HEAD request carrying the download's headers:
     * size (Content-Length), final address, whether it resumes (Accept-Ranges: bytes) and a file
     * name (Content-Disposition). A failed request leaves the dialog as it is.
     */
    public final void probe(DownloadDialogViews views) {
        Request.Builder builder;
        try {
            // url() throws IllegalArgumentException for an address OkHttp cannot parse; the probe
            // is then skipped.
            builder = new Request.Builder().url(this.url).head();
        } catch (IllegalArgumentException e) {
            return;
        }
        for (Object entry : this.headers.entrySet()) {
            Map.Entry header = (Map.Entry) entry;
            // Entries with a null key or value are skipped. The others are turned into strings,
            // and header() replaces any earlier value under the same name.
            if (header.getKey() != null && header.getValue() != null) {
                builder.header(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
            }
        }
        Function1 onRecord = (Function1) (Object) new DispatchLambda2(10, this, views);
        // enqueue runs the callback on OkHttp's worker threads, so onRecord is invoked off the
        // main thread.
        HttpClientHolder.client.newCall(builder.build()).enqueue(new Callback() {
            // A network failure is ignored, and nothing on the dialog changes.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    DataRecord record = new DataRecord();
                    String disposition = response.header("Content-Disposition");
                    // Without Content-Disposition the title is left empty.
                    record.title = disposition != null
                            ? URLUtil.guessFileName(response.request().url().toString(), disposition, response.header("Content-Type"))
                            : "";
                    // response.request() is the request that produced the response, so after
                    // redirects this is the final address.
                    record.url = response.request().url().toString();
                    // Only an Accept-Ranges value of "bytes", in any case, counts as resumable;
                    // "none" or a missing header gives false.
                    record.enabled = "bytes".equalsIgnoreCase(response.header("Accept-Ranges"));
                    String length = response.header("Content-Length");
                    try {
                        // timestamp carries the length. Surrounding spaces are trimmed, so " 2048
                        // " gives 2048; a missing or unparsable value gives -1.
                        record.timestamp = length != null ? Long.parseLong(length.trim()) : -1L;
                    } catch (NumberFormatException e) {
                        record.timestamp = -1L;
                    }
                    onRecord.invoke(record);
                } finally {
                    // Closing in finally frees the connection even when onRecord throws.
                    response.close();
                }
            }
        });
    }

    /** The first character of name a file name may not hold, or null. */
    public final Character findIllegalChar(String name) {
        // The characters checked are backslash, slash, colon, star, question mark, double quote,
        // less-than, greater-than and bar. For example, "a:b.txt" gives ':', and an empty name
        // gives null.
        String illegal = "\\/:*?\"<>|";
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (illegal.indexOf(c) >= 0) {
                return Character.valueOf(c);
            }
        }
        return null;
    }

    /** The size is not known (yet). */
    public static void resetProgress(DownloadDialogState state) {
        state.getViews().size.setText("-- MB");
    }

    /** Shows the file's size. */
    public static void setTotalSize(DownloadDialogState state, long totalSize) {
        // The number formatted by ComposeUtils.formatMegabytes gets " MB" appended.
        state.getViews().size.setText(ComposeUtils.formatMegabytes(totalSize).concat(" MB"));
    }

    /**
     * After the downloader changed: the folder and the thread count are the built-in downloader's
     * choices, hidden for the others.
     */
    public static void updateViews(DownloadDialogViews views, DownloadDialogState state) {
        // The stored downloader and the built-in one are compared by their int values.
        boolean builtin = ((Number) SettingsKeys.downloader.get()).intValue()
                == ((Number) DownloaderRegistry.BUILTIN.value).intValue();
        views.filePathLay.setVisibility(builtin ? View.VISIBLE : View.GONE);
        // For the built-in downloader, threadLay is left as it is; only filePathLay is made
        // visible again.
        if (!builtin) {
            views.threadLay.setVisibility(View.GONE);
        }
    }
}
