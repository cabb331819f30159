/*
 * Hands one of a toolbar's values or actions to whoever asks, with the kind fixed when the
 * supplier is made. Each get call reads the bar afresh, so a value reflects the bar's state at the
 * moment of the call rather than when the supplier was built.
 */
package unnamed;

import module.navbarv3.NavBar3;

/**
 * The values and actions a toolbar (NavBar3) hands to its parts, chosen by kind:
 * 0 the item adapter (NavBarAdapter2); 1, 8, 9, 10 the swipe down, left, right and up actions of
 * the gesture view (each runs NavBar3.performSwipe with that direction's configured action);
 * 2 the action of a vertical scroll; 3 the view a swipe hint is shown over (the bar);
 * 4 and 5 the adapter and the item list that drag reordering works on (preview mode);
 * 6 whether swipes are enabled; 7 the bar's current layout (NavBarItem).
 */
public final class NavBarSupplier implements Supplier2 {
    public final NavBar3 bar;
    public final int kind;

    public NavBarSupplier(NavBar3 bar, int kind) {
        this.bar = bar;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        NavBar3 bar = this.bar;
        // The layout is read on every call and may be null. In that case the four swipe kinds pass
        // a null action to performSwipe instead of failing.
        NavBarItem cfg = bar.getCfg();
        switch (kind) {
            case 0:
                // A new adapter is built on every get for kind 0, so repeated calls do not share
                // one.
                return new NavBarAdapter2(bar);
            case 1:
                NavBar3.performSwipe(bar, "下", cfg != null ? cfg.sb : null);
                return kotlin.Unit.INSTANCE;
            case 2:
                return NavBar3.accessScrollYNavBarItemEnum3(bar);
            case 3:
                return bar;
            case 4:
                return bar.getAda();
            case 5:
                return bar.getData();
            case 6:
                return Boolean.valueOf(bar.getEnableScroll());
            case 7:
                return cfg;
            case 8:
                NavBar3.performSwipe(bar, "左", cfg != null ? cfg.sl : null);
                return kotlin.Unit.INSTANCE;
            case 9:
                NavBar3.performSwipe(bar, "右", cfg != null ? cfg.sr : null);
                return kotlin.Unit.INSTANCE;
            // Kind 10 lands here, and so does any kind not listed above, which then runs the up
            // swipe.
            default:
                NavBar3.performSwipe(bar, "上", cfg != null ? cfg.st : null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
