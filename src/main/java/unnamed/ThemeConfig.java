/*
 * Per-theme lookup table built once in the constructor. Theme 1 fills colors with the *_night
 * drawable resources and its own hex strings, and every other id gets the default set. Both sets
 * hold the same fourteen keys, mixing hex colour strings, drawable resource ints and a Boolean, so
 * any key can be read under either theme.
 */
package unnamed;

import com.obtezo.bbrowser.R;

import java.util.HashMap;

public final class ThemeConfig extends Dispatcher {
   public final int themeId;
   public final HashMap colors;

   public ThemeConfig(int themeId) {
      this.themeId = themeId;
      HashMap map;
      switch(themeId) {
      case 1:
         map = new HashMap();
         this.colors = map;
         map.put("layout_bg", "#121212");
         map.put("layout_bg2", "#1B1B1B");
         map.put("pm_bg", "#1B1B1B");
         map.put("dialog_bg", "#1B1B1B");
         map.put("text_color", "#DEDEDE");
         map.put("icon_color", "#FFFFFF");
         map.put("browser_nav_line", R.drawable.browser_nav_line_night);
         map.put("search_bg", R.drawable.search_bg_night);
         map.put("search_view_his_item_bg", R.drawable.search_view_his_item_bg_night);
         map.put("web_inpage_search_edittext_bg", R.drawable.web_inpage_search_edittext_bg_night);
         map.put("tab_text_color", "#FFFFFF");
         map.put("tab_selected_text_color", "#2196F3");
         // statusBarDarkFont is false here and true in the default set; in both sets barColor
         // equals layout_bg.
         map.put("statusBarDarkFont", false);
         map.put("barColor", "#121212");
         break;
      default:
         map = new HashMap();
         this.colors = map;
         map.put("layout_bg", "#FFFFFF");
         map.put("layout_bg2", "#f8f8f8");
         map.put("pm_bg", "#ededed");
         map.put("dialog_bg", "#FFFFFF");
         map.put("text_color", "#333333");
         map.put("icon_color", "#333333");
         map.put("browser_nav_line", R.drawable.browser_nav_line);
         map.put("search_bg", R.drawable.search_bg);
         map.put("search_view_his_item_bg", R.drawable.search_view_his_item_bg);
         map.put("web_inpage_search_edittext_bg", R.drawable.web_inpage_search_edittext_bg);
         map.put("tab_text_color", "#000000");
         map.put("tab_selected_text_color", "#2196F3");
         map.put("statusBarDarkFont", true);
         map.put("barColor", "#FFFFFF");
      }

   }

   @Override
   public final Object lookup(String key) {
      switch(this.themeId) {
      case 0:
         return this.colors.get(key);
      default:
         return this.colors.get(key);
      }
   }

   /** The theme's value for key as a string (the colour values); null when the theme has none. */
   public final String getString(String key) {
      // Drawable entries come back as the resource int written in decimal, and statusBarDarkFont
      // as true or false, not as colour strings.
      Object value = lookup(key);
      return value == null ? null : value.toString();
   }
}
