/*
 * Only forwards its constructors to NavItemMenu. NavItemActionHandler reaches the ui and the
 * preview bar through the inherited ui and panel.
 */
package unnamed;

/**
 * The toolbar layout editor (the toolbar settings page): a tap on an item of its preview bar opens
 * that item's menu (MenuActionHandler2 kind 4: delete, replace, insert, columns, long-press
 * action, search box sizes).
 */
public abstract class NavLayoutEditor extends NavItemMenu {
    protected NavLayoutEditor(Object ui) {
        super(ui);
    }

    protected NavLayoutEditor(Object ui, NavItemList panel) {
        super(ui, panel);
    }
}
