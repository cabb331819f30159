package unnamed;

/**
 * The screen that edits a toolbar's layout (the toolbar settings page, NavBarPanel): ui is its
 * activity (a module.utils.Ui; owner is the same), panel its views (NavItemList; binding is the
 * same) with the preview bar (panel.navBar) whose items it edits.
 */
public abstract class MenuHost {
    public Object ui;
    public Object owner;
    public NavItemList panel;
    public NavItemList binding;
    /** The toolbar settings page's form: its activity (ui) and the toolbar it previews. */
    public Object activity;
    public ToolbarHolder toolbarHolder;

    protected MenuHost(Object ui, NavItemList panel) {
        this.ui = ui;
        this.owner = ui;
        this.panel = panel;
        this.binding = panel;
        this.activity = ui;
    }
}
