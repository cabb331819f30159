/*
 * Fills a ViewState with entries about a browser tab, chosen by kind. Kind 0 adds the tab's
 * listener list and the tab itself, and any other kind adds the page URL under "host".
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class HostCallHandler implements Function1 {
    public final int kind;
    public final BrowserTab2 holder;

    public HostCallHandler(BrowserTab2 pageHolder, int i) {
        this.kind = i;
        this.holder = pageHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ViewState hostArguments = (ViewState) obj;
        switch (i) {
            case 0:
                BrowserTab2 pageHolder = this.holder;
                Object list;
                // A null holder and a null listener list both yield a new empty ArrayList, so
                // "list" always gets a non-null value.
                if (pageHolder == null || (list = pageHolder.getListeners()) == null) {
                    list = new ArrayList();
                }
                hostArguments.put(list, "list");
                // The holder is stored even when null; put takes the value first and the key
                // second.
                hostArguments.put(pageHolder, "WebClientController");
                break;
            default:
                // Unlike kind 0, this branch needs a non-null holder.
                hostArguments.put(this.holder.getPageUrl(), "host");
                break;
        }
        return Unit.INSTANCE;
    }
}
