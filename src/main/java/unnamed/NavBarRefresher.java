/*
 * Runnable that performs one UI update on a BrowserPage, chosen by kind. 0 stops the refresh
 * spinner, 1 hides a pending loader's panel, and 2 refreshes both nav bars. 3 shifts the content
 * by the main nav bar's height, and 4 or any other kind refreshes the main nav bar.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.List;

import module.navbarv3.NavBar3;

import view.Srl;

public final class NavBarRefresher implements Runnable {
  public final int kind;
  public final BrowserPage page;

  public NavBarRefresher(BrowserPage page, int kind) {
    this.kind = kind;
    this.page = page;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        ((Srl) this.page.refreshLayout$delegate.getValue()).setRefreshing(false);
        break;
      case 1:
        ColorFilterProvider holder = this.page.pendingLoader;
        // Without a pending loader nothing is hidden; 8 is View.GONE.
        if (holder != null) {
          ((LinearLayoutCompat)
                  ((BindingPanel)
                          holder.panel
                  ).root).setVisibility(8);
        }
        break;
      case 2:

        // The main bar refreshes before the second bar, in list order.
        for (
          NavBar3 navBar : (List<NavBar3>) CollectionsKt.listOf(
          new NavBar3[] {
            this.page.getBinding().mainNavBar,
            this.page.getBinding().secondNavBar
          }
        )
        ) {
          navBar.refresh();
        }


        break;
      case 3:
        // getHeight is 0 before the nav bar is laid out, in which case the content gets no offset.
        this.page.getBinding().contentView.setTranslationY(
          (float)
          this.page.getBinding().mainNavBar.getHeight()
        );
        break;
      case 4:
        this.page.getBinding().mainNavBar.refresh();
        break;
      default:
        this.page.getBinding().mainNavBar.refresh();
    }
  }
}
