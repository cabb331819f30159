package unnamed;


/**
 * Set on a toolbar (NavBar3) that is shown as a preview in the toolbar settings: taps on its
 * items go here instead of running their actions (ToolbarItemAction): invoke(view, item,
 * position). The toolbar editor's item menu (MenuActionHandler2 kind 4) is one.
 */
public interface PreviewListener extends kotlin.jvm.functions.Function3 {
}
