/*
 * Holds one bar item as a mutable record. The editor's dialogs change span, long press and extras
 * in place, and the adapter redraws from the same object.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One item of a toolbar (navigation bar): the action it runs (type, a BrowserTab id), how many
 * grid columns it spans, its icon size in dp, the action a long press runs (a BrowserTab id, or
 * null for none) and extra settings by name (the search box's "height", "pl", "pr", "radius").
 */
public final class NavItem {
    public int type;
    public int span;
    public int iconSize;
    public Integer longPressAction;
    public final LinkedHashMap extras;
    /** The tint of the item's icon and text where a bar sets one (BottomNavView), else null. */
    public Integer tintColor;
    /** An address of the item's icon to load in place of its own, or null. */
    public String iconUrl;

    public NavItem(int type, int span, int iconSize, Integer longPressAction) {
        this(type, span, iconSize, longPressAction, new LinkedHashMap());
    }

    public NavItem(int type, int span, int iconSize, Integer longPressAction, Map extras) {
        this.type = type;
        this.span = span;
        this.iconSize = iconSize;
        this.longPressAction = longPressAction;
        // The given map is copied, so later changes to the caller's map do not reach the item, and
        // null becomes an empty map. The key insertion order is kept.
        this.extras = extras != null ? new LinkedHashMap(extras) : new LinkedHashMap();
    }

    /** The extra settings, by name. */
    public final Map extras() {
        return this.extras;
    }
}
