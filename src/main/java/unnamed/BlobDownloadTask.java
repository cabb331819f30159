/*
 * Turns a blob that a page read in script into a download. onBlob picks the type and file name
 * from what arrived and from what the WebView reported, then starts a request that carries the
 * base64 bytes itself.
 */
package unnamed;

import android.webkit.URLUtil;

import java.util.Map;

import module.webpage.WebPageWebView;

/**
 * A blob: download of a page, waiting for its bytes (the page's JS bridge listener): the page's
 * script reads the blob and hands it to the bridge (JsBridge.jsFile); onBlob then opens the
 * download dialog for it, with the bytes as its payload and the headers, type, name and size the
 * WebView reported for the download.
 */
public final class BlobDownloadTask extends Listener {
    public final WebPageWebView webView;
    public final String url;
    public final BrowserPage page;
    public final long contentLength;
    public final Map headers;
    public final String mimetype;
    public final String contentDisposition;

    public BlobDownloadTask(WebPageWebView webView, String url, BrowserPage page, long contentLength, Map headers,
                            String mimetype, String contentDisposition) {
        super(30, page);
        this.webView = webView;
        this.url = url;
        this.page = page;
        this.contentLength = contentLength;
        this.headers = headers;
        this.mimetype = mimetype;
        this.contentDisposition = contentDisposition;
    }

    /** The blob's bytes arrived: base64 data of mime type mimeType (file extension extension). */
    public final void onBlob(String base64, String mimeType, String extension) {
        // The type the script reported wins; the WebView's mimetype is the fallback only when that
        // type is null.
        String type = mimeType != null ? mimeType : this.mimetype;
        String name = URLUtil.guessFileName(this.url, this.contentDisposition, type);
        // An extension is added only when the guessed name has no dot: "download" with "png"
        // becomes "download.png", while "report.pdf" stays as it is.
        if (extension != null && !extension.isEmpty() && !name.contains(".")) {
            name = name + "." + extension;
        }
        DownloadRequest request = new DownloadRequest(this.page.getContext(), this.url, this.headers, name, type,
                this.contentDisposition, Long.valueOf(this.contentLength), (StringTriple) null);
        // Set before start, so the request already holds the bytes and their type when it begins.
        request.payload = new InlineData(base64, type);
        request.start();
    }
}
