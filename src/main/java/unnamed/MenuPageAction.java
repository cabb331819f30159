/*
 * Serves as the click action of a main menu entry that opens a built-in page. It navigates to the
 * fixed route in the current tab.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A main menu entry that opens one of the program's own pages (MenuEntry action, run by
 * BrowserMenuHelper.runIfSupported with the current page and its web tab): the page's route is
 * opened in the current tab, as the bars' page buttons do (OptionsResolver.navigate).
 */
public final class MenuPageAction implements Function2 {
    public final Destination destination;

    public MenuPageAction(Destination destination) {
        this.destination = destination;
    }

    @Override
    public Object invoke(Object page, Object webTab) {
        // The page and webTab arguments are ignored; the stored destination alone decides where to
        // go.
        OptionsResolver.navigate(this.destination, null, null, 3);
        return Unit.INSTANCE;
    }
}
