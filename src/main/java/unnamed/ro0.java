package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * The special-effects controller of the copied androidx.fragment code (SpecialEffectsController)
 * as DeferredAction uses it: a the fragments' container, b the operations waiting to run, c the
 * operations running; a(op) applies an operation's final state to its fragment's view.
 */
public class ro0 {
    public final ViewGroup a;
    public final ArrayList b = new ArrayList();
    public final ArrayList c = new ArrayList();

    public ro0(ViewGroup container) {
        this.a = container;
    }

    /** SpecialEffectsController.applyContainerChanges: the view takes the operation's final state. */
    public void a(ex3 operation) {
        LibraryHelpers.applyState(operation.a, operation.c.x0, this.a);
    }
}
