/*
 * Callback that chains two steps to put a browser tab into the navigation bar. Modes 0, 1 and 2
 * open an ImageReaderWrapper with a follow-up handler in mode 5, 4 or 3, keeping the same host and
 * position. That follow-up receives a BrowserTab and places it. Every mode returns Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;

import module.navbarv3.NavBar3;
import module.utils.Ui;

public final class MenuActionHandler implements Function1 {
    public final int mode;
    public final MenuHost host;
    public final int position;

    public MenuActionHandler(MenuHost host, int position, int mode) {
        this.mode = mode;
        this.host = host;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                MenuHost menuHost = this.host;
                new ImageReaderWrapper((Ui) menuHost.ui, true, new MenuActionHandler(menuHost, this.position, 5));
                return Unit.INSTANCE;
            case 1:
                MenuHost menuHost2 = this.host;
                new ImageReaderWrapper((Ui) menuHost2.ui, true, new MenuActionHandler(menuHost2, this.position, 4));
                return Unit.INSTANCE;
            case 2:
                MenuHost menuHost3 = this.host;
                new ImageReaderWrapper((Ui) menuHost3.ui, true, new MenuActionHandler(menuHost3, this.position, 3));
                return Unit.INSTANCE;
            case 3:
                BrowserTab tab = (BrowserTab) obj;
                NavBar3 navBar3 = this.host.panel.navBar;
                // Inserts after position, clamped to the range 0 through the list size. For
                // example, with position 5 and 3 items, 6 clamps to 3 and the tab is appended.
                navBar3.addItem(RangesKt.coerceIn(this.position + 1, 0, navBar3.getData().size()), tab);
                return Unit.INSTANCE;
            case 4:
                BrowserTab tab1 = (BrowserTab) obj;
                NavBar3 navBar32 = this.host.panel.navBar;
                int size = navBar32.getData().size();
                // Inserts at position itself, so the tab lands before the existing item at that
                // index.
                navBar32.addItem(RangesKt.coerceIn(this.position, 0, size), tab1);
                return Unit.INSTANCE;
            default:
                BrowserTab tab2 = (BrowserTab) obj;
                NavBar3 navBar33 = this.host.panel.navBar;
                ArrayList list = navBar33.data;
                NavItem item = new NavItem(tab2.id, tab2.span, 28, null);
                // Replaces the item at position without clamping, so position must be a valid
                // index; only that row is redrawn.
                int index = this.position;
                list.set(index, item);
                navBar33.getAda().notifyItemChanged(index);
                return Unit.INSTANCE;
        }
    }
}
