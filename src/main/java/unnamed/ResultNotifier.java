/*
 * Re-selects, in the owner's target, the tab at TabManager's current index; both types do the
 * same.
 */
package unnamed;

public final class ResultNotifier implements Runnable {
   public final int type;
   public final ImageReaderWrapper owner;

   public ResultNotifier(ImageReaderWrapper owner, int type) {
      this.type = type;
      this.owner = owner;
   }

   @Override
   public final void run() {
      switch (this.type) {
         case 0:
            // The target is cast to PageManageAdapter; a null target means there is nothing to
            // update.
            TabNavigator navigator = (PageManageAdapter)this.owner.target;
            if (navigator != null) {
               navigator.selectTab(TabManager.instance.currentTabIndex());
            }
            break;
         default:
            navigator = (PageManageAdapter)this.owner.target;
            if (navigator != null) {
               navigator.selectTab(TabManager.instance.currentTabIndex());
            }
      }

   }
}
