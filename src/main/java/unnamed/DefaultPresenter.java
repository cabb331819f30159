/*
 * A Presenter that owns a NavBarPanel built from the same Ui and passes the screen's view, start
 * and destroy calls straight to it.
 */
package unnamed;

import android.view.View;

import module.utils.Ui;

/**
 * The toolbar pages of a module.utils.Ui screen ("_t" 0, Destination.navbar_layout, and 1,
 * Destination.navbar_gesture): the toolbar layout page, NavBarPanel, which holds both the bar's
 * items and its swipe gestures. Its view, load and save are the panel's.
 */
public final class DefaultPresenter extends Presenter {
    public final NavBarPanel panel;

    public DefaultPresenter(Ui ui) {
        super(ui);
        this.panel = new NavBarPanel(ui);
    }

    @Override
    public View getView() {
        // The view shown is whatever the panel builds; this class adds no view of its own.
        return this.panel.getView();
    }

    @Override
    public void start() {
        this.panel.start();
    }

    @Override
    public void destroy() {
        this.panel.destroy();
    }
}
