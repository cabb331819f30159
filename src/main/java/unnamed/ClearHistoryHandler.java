/*
 * Handles a callback in one of two ways, chosen by kind. Kind 0 builds and shows a confirmation
 * dialog over the settings' context and returns Unit. Any other kind returns whatever
 * settings.refresh() returns.
 */
package unnamed;

import com.obtezo.bbrowser.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClearHistoryHandler implements Function1 {
    // 0: asks to confirm clearing all history; otherwise refreshes the settings
    public final int kind;
    public final BrowserSettings settings;

    /**
     * i becomes kind; 0 picks the dialog and every other value picks refresh.
     */
    public ClearHistoryHandler(BrowserSettings browserSettings, int i) {
        this.kind = i;
        this.settings = browserSettings;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                BrowserSettings target = this.settings;
                DialogBuilder dialog = new DialogBuilder(target.context, 14);
                dialog.setMessage("\u6e05\u7a7a\u6240\u6709\u5386\u53f2\u8bb0\u5f55\uff1f");
                Integer confirmText = R.string.confirm;
                // The confirm label sits on the neutral button, which carries the action built
                // from the target settings.
                dialog.setNeutralButton(new SwitchLambda2(12, target), confirmText);
                dialog.setNegativeButton(R.string.cancel, null, new MultiActionLambda(4));
                // show() is called only after all three parts are set. The method then returns at
                // once, without waiting for the user.
                dialog.show();
                return Unit.INSTANCE;
            }
            default: {
                return this.settings.refresh();
            }
        }
    }
}
