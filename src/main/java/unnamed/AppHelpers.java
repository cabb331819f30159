/*
 * Forwards all four arguments to OptionsResolver.navigate unchanged, so opening a page through
 * either entry point behaves the same.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Opening a page of the app (a Destination) in a tab.
 */
public final class AppHelpers {
    private AppHelpers() {
    }

    /** Opens the page; the same call as OptionsResolver.navigate (mask bit 1: the current tab, bit 2: no configure block). */
    public static void openSetting(Destination destination, TabManager2 tab, Function1 configure, int mask) {
        OptionsResolver.navigate(destination, tab, configure, mask);
    }
}
