/*
 * Adapts a Kotlin function to LiveData's Observer: every changed value goes straight to the
 * function.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer that hands each value to a Kotlin function (kind 3: a mediator's source
 * observer).
 */
public final class ObserverAction implements Observer {
    public final int kind;
    public final Object target;

    public ObserverAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * target must be a Function1; anything else fails with ClassCastException on the first
     * delivered value.
     */
    @Override
    public void onChanged(Object value) {
        ((Function1) this.target).invoke(value);
    }
}
