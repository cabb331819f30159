/*
 * A web view that adds nothing to SystemWebView beyond a context-only constructor.
 */
package module.other.webactivity;

import android.content.Context;

import module.webview.SystemWebView;

public final class WebActiView extends SystemWebView{
    public WebActiView(Context context) {
        super(context);
    }
}
