/*
 * Base for the toolbar settings page. It stores the activity under two fields and the inflated
 * views under two more. From the bar previewed in those views it creates the ToolbarHolder that
 * the number dialogs redraw.
 */
package unnamed;

/**
 * The screen that edits a toolbar's layout (the toolbar settings page, NavBarPanel): ui is its
 * activity (a module.utils.Ui; owner is the same), panel its views (NavItemList; binding is the
 * same) with the preview bar (panel.navBar) whose items it edits.
 */
public abstract class MenuHost extends GridSettingsPanel {
    public Object owner;
    public NavItemList panel;
    /** The toolbar settings page's form: its activity (ui) and the toolbar it previews. */
    public Object activity;
    public ToolbarHolder toolbarHolder;

    /**
     * With only the activity, panel and toolbarHolder stay null until setPanel is called.
     * MenuItemCallback checks toolbarHolder for this reason.
     */
    protected MenuHost(Object ui) {
        super(ui);
        this.owner = ui;
        this.activity = ui;
    }

    protected MenuHost(Object ui, NavItemList panel) {
        this(ui);
        setPanel(panel);
    }

    /**
     * Sets the page's views once they are inflated (panel and binding are the same); the form
     * previews the layout on the page's bar (toolbarHolder).
     */
    public final void setPanel(NavItemList panel) {
        // Called again with new views, it replaces the holder, so later redraws target the new
        // bar.
        this.panel = panel;
        this.binding = panel;
        this.toolbarHolder = new ToolbarHolder(panel.navBar);
    }
}
