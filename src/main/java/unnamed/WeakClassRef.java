package unnamed;

import java.lang.ref.WeakReference;

/**
 * The referent is held weakly, so it can be collected and reading it may yield null.
 */
public final class WeakClassRef {
    public final WeakReference reference;
    public final Class clazz;
    public final ResultCallback holder;

    public WeakClassRef(WeakReference weakReference, Class cls, ResultCallback resultCallback) {
        this.reference = weakReference;
        this.clazz = cls;
        this.holder = resultCallback;
    }
}
