/*
 * Each instance carries a kind fixed at construction; when invoked, it opens a page through
 * OptionsResolver or does nothing, and it always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Dialog button callbacks (dialog, which), by kind: 27 opens the browser identification (UA) list,
 * 28 opens the ad blocking settings, 18 only closes the dialog.
 */
public final class DialogButtonAction implements Function2 {
    public final int kind;

    public DialogButtonAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog, Object which) {
        // Any kind other than 27 or 28 does nothing here, and the dialog and which arguments are
        // never read.
        switch (this.kind) {
            case 27:
                OptionsResolver.openPage(Destination.ua_list, null, null, 3);
                break;
            case 28:
                OptionsResolver.openPage(Destination.ad_setting, null, null, 3);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
