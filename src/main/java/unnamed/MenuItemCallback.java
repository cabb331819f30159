/*
 * Handles the confirm of the toolbar height and icon size dialogs. It parses the typed text as an
 * integer and writes it into the NavBarItem. It then redraws that item on the host's preview bar
 * when one exists, and closes the dialog.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The confirm of a toolbar settings number dialog (ActionItemHandler), by type: 1 the row height,
 * 0 the icon size (dp). A number is stored in the toolbar layout, the preview redrawn and the
 * dialog closed; other text leaves the dialog open.
 */
public final class MenuItemCallback implements Function2 {
    public final int type;
    public final NavBarItem item;
    public final MenuHost host;

    public MenuItemCallback(int type, NavBarItem item, MenuHost host) {
        this.type = type;
        this.item = item;
        this.host = host;
    }

    @Override
    public Object invoke(Object dialog, Object text) {
        int value;
        try {
            // Surrounding spaces are trimmed: " 48 " gives 48. Negative numbers are accepted as
            // typed.
            value = Integer.parseInt(String.valueOf(text).trim());
        } catch (NumberFormatException e) {
            // Text such as "12a", an empty field or a value beyond int range ("9999999999")
            // changes nothing and leaves the dialog open.
            return Unit.INSTANCE;
        }
        // Only type 1 sets the height; every other type sets the icon size.
        if (type == 1) {
            item.height = Integer.valueOf(value);
        } else {
            item.iconSize = Integer.valueOf(value);
        }
        // Before setPanel has run there is no preview. The value is still stored, but nothing is
        // redrawn.
        if (host.toolbarHolder != null) {
            host.toolbarHolder.toolbar.bindItem(item);
        }
        ((AlertDialog) dialog).dismiss();
        return Unit.INSTANCE;
    }
}
