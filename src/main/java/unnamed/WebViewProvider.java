/*
 * Carries a mutable Context. The no-arg constructor leaves it null; the other constructor sets it.
 */
package unnamed;

import android.content.Context;

/**
 * What TaskRunner kind 8 builds a web view from on the main thread: the context the new
 * MtWebView is made with (null until set: the task then fails).
 */
public class WebViewProvider {
    public Context context;

    public WebViewProvider() {
    }

    public WebViewProvider(Context context) {
        this.context = context;
    }
}
