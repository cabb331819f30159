/*
 * Lifecycle observer whose constructor picks one of three jobs. Kind 0 forwards events to a
 * GenericLifecycleCallback and then to an optional next observer. Kind 1 waits for ON_START, then
 * unregisters itself and enables auto-recreate on a TaggedHolder. Kind 2 runs the handler lists
 * that a ReflectiveGenerated holds for an annotated observer's class.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class LifecycleEventAdapter implements StateChangeObserver {
    public final int kind;
    public final Object target;
    /**
     * Its type depends on kind: a StateChangeObserver, possibly null, for 0; a TaggedHolder for 1;
     * a ReflectiveGenerated for 2.
     */
    public final Object next;

    public LifecycleEventAdapter(GenericLifecycleCallback genericLifecycleCallback, StateChangeObserver stateChangeObserver) {
        this.kind = 0;
        this.target = genericLifecycleCallback;
        this.next = stateChangeObserver;
    }

    public LifecycleEventAdapter(AnnotatedObserver obj) {
        this.kind = 2;
        this.target = obj;
        ClassInfoCache classInfoCache = ClassInfoCache.instance;
        Class cls = obj.getClass();
        // Uses the class info cached for this class and builds it with createInfo only when the
        // cache has none.
        ReflectiveGenerated generatedAdapter = (ReflectiveGenerated) classInfoCache.callbacks.get(cls);
        this.next = generatedAdapter == null ? classInfoCache.createInfo(cls, null) : generatedAdapter;
    }

    public LifecycleEventAdapter(LifecycleHandle lifecycleHandle, TaggedHolder taggedHolder) {
        this.kind = 1;
        this.target = lifecycleHandle;
        this.next = taggedHolder;
    }

    @Override
    public final void onStateChanged(LifecycleSource lifecycleOwner, LifecycleEvent event) {
        switch (this.kind) {
            case 0: {
                GenericLifecycleCallback obj = (GenericLifecycleCallback) this.target;
                switch (event) {
                    // ON_CREATE and ON_PAUSE call nothing on the callback but are still forwarded
                    // to the next observer.
                    case ON_CREATE:
                        break;
                    case ON_START:
                        obj.onStart(lifecycleOwner);
                        break;
                    case ON_RESUME:
                        obj.onResume(lifecycleOwner);
                        break;
                    case ON_PAUSE:
                        break;
                    case ON_STOP:
                        obj.onStop(lifecycleOwner);
                        break;
                    case ON_DESTROY:
                        obj.onDestroy(lifecycleOwner);
                        break;
                    case ON_ANY:
                        // ON_ANY is rejected as a delivered event, and forwarding stops there.
                        Logger2.illegalArgument("ON_ANY must not been send by anybody");
                        return;
                    default:
                        Logger2.noWhenBranch();
                        return;
                }
                StateChangeObserver observer = (StateChangeObserver) this.next;
                if (observer != null) {
                    observer.onStateChanged(lifecycleOwner, event);
                }
                return;
            }
            case 1:
                if (event == LifecycleEvent.ON_START) {
                    ((LifecycleHandle) this.target).removeObserver(this);
                    ((TaggedHolder) this.next).enableAutoRecreate();
                }
                return;
            default: {
                HashMap map = ((ReflectiveGenerated) this.next).eventHandlers;
                List list = (List) map.get(event);
                Object obj2 = this.target;
                // Handlers for the exact event run first, then those listed under ON_ANY, each
                // receiving the actual event. For example, ON_STOP runs the ON_STOP list and then
                // the ON_ANY list.
                ReflectiveGenerated.invokeCallbacks(list, lifecycleOwner, event, obj2);
                ReflectiveGenerated.invokeCallbacks((List) map.get(LifecycleEvent.ON_ANY), lifecycleOwner, event, obj2);
                return;
            }
        }
    }
}
