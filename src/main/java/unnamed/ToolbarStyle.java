/*
 * Serializable toolbar appearance settings, with sizes converted from dp to pixels at
 * construction. getIconColor picks the icon color from the night-mode setting. A forced light
 * mode, or any other setting while the system is not in night mode, returns defaultColor. Forced
 * dark mode, or system night mode, returns the stored icon_color preference, or an empty string
 * when none is stored.
 */
package unnamed;

import android.content.Context;
import kotlinx.serialization.Serializable;

import com.obtezo.bbrowser.APP;

@Serializable
public final class ToolbarStyle
{

    public boolean showText;

    public static final AppDataSerializer Companion = new AppDataSerializer();

    public String defaultColor;

    public int borderWidth;

    public String iconName;

    public boolean showHeader;

    public boolean showIcon;

    public float textSize;

    public int height;

    public int style;

    public String defaultTitle;

    public ToolbarStyle()
    {
        defaultColor = "#000000";
        defaultTitle = "Explore";
        style = 1;
        showHeader = true;
        // Sizes are stored in pixels; for example, height is 52 dp converted for the current
        // screen density.
        borderWidth = DensityUtil.dpToPx(1.0f);
        textSize = DensityUtil.dpToPx(18.0f);
        height = DensityUtil.dpToPx(52.0f);
    }

    public final String getIconColor()
    {

        int nightMode = ((Number) SettingsKeys.nightMode.get()).intValue();

        int darkMode = ThemeOptions.DARK.number;

        if (nightMode != darkMode)
        {

            int lightMode = ThemeOptions.LIGHT.number;

            if (nightMode == lightMode)
            {
                return defaultColor;
            }
            Context context = APP.instance;
            context.getClass();
            // 0x30 masks the configuration's night bits and 32 means night mode is on, so any
            // other value counts as day.
            int nightFlags = context.getResources().getConfiguration().uiMode & 0x30;
            if (nightFlags != 32)
            {
                return defaultColor;
            }
        }
        MenuController menuController = MenuController.fallbackInstance;
        menuController.getClass();
        String color = menuController.getPreferences().getString("icon_color");
        return color == null ? "" : color;

    }

    /**
     * Leaves every field at its Java default, skipping the colors, title and dp conversions set by
     * the other constructor.
     */
    public ToolbarStyle(int i)
    {
    }
}
