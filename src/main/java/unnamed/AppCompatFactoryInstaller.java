/*
 * When install runs, wires the host activity's compat delegate into view inflation and then
 * creates it. The delegate becomes the LayoutInflater's Factory2, the saved-state entry under
 * "androidx:appcompat" is consumed, and delegate.create() runs last.
 */
package unnamed;

import android.view.LayoutInflater;

public final class AppCompatFactoryInstaller implements ContextReadyListener {
    public final Activity2 host;

    public AppCompatFactoryInstaller(Activity2 host) {
        this.host = host;
    }

    @Override
    public final void install(FingerprintResult finGuide) {
        Activity2 activity = host;
        CompatDelegate delegate = activity.getDelegate();
        CompatDelegateImpl impl = (CompatDelegateImpl) delegate;
        LayoutInflater layoutInflater = LayoutInflater.from(impl.context);
        // install the delegate as view factory unless one is already set
        if (layoutInflater.getFactory() == null) {
            layoutInflater.setFactory2(impl);
        } else {
            layoutInflater.getFactory2();
        }
        TaggedHolder taggedHolder = (TaggedHolder) activity.savedStateController.registry;
        taggedHolder.consumeRestoredState("androidx:appcompat");
        delegate.create();
    }
}
