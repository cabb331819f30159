/*
 * Forwards a ui object, and optionally a NavItemList, to the matching MenuHost constructor;
 * subclasses supply the page itself.
 */
package unnamed;

/**
 * The toolbar layout page as its form buttons see it (ToolbarSettingsClickListener: the template
 * picker and the row height / padding / icon size menu of the bar it edits).
 */
public abstract class ToolbarSettingsPanel extends MenuHost {
    protected ToolbarSettingsPanel(Object ui) {
        super(ui);
    }

    protected ToolbarSettingsPanel(Object ui, NavItemList panel) {
        super(ui, panel);
    }
}
