/*
 * Adapts a page to the Presenter lifecycle by forwarding each Presenter hook to an abstract method
 * that subclasses fill in. getView returns getRoot, start calls load, and destroy calls onSave. A
 * subclass therefore never overrides the Presenter methods directly.
 */
package unnamed;

import android.view.View;

/**
 * A page of a module.utils.Ui screen under the names another version gives it (NavBarPanel):
 * getRoot() is its view, load() fills it, onSave() stores what was edited. These are the
 * Presenter's getView/start/destroy: the screen shows the root, loads the page once it is attached
 * and saves it when the screen finishes.
 */
public abstract class UiBase extends Presenter {
    protected UiBase(Object host) {
        super(host);
    }

    public abstract void load();

    public abstract View getRoot();

    public abstract void onSave();

    @Override
    public View getView() {
        return getRoot();
    }

    @Override
    public void start() {
        load();
    }

    @Override
    public void destroy() {
        onSave();
    }
}
