/*
 * Two layout choices whose ordinals double as the stored setting, so reordering the constants
 * would change what saved values mean; entries lists them in declaration order.
 */
package unnamed;

import com.obtezo.bbrowser.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The layouts of the page manager (the tab list), in the order of their stored value
 * (SettingsKeys.pageManageLayoutType: 0 a list, 1 a two-column grid); id is the title shown in the
 * page manager's layout menu (MenuClickListener kind 13).
 */
public enum PageManageLayout {
    list(R.string.page_manage_list),
    grid(R.string.page_manage_grid);

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final int id;

    PageManageLayout(int id) {
        this.id = id;
    }
}
