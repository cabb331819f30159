/*
 * Menu view contract: item count, refresh, presenter and listener access, the menu's data, the
 * parent menu, dismissal and layout requests.
 */
package unnamed;

public interface MenuView extends MenuViewBase {
  public int getItemCount();

  public void invalidateItems();

  public MenuPresenter getPresenter();

  public void setListener(MenuListener listener);

  public MeasuredLayoutNode getMenuData();

  public MenuView getParentMenu();

  public void dismiss();

  public void requestLayout();
}
