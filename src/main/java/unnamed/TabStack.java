/*
 * Binds the browser activity's layout as final view fields set once by the constructor. It also
 * re-exports the tab page-list actions from TabAction as the same instances, so code that reaches
 * them through this type still passes identity checks against TabAction's constants.
 */
package unnamed;

import bz.skin.ImageView;

import java.util.List;

import view.BrowserViewGroup;

/**
 * The view binding of BrowserActivity's layout (browser_activity): the root BrowserViewGroup, the
 * wallpaper background bg, the left and right edge images, and the container that holds each
 * tab's pager view. The root and the container are the same view.
 */
public final class TabStack {
   /** The page-list menu actions of a tab (TabAction), as the page list's long-press menu reads them. */
   public static final List<TabAction> entries = TabAction.entries;
   /**
    * These fields alias TabAction's constants, so == between them holds.
    */
   public static final TabAction close_top = TabAction.close_top;
   public static final TabAction close_bottom = TabAction.close_bottom;
   public static final TabAction close_other = TabAction.close_other;

   public final BrowserViewGroup root;
   public final ImageView bg;
   public final ImageView left;
   public final ImageView right;
   public final BrowserViewGroup container;

   public TabStack(BrowserViewGroup root, ImageView bg, ImageView left, ImageView right, BrowserViewGroup container) {
      this.root = root;
      this.bg = bg;
      this.left = left;
      this.right = right;
      this.container = container;
   }

   public final BrowserViewGroup getRoot() {
      return this.root;
   }
}
