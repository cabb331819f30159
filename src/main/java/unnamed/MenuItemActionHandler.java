package unnamed;

import android.view.MenuItem;

import module.utils.Ui;

public final class MenuItemActionHandler implements OneArgFunction {
    public final int mode;
    public final NavItemMenu host;
    public final int index;
    public final NavItem item;

    public MenuItemActionHandler(NavItemMenu host, int index, NavItem item, int mode) {
        this.mode = mode;
        this.host = host;
        this.index = index;
        this.item = item;
    }

    /**
     * Every mode opens a MenuController for the host's owner with the index as input. Only the
     * NavItemAction code differs: mode 0 uses 3, mode 1 uses 2, mode 2 uses 1, and any other mode
     * uses 0.
     */
    @Override
    public final Object onItemClicked(Object obj) {
        int currentMode = this.mode;
        MenuItem menuItem = (MenuItem) obj;

        // Only mode 1 uses this starting value of 2. Mode 2 sets it to 1 first, and the other
        // modes pass literal codes.
        int action = 2;
        switch (currentMode) {
            case 0:
                // getClass throws NullPointerException on a null menu item.
                menuItem.getClass();
                NavItemMenu menu = this.host;
                MenuController controller = new MenuController((Ui) menu.owner, 4);
                MenuController.bindInputValue(controller, String.valueOf(this.index), 4);
                controller.contextHolder = new NavItemAction(3, this.item, menu);
                controller.showOrDismissPopup();
                break;
            case 1:
                menuItem.getClass();
                NavItemMenu menu1 = this.host;
                MenuController controller1 = new MenuController((Ui) menu1.owner, 4);
                MenuController.bindInputValue(controller1, String.valueOf(this.index), 4);
                controller1.contextHolder = new NavItemAction(action, this.item, menu1);
                controller1.showOrDismissPopup();
                break;
            case 2:
                menuItem.getClass();
                NavItemMenu menu2 = this.host;
                MenuController controller2 = new MenuController((Ui) menu2.owner, 4);
                MenuController.bindInputValue(controller2, String.valueOf(this.index), 4);
                action = 1;
                controller2.contextHolder = new NavItemAction(action, this.item, menu2);
                controller2.showOrDismissPopup();
                break;
            default:
                menuItem.getClass();
                NavItemMenu menu3 = this.host;
                MenuController controller3 = new MenuController((Ui) menu3.owner, 4);
                MenuController.bindInputValue(controller3, String.valueOf(this.index), 4);
                controller3.contextHolder = new NavItemAction(0, this.item, menu3);
                controller3.showOrDismissPopup();
                break;
        }
        return UnitValue.INSTANCE;
    }
}
