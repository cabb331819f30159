/*
 * Mutable row model for the script list. The script and the lazily built nested adapter are fixed
 * at construction, the menu-item and child lists start empty for callers to fill, and expanded
 * records whether the nested list is open.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the page's user-script list: the script, its menu commands (the script menu's
 * entries), the script's child rows (its resources, shown in a nested list while the row is
 * expanded) and that nested list's adapter, made on first use.
 */
public final class ScriptItemHolder {
    public final GmScript script;
    public final List menuItems = new ArrayList();
    public final List children = new ArrayList();
    public final LazyValue adapterLazy;
    public boolean expanded;

    public ScriptItemHolder(GmScript script, LazyValue adapterLazy) {
        this.script = script;
        this.adapterLazy = adapterLazy;
    }
}
