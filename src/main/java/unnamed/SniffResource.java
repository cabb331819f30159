/*
 * Each item holds one loaded resource and fills in its own missing details when its batch runs it.
 * run probes the server only while type is still null, so an item already filled in is not
 * requested again. Every run then posts a PageChangeEvent to the main thread and reports progress.
 * probe sends a synchronous HEAD request through the shared client, copying any headers cached for
 * the same address. It then derives the kind from the reply's content type through typeOf.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import okhttp3.Request;
import okhttp3.Response;

/**
 * One resource a page loaded, as the sniffed-resource list shows it (MultiTypeAdapter viewType 4,
 * FileListController): its address and request method, its kind (the tab it is sorted under),
 * the content type the server sent, the file ending taken from the address (blank when unknown),
 * its size in bytes (0 or less when unknown) and the time it was loaded (ms), by which the list
 * sorts.
 * As an item of the network-log page's batch (CoroutineTask 26, key = its address), run probes it
 * with a HEAD request carrying the page's request headers: content type and length from the
 * answer, and the kind from the content type (UNKNOW without one or when the request fails), then
 * tells the page (PageChangeEvent, on the main thread).
 */
public final class SniffResource implements BatchItem {
    public String url;
    public String method;
    public FileType type;
    public String contentType;
    public String fileEnd = "";
    public long size;
    public long time;

    @Override
    public Object getKey() {
        return this.url;
    }

    @Override
    public Object run(int index, int total, Function1 progress, Continuation completion) {
        if (this.type == null) {
            probe();
        }
        AppContext.mainHandler.post(() -> AppEventBus.getInstance().post(new PageChangeEvent(this)));
        // Progress is the percentage done after this item, by integer division: index 0 of 3 gives
        // 33, and index 2 of 3 gives 100. A total of 0 reports 100, so nothing divides by zero.
        progress.invoke(Integer.valueOf(total == 0 ? 100 : (index + 1) * 100 / total));
        return Unit.INSTANCE;
    }

    private void probe() {
        Request.Builder builder = new Request.Builder().head().url(this.url);
        // The cache is keyed by the same address; without an entry the request carries no extra
        // headers.
        Map headers = (Map) BrowserWebViewClient.requestHeaderCache.get(this.url);
        if (headers != null) {
            for (Object entry : headers.entrySet()) {
                Map.Entry header = (Map.Entry) entry;
                builder.addHeader((String) header.getKey(), (String) header.getValue());
            }
        }
        // try-with-resources closes the response on every path, including when a header read
        // fails.
        try (Response response = HttpClientHolder.client.newCall(builder.build()).execute()) {
            String length = response.header("Content-Length");
            if (length != null) {
                try {
                    // A malformed length is ignored, leaving size as it was; trim allows
                    // surrounding spaces.
                    this.size = Long.parseLong(length.trim());
                } catch (NumberFormatException ignored) {
                }
            }
            this.contentType = response.header("Content-Type");
            this.type = typeOf(this.contentType);
        } catch (Exception e) {
            this.type = FileType.UNKNOW;
            this.size = 0;
        }
    }

    /** The kind of a content type; the first match wins ("audio/mpeg" is left to the audio check). */
    static FileType typeOf(String contentType) {
        if (contentType == null) {
            return FileType.UNKNOW;
        }
        if (contentType.contains("image")) {
            return FileType.IMAGE;
        }
        // These are case-sensitive substring tests, applied in order. "audio/mpeg" fails this test
        // because it contains "audio", so it becomes AUDIO, while "application/x-mpegurl" becomes
        // VIDEO. "Image/PNG" passes no test and ends as OTHER.
        if (contentType.contains("video") || (contentType.contains("mpeg") && !contentType.contains("audio"))) {
            return FileType.VIDEO;
        }
        if (contentType.contains("audio") || contentType.contains("mp3") || contentType.contains("m4a")) {
            return FileType.AUDIO;
        }
        // Any type containing "doc", such as an office document type, counts as DOC.
        if (contentType.contains("doc")) {
            return FileType.DOC;
        }
        if (contentType.contains("javascript")) {
            return FileType.JS;
        }
        if (contentType.contains("css")) {
            return FileType.CSS;
        }
        if (contentType.contains("html")) {
            return FileType.HTML;
        }
        if (contentType.contains("json")) {
            return FileType.JSON;
        }
        return FileType.OTHER;
    }
}
