/*
 * On a dialog button press, opens an input dialog prefilled with a page's cookie, with a confirm
 * handler that stores the entered text for that page.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The "edit" button of the page's cookie dialog (DispatchLambda case 22): opens the one-line input
 * dialog filled with the page's cookie string; confirming stores the entered cookies for the
 * page's url (SwitchLambda2 kind 19). kind is the caller's variant (4).
 */
public final class CookieEditAction implements Function2 {
    public final Context context;
    public final String cookie;
    public final WebContent tab;
    public final int kind;

    public CookieEditAction(Context context, String cookie, WebContent tab, int kind) {
        this.context = context;
        this.cookie = cookie;
        this.tab = tab;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog, Object which) {
        // Each press builds a new dialog in variant 4.
        InputDialogBuilder builder = new InputDialogBuilder(this.context, 4);
        builder.setTitleAndHint("Cookie", "Cookie");
        InputDialogBuilder.fillInput(builder, this.cookie, 4);
        // Like the rest of the setup, onConfirm is set before show, so the dialog has its handler
        // when it appears.
        builder.onConfirm = new SwitchLambda2(19, this.tab);
        builder.show();
        return Unit.INSTANCE;
    }
}
