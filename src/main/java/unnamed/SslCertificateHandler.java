/*
 * Implements a one-argument callback that takes the SSL certificate of a browser tab's WebView and
 * passes it to ChannelCache.showCertificate with the stored context. Both variant values follow
 * the same steps and return ci4.a.
 */
package unnamed;

import android.content.Context;
import android.net.http.SslCertificate;
import android.webkit.WebView;

public final class SslCertificateHandler implements le1 {

    public final int variant;
    public final Context context;

    public SslCertificateHandler(Context context, int i) {
        this.variant = i;
        this.context = context;
    }

    @Override
    public final Object h(Object obj) {
        switch (variant) {
            case 0:
                BrowserTab2 tab = (BrowserTab2) obj;
                tab.getClass();
                WebView view = tab.getWebView();
                // A tab without a WebView yields a null certificate, and so does a WebView whose
                // page has no certificate; showCertificate receives that null in either case.
                SslCertificate certificate = view != null ? view.getCertificate() : null;
                ChannelCache.showCertificate(this.context, certificate);
                return ci4.a;
            default:
                BrowserTab2 tab2 = (BrowserTab2) obj;
                tab2.getClass();
                WebView view2 = tab2.getWebView();
                SslCertificate certificate2 = view2 != null ? view2.getCertificate() : null;
                ChannelCache.showCertificate(this.context, certificate2);
                return ci4.a;
        }
    }
}
