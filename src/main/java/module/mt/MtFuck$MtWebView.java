/*
 * A SystemWebView subclass built from a context that adds no behavior.
 */
package module.mt;

import android.content.Context;

import module.webview.SystemWebView;

public final class MtFuck$MtWebView extends SystemWebView {

    public MtFuck$MtWebView(Context context) {
        super(context);
    }
}
