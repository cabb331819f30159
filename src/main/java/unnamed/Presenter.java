/*
 * Base for swappable pages. A subclass builds its own view and fills it. The host is typed as
 * Object, so a page casts it whenever it needs the screen.
 */
package unnamed;

import android.view.View;

/**
 * The page a module.utils.Ui screen shows (chosen by its "_t" extra): its view goes into the
 * screen's content frame, start() fills it, destroy() runs when the screen finishes.
 */
public abstract class Presenter {
    /** The module.utils.Ui the page is shown in. */
    public final Object host;

    protected Presenter(Object host) {
        this.host = host;
    }

    public abstract View getView();

    public abstract void start();

    public abstract void destroy();
}
