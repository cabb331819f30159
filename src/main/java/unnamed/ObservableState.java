/*
 * update chooses the LiveData setter on each call, so callers need not know which thread they are
 * on.
 */
package unnamed;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * An observable value (androidx MutableLiveData) that may be updated from any thread: update(v)
 * sets it at once on the main thread and posts it from elsewhere. collect(flow, collector, cont)
 * is the suspend call flow.collect(collector) for the coroutine state machines.
 */
public class ObservableState extends MutableLiveData {

    public ObservableState(Object value) {
        super(value);
    }

    public final void update(Object value) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // On the main thread the value is set synchronously, and active observers see it
            // before update returns.
            setValue(value);
        } else {
            // From other threads the value is posted to the main thread; if several posts arrive
            // before it runs, observers get only the last one.
            postValue(value);
        }
    }

    public static Object collect(Flow flow, FlowCollector collector, Continuation continuation) {
        // Returns whatever Flow.collect returns, which can be the coroutine suspension marker
        // rather than a finished result.
        return flow.collect(collector, continuation);
    }
}
