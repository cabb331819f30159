/*
 * Kotlin one-argument callback whose behavior is picked by kind. Kind 0 appends the given
 * BrowserTab to the owner's nav bar, and any other kind starts a UI activity; both return Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import module.navbarv3.NavBar3;
import module.utils.Ui;

public final class ActionConsumer implements Function1 {
    public final int kind;
    public final NavLayoutEditor owner;

    public ActionConsumer(NavLayoutEditor pageHolder, int i) {
        this.kind = i;
        this.owner = pageHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                BrowserTab browserTab = (BrowserTab) obj;
                NavBar3 navBar = this.owner.binding.navBar;
                // Inserting at the current size appends, e.g. with 3 items the tab goes in at
                // index 3.
                navBar.addItem(navBar.data.size(), browserTab);
                break;
            default:
                TextLayoutCompat.startUiActivity((Ui) this.owner.ui, 2, null);
                break;
        }
        return Unit.INSTANCE;
    }
}
