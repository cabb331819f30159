/*
 * Runs when the number dialog of a search-box item is confirmed. It parses the typed text, stores
 * it under the extras key chosen by code, and refreshes the preview bar before closing the dialog.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The confirm of a toolbar item's number dialog (MenuItemActionHandler), by code: 3 the search
 * box height, 2 its left padding, 1 its right padding, 0 its corner radius (dp, kept in the item's
 * extras "height", "pl", "pr", "radius"). A number is stored, the preview bar redrawn and the
 * dialog closed; other text leaves the dialog open.
 */
public final class NavItemAction implements Function2 {
    public final int code;
    public final NavItem item;
    public final NavItemMenu menu;

    public NavItemAction(int code, NavItem item, NavItemMenu menu) {
        this.code = code;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public Object invoke(Object dialog, Object text) {
        int value;
        try {
            // The text is trimmed first, so " 12 " gives 12. Text such as "12dp", or an empty
            // field, throws, and returning here keeps the dialog open without storing anything.
            value = Integer.parseInt(String.valueOf(text).trim());
        } catch (NumberFormatException e) {
            return Unit.INSTANCE;
        }
        // Any code other than 3, 2 or 1 falls through to radius.
        String key = code == 3 ? "height" : code == 2 ? "pl" : code == 1 ? "pr" : "radius";
        this.item.extras().put(key, Integer.valueOf(value));
        this.menu.panel.navBar.getAda().notifyDataSetChanged();
        ((AlertDialog) dialog).dismiss();
        return Unit.INSTANCE;
    }
}
