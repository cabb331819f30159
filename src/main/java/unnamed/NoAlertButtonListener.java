/*
 * Runs when a page dialog's "no more dialogs" button is pressed, with the dialog and the pressed
 * button, both ignored. It settles the page's pending JsResult first, then changes the site's
 * setting in memory and persists it, so the save already carries the new value.
 */
package unnamed;

import android.webkit.JsResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The "always no alert" button of a web page's alert (0), beforeunload (1) or confirm (2) dialog:
 * cancels the page's JsResult and stores that the site shows no more dialogs (alertDialog 2).
 */
public final class NoAlertButtonListener implements Function2 {
    public final JsResult result;
    public final WebSiteSetting site;
    public final int kind;

    public NoAlertButtonListener(JsResult result, WebSiteSetting site, int kind) {
        this.result = result;
        this.site = site;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object dialog, Object which) {
        // A JsResult has to be confirmed or cancelled, or the page's script stays blocked waiting
        // on its dialog; cancel ends that wait.
        this.result.cancel();
        this.site.alertDialog = 2;
        // Saved only after the field is set, so the stored record holds 2.
        WebSiteSetRepo.instance().saveWebSite(this.site);
        return Unit.INSTANCE;
    }
}
