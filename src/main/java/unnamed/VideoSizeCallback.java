/*
 * Reads the reply of the page's video-size script, decides whether the full-screen view should be
 * landscape, and hands the custom view and its callback to the browser activity reached through
 * TabManager's shared instance. The reply is accepted either as plain JSON or as a JSON string
 * literal that holds it.
 */
package unnamed;

import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import com.obtezo.bbrowser.BrowserActivity;

import kotlinx.serialization.json.JsonObject;

/**
 * Receives the page video's size ({"h":height,"w":width}, or {} without a video) when a page
 * enters full screen (kind 1, BrowserChromeClient.onShowCustomView), and shows the full-screen
 * view: in landscape when the video is wider than high.
 */
public final class VideoSizeCallback implements ValueCallback<String> {
    public final int kind;
    public final View view;
    public final WebChromeClient.CustomViewCallback callback;

    public VideoSizeCallback(int kind, View view, WebChromeClient.CustomViewCallback callback) {
        this.kind = kind;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void onReceiveValue(String value) {
        String text = value;
        // evaluateJavascript hands a string result over as a JSON string literal.
        if (text != null && text.startsWith("\"")) {
            // Wrapping the literal as the value of key v lets the JSON parser undo its quotes and
            // escapes, so the quoted reply of {"w":640,"h":360} is read back as that plain object
            // text.
            JsonObject quoted = JsonHolder.parse("{\"v\":" + text + "}");
            text = quoted == null ? null : JsonHelpers.getString(quoted, "v");
        }
        JsonObject size = JsonHolder.parse(text);
        Integer width = size == null ? null : JsonHelpers.getInt(size, "w");
        Integer height = size == null ? null : JsonHelpers.getInt(size, "h");
        // Both sizes must be present and the width strictly larger: w 640 and h 360 give true,
        // while 360 by 640, a square, or {} give false.
        boolean landscape = width != null && height != null && width > height;
        ((BrowserActivity) TabManager.instance.activity).showCustomView(this.view, this.callback, landscape);
    }
}
