package unnamed;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A popup menu of a setting's choices anchored to a view (a MenuController): addListener adds one
 * item per choice of an option provider, named by its text; a click passes the MenuItem, the
 * choice's index and its name to the callback. start shows the menu.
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
            String name = option.label != null ? option.label
                    : (option.textRes != null ? AppContext.getString(option.textRes.intValue()) : "");
            Integer index = Integer.valueOf(i);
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
