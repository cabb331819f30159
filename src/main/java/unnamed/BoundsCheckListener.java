/*
 * Wraps a MenuController. addListener turns each choice of an option provider into a menu item
 * whose click reports the MenuItem, the choice's code and its resolved name to one callback. start
 * toggles the popup.
 */
package unnamed;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A popup menu of a setting's choices anchored to a view (a MenuController): addListener adds one
 * item per choice of an option provider, named by its text; a click passes the MenuItem, the
 * choice's code (the value the setting stores) and its name to the callback. start shows the menu.
 */
public final class BoundsCheckListener {
    public final MenuController menu;

    public BoundsCheckListener(View anchor, Integer menuRes, int mask) {
        this.menu = new MenuController(anchor, menuRes, mask);
    }

    public void addListener(EnumProvider options, Function3 callback) {
        List items = new OptionList(options).getItems();
        for (int i = 0; i < items.size(); i++) {
            ConstOption option = (ConstOption) items.get(i);
            // The name comes from the string resource when textRes is set, then from label, then
            // falls back to an empty string, so an item is never named null.
            String name = option.textRes != null ? AppContext.getString(option.textRes.intValue())
                    : (option.label != null ? option.label : "");
            // A null code throws NullPointerException when it is unboxed here.
            Integer index = Integer.valueOf(option.code.intValue());
            // index and name are captured fresh on each iteration, so every item reports its own
            // choice and not the last one.
            this.menu.addMenuItem(name, item -> {
                callback.invoke(item, index, name);
                return Unit.INSTANCE;
            });
        }
    }

    public void start() {
        this.menu.showOrDismissPopup();
    }
}
