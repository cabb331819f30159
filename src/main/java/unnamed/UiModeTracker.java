/*
 * A single shared instance carries the skipNext and lastUiMode flags. applyUiMode walks every tab
 * in TabManager and calls onThemeChanged on each page that implements HomeLifecycleCallbacks.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the system's night mode (Configuration.uiMode & UI_MODE_NIGHT_MASK) for BrowserActivity.
 * When it changes, every page that follows the theme restyles itself. skipNext swallows one change
 * that the app caused itself.
 */
public final class UiModeTracker {
   public static final UiModeTracker instance = new UiModeTracker();
   public boolean skipNext;
   public Object lastUiMode;

   private UiModeTracker() {
   }

   /** Tells every page of every tab that implements HomeLifecycleCallbacks to restyle. */
   public static void applyUiMode() {
      TabManager manager = TabManager.instance;
      // Returns quietly when there is no TabManager yet or its list is unset.
      if (manager == null || manager.tabList == null) {
         return;
      }
      // The CopyOnWriteArrayList iterator works on a snapshot, so tabs opened or closed while
      // pages restyle do not break this loop.
      for (Object tab : (CopyOnWriteArrayList) manager.tabList) {
         for (Object page : ((TabManager2) tab).getTabs()) {
            if (page instanceof HomeLifecycleCallbacks) {
               ((HomeLifecycleCallbacks) page).onThemeChanged();
            }
         }
      }
   }
}
