/*
 * Holds a weak reference, a class and a one-argument function together in final fields, with no
 * logic of its own.
 */
package unnamed;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

public final class WeakClassRef {
    public final WeakReference reference;
    public final Class clazz;
    public final Function1 holder;

    public WeakClassRef(WeakReference weakReference, Class cls, Function1 resultCallback) {
        this.reference = weakReference;
        this.clazz = cls;
        this.holder = resultCallback;
    }
}
