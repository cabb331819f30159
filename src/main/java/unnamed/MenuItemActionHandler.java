/*
 * Kotlin one-argument callback that reacts to a chosen menu item by opening an input dialog for a
 * navigation item. The host menu's owner is cast to Ui and used to build an InputDialogBuilder.
 * The dialog's input is filled with the item's index, and a NavItemAction tied to the same item
 * and menu is set as the confirm handler before the dialog is shown. The mode fixed at
 * construction only picks the action code passed to NavItemAction.
 */
package unnamed;
import kotlin.Unit;

import android.view.MenuItem;

import kotlin.jvm.functions.Function1;

import module.utils.Ui;

public final class MenuItemActionHandler implements Function1 {
    public final int mode;
    public final NavItemMenu host;
    public final int index;
    public final NavItem item;

    /**
     * Stores the host, index, item and mode unchanged; invoke reads them on every call.
     */
    public MenuItemActionHandler(NavItemMenu host, int index, NavItem item, int mode) {
        this.mode = mode;
        this.host = host;
        this.index = index;
        this.item = item;
    }

    /**
     * Every mode opens an InputDialogBuilder for the host's owner with the index as input. Only the
     * NavItemAction code differs: mode 0 uses 3, mode 1 uses 2, mode 2 uses 1, and any other mode
     * uses 0.
     */
    @Override
    public final Object invoke(Object obj) {
        int currentMode = this.mode;
        MenuItem menuItem = (MenuItem) obj;

        // action starts at 2 for mode 1 and is set to 1 in mode 2. Mode 0 and the default branch
        // pass literal codes instead.
        int action = 2;
        switch (currentMode) {
            case 0:
                // getClass serves only as a null check: a null menu item throws
                // NullPointerException before any dialog is built.
                menuItem.getClass();
                NavItemMenu menu = this.host;
                // The owner must be a Ui, or this cast throws ClassCastException.
                InputDialogBuilder controller = new InputDialogBuilder((Ui) menu.owner, 4);
                InputDialogBuilder.fillInput(controller, String.valueOf(this.index), 4);
                // The confirm handler is assigned before show, so it is already in place when the
                // dialog appears.
                controller.onConfirm = new NavItemAction(3, this.item, menu);
                controller.show();
                break;
            case 1:
                menuItem.getClass();
                NavItemMenu menu1 = this.host;
                InputDialogBuilder controller1 = new InputDialogBuilder((Ui) menu1.owner, 4);
                InputDialogBuilder.fillInput(controller1, String.valueOf(this.index), 4);
                controller1.onConfirm = new NavItemAction(action, this.item, menu1);
                controller1.show();
                break;
            case 2:
                menuItem.getClass();
                NavItemMenu menu2 = this.host;
                InputDialogBuilder controller2 = new InputDialogBuilder((Ui) menu2.owner, 4);
                InputDialogBuilder.fillInput(controller2, String.valueOf(this.index), 4);
                action = 1;
                controller2.onConfirm = new NavItemAction(action, this.item, menu2);
                controller2.show();
                break;
            default:
                menuItem.getClass();
                NavItemMenu menu3 = this.host;
                InputDialogBuilder controller3 = new InputDialogBuilder((Ui) menu3.owner, 4);
                InputDialogBuilder.fillInput(controller3, String.valueOf(this.index), 4);
                controller3.onConfirm = new NavItemAction(0, this.item, menu3);
                controller3.show();
                break;
        }
        // Always returns Unit, because a Kotlin Function1 used as a callback needs some return
        // value.
        return Unit.INSTANCE;
    }
}
