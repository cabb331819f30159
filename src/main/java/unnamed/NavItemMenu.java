package unnamed;

/** The toolbar layout editor as the menus of one toolbar item see it (MenuItemActionHandler). */
public abstract class NavItemMenu extends MenuHost {
    protected NavItemMenu(Object ui, NavItemList panel) {
        super(ui, panel);
    }
}
