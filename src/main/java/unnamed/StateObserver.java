/*
 * Bridges LiveData observation to a Kotlin lambda; the lambda's return value is discarded.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** An androidx Observer that hands each new value to a Kotlin function. */
public final class StateObserver implements Observer {
    public final Function1 function;

    public StateObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        // Each value, null included, goes to the function unchanged.
        function.invoke(value);
    }
}
