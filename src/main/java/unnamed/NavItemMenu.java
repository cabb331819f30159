/*
 * Adds nothing of its own: both constructors pass the ui and, when given, the settings page views
 * straight to ToolbarSettingsPanel.
 */
package unnamed;

/** The toolbar layout editor as the menus of one toolbar item see it (MenuItemActionHandler). */
public abstract class NavItemMenu extends ToolbarSettingsPanel {
    protected NavItemMenu(Object ui) {
        super(ui);
    }

    protected NavItemMenu(Object ui, NavItemList panel) {
        super(ui, panel);
    }
}
