/*
 * Keeps one shared subscriber list and delivers each posted event synchronously to the matching
 * handlers.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The program's in-app event bus. A subscriber is a WeakClassRef: its owner (held weakly), the
 * event class it listens to and the handler (a kotlin Function1 taking the event). post hands an
 * event to every live subscriber whose class matches, on the calling thread, in subscription
 * order; subscribers whose owner was collected are dropped.
 */
public final class AppEventBus {
    /** The one bus, built on first use (ServiceProvider kind 12). */
    public static final LazyValue lazyInstance = new LazyValue(new ServiceProvider(12));

    /**
     * All three field names point to this one list object, so a subscriber added under any name is
     * seen by post.
     */
    public final CopyOnWriteArrayList<WeakClassRef> subscribers = new CopyOnWriteArrayList<>();
    /** The same subscriber list under the names other callers use. */
    public final CopyOnWriteArrayList<WeakClassRef> listeners = subscribers;
    public final CopyOnWriteArrayList<WeakClassRef> observers = subscribers;

    public static AppEventBus getInstance() {
        return (AppEventBus) lazyInstance.getValue();
    }

    public final void post(Object event) {
        // Subscribers to a superclass also get events of its subclasses, a null event reaches no
        // one, and a handler that throws stops delivery to the subscribers after it.
        for (WeakClassRef ref : this.subscribers) {
            // The loop runs over a snapshot of the copy-on-write list, so removing a dead entry
            // here is allowed and does not disturb this pass.
            if (ref.reference.get() == null) {
                this.subscribers.remove(ref);
            } else if (ref.clazz.isInstance(event)) {
                ((Function1) (Object) ref.holder).invoke(event);
            }
        }
    }
}
