/*
 * On each slider change, writes the whole-dp value into the one padding field of the NavBarItem
 * that side selects. Then, when the host has a toolbar holder, it binds that item again. The item
 * is changed in place, not copied.
 */
package unnamed;

import com.google.android.material.slider.Slider;

/**
 * A padding slider of the toolbar settings (layout nav3_plr), by side: 0 left (pl), 1 right (pr),
 * 2 top (pt), 3 bottom (pb), in dp; the preview toolbar shows the change at once.
 */
public final class SliderListener implements Slider.OnChangeListener {
    public final int side;
    public final MenuHost host;
    public final NavBarItem item;

    public SliderListener(int side, MenuHost host, NavBarItem item) {
        this.side = side;
        this.host = host;
        this.item = item;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        // The cast drops the fraction toward zero, so 12.7 becomes 12 dp.
        Integer dp = Integer.valueOf((int) value);
        switch (side) {
            case 0:
                item.pl = dp;
                break;
            case 1:
                item.pr = dp;
                break;
            case 2:
                item.pt = dp;
                break;
            // Any side other than 0, 1 or 2 sets the bottom padding.
            default:
                item.pb = dp;
                break;
        }
        // Without a toolbar holder the item still changes; only the preview update is skipped.
        if (host.toolbarHolder != null) {
            host.toolbarHolder.toolbar.bindItem(item);
        }
    }
}
