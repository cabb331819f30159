/*
 * Lists each page kind with its display label, its stored top and bottom layouts, and the switch
 * that says whether it has its own layout. ENTRIES offers the same constants as a read-only list.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The kinds of page whose top and bottom tool bars can be laid out on their own (the
 * *_navbar_custom_v3 settings). A kind that is not customised uses the shared all_*_navbar_v3
 * layout.
 */
public enum NavBarType {
   web("网页", SettingsKeys.webTopNavbarV3, SettingsKeys.webBottomNavbarV3, SettingsKeys.webNavbarCustomV3),
   home("主页", SettingsKeys.homeTopNavbarV3, SettingsKeys.homeBottomNavbarV3, SettingsKeys.homeNavbarCustomV3),
   set("设置", SettingsKeys.setTopNavbarV3, SettingsKeys.setBottomNavbarV3, SettingsKeys.setNavbarCustomV3),
   bah("书签与历史", SettingsKeys.bahTopNavbarV3, SettingsKeys.bahBottomNavbarV3, SettingsKeys.bahNavbarCustomV3),
   download("下载", SettingsKeys.downloadTopNavbarV3, SettingsKeys.downloadBottomNavbarV3, SettingsKeys.downloadNavbarCustomV3),
   net_log("网络日志", SettingsKeys.netLogTopNavbarV3, SettingsKeys.netLogBottomNavbarV3, SettingsKeys.netLogNavbarCustomV3),
   app_tool("工具", SettingsKeys.appToolTopNavbarV3, SettingsKeys.appToolBottomNavbarV3, SettingsKeys.appToolNavbarCustomV3);

   /**
    * Built from values(), so it follows declaration order and a new constant appears here in that
    * position. Callers cannot modify the list.
    */
   public static final List ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

   /**
    * The label shown for the kind, kept apart from the constant's name, so renaming one leaves the
    * other as it is.
    */
   public final String displayName;
   public final CachedPreference topPref;
   public final CachedPreference bottomPref;
   public final BooleanPreference customPref;

   NavBarType(String displayName, CachedPreference topPref, CachedPreference bottomPref, BooleanPreference customPref) {
      this.displayName = displayName;
      this.topPref = topPref;
      this.bottomPref = bottomPref;
      this.customPref = customPref;
   }
}
