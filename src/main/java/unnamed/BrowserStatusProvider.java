/*
 * Answers one of four requests described by a JSON object, and kind picks the request when get is
 * called. Kind 0 sets light or dark status and navigation bar appearance on the browser activity
 * window. Kind 1 opens the "url" entry, either in a new tab or in the current tab, depending on
 * the "d" entry. Kind 2 returns the "url" string, or an empty string when it is missing. Any other
 * kind returns the "cookie" string. Kinds 0 and 1 return Unit.
 */
package unnamed;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonObject;
import kotlin.Unit;

import android.view.View;
import android.view.Window;

import com.obtezo.bbrowser.BrowserActivity;

public final class BrowserStatusProvider implements Supplier2 {

    /**
     * Selects the branch of get; values other than 0, 1 and 2 all read the cookie entry.
     */
    public final int kind;
    public final JsonObject map;

    public BrowserStatusProvider(JsonObject map, int n) {
        this.kind = n;
        this.map = map;
    }

    @Override
    public final Object get() {
        int i = kind;
        Unit a = Unit.INSTANCE;
        JsonObject mz = map;
        switch (i) {
            case 0: {
                TabManager i1 = TabManager.instance;
                i1.getClass();
                Window window = ((BrowserActivity) i1.activity).getWindow();
                window.getClass();
                View decorView = window.getDecorView();
                SystemBarsController wr = new SystemBarsController(window, decorView);
                // Each flag is applied only when its key is present, so a missing key leaves the
                // current bar appearance unchanged.
                Boolean b = BuiltinSerializers.getBoolean(mz, "isAppearanceLightStatusBars");
                InsetsController a1 = wr.controller;
                if (b != null) {
                    a1.setLightStatusBars(b.booleanValue());
                }
                Boolean b1 = BuiltinSerializers.getBoolean(mz, "isAppearanceLightNavigationBars");
                if (b1 != null) {
                    a1.setLightNavigationBars(b1.booleanValue());
                }
                return a;
            }
            case 1: {
                JsonElement wy = (JsonElement) mz.get("d");
                // Both "d" and "url" are required; if either is absent, nothing is opened and Unit
                // is returned.
                if (wy == null) {
                    return a;
                }
                String s = BuiltinSerializers.getString(mz, "url");
                if (s == null) {
                    return a;
                }
                JsonPrimitive rz = BuiltinSerializers.getPrimitive(wy);
                // Only a primitive "d" whose boolean value is true opens a new tab; false, a
                // non-boolean value or a non-primitive "d" all take the current-tab branch.
                boolean a2 = rz != null ? StringUtils.areEqual(JsonElementKt.getBooleanOrNull(rz), Boolean.TRUE) : false;
                if (a2) {
                    TabManager i1 = TabManager.instance;
                    i1.getClass();
                    // The new tab is built from a fresh item list that holds a single request for
                    // the url.
                    ItemList3 vv = new ItemList3();
                    Destination bookmark_and_history = Destination.bookmark_and_history;
                    Integer integer = 1;
                    WebRequestInfo wv = new WebRequestInfo(null, s, integer, 57);
                    vv.items.add(wv);
                    i1.addTab(vv, null);
                } else {
                    TabManager i1 = TabManager.instance;
                    i1.getClass();
                    TabManager2 d = (TabManager2) i1.currentTab;
                    d.getClass();
                    // Otherwise the url is loaded into the existing current tab instead of adding
                    // one.
                    TabManager2.openTab(d, s, null, null, null, null, false, 2046);
                }
                return a;
            }
            case 2: {
                String s = BuiltinSerializers.getString(mz, "url");
                if (s != null) {
                    // Kind 2 never returns null: a missing url becomes the empty string.
                    return s;
                } else {
                    return "";
                }
            }
            default:
                return BuiltinSerializers.getString(mz, "cookie");
        }
    }
}
