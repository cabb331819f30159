/*
 * Reads the page's current intent each time get runs and picks the extra by kind, so the value
 * reflects the intent at call time, not at construction.
 */
package unnamed;

import android.content.Intent;

import kotlin.text.StringsKt;

import module.utils.Ui;

/**
 * The values the toolbar layout page reads from its screen's intent (the b:// route's query
 * parameters, copied there as String extras by IntentExtrasFiller): kind 0 the name of the
 * NavBarType whose bars are edited ("navBarType", the key the pages' route state uses for it),
 * kind 1 which bar (the "location" extra as an Integer, 0 the top bar, 1 the bottom bar, as in
 * NavBarItem.location; null when absent or not a number).
 */
public final class NavBarPanelLazyInit implements Supplier2 {
    public final NavBarPanel panel;
    public final int kind;

    public NavBarPanelLazyInit(NavBarPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // host must be a Ui; otherwise the cast fails.
        Intent intent = ((Ui) this.panel.host).getIntent();
        // Every kind other than 0 reads the location.
        if (this.kind == 0) {
            return intent.getStringExtra("navBarType");
        }
        String location = intent.getStringExtra("location");
        // "1" gives 1, while "top" or a missing extra gives null.
        return location != null ? StringsKt.toIntOrNull(location) : null;
    }
}
