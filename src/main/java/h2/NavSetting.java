/*
 * Holds a bottom bar's display options. Every field is fixed at construction, and a null field
 * means the bar falls back to its default.
 */
package h2;

import java.util.List;

import unnamed.NavItem;

/**
 * How a BottomNavView shows its bar: its items (null: the saved bottom bar, BottomNavConfig), the
 * tint of their icons and text (null: none), whether the shadow shows, and the background color
 * (null: the layout's).
 */
public class NavSetting {
    /**
     * A null list means the bar shows the items saved through BottomNavConfig.
     */
    private final List<NavItem> items;
    /**
     * A null colour leaves the icons and text untinted.
     */
    private final Integer textColor;
    private final boolean shadowEnabled;
    /**
     * A null colour keeps the layout's own background.
     */
    private final Integer backgroundColor;

    public NavSetting(List<NavItem> items, Integer textColor, boolean shadowEnabled, Integer backgroundColor) {
        this.items = items;
        this.textColor = textColor;
        this.shadowEnabled = shadowEnabled;
        this.backgroundColor = backgroundColor;
    }

    public List<NavItem> getItems() {
        return items;
    }

    public Integer getTextColor() {
        return textColor;
    }

    public boolean isShadowEnabled() {
        return shadowEnabled;
    }

    public Integer getBackgroundColor() {
        return backgroundColor;
    }
}
