/*
 * Maps each home choice to the integer stored in the setting; the default, LOCAL, is stored as 0.
 */
package unnamed;

/**
 * The values of the home_page_type setting: the local icon home page (over the wallpaper), the
 * bundled H5 home page (home2), or an HTML page at the html_home_url setting.
 */
public enum HomePageMode {
   LOCAL(0),
   H5(1),
   URL(2);

   public static final HomePageMode defaultType = LOCAL;

   /**
    * HomeSettingPage compares the setting's number with this field and writes this field back.
    */
   public final int value;

   HomePageMode(int value) {
      this.value = value;
   }
}
