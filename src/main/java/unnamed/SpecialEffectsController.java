/*
 * Holds the container and two operation lists that other code fills and drains. The lists are
 * final, so their contents change but the list objects do not. applyContainerChanges forwards the
 * operation's final state, its fragment's view and the container to LibraryHelpers.applyState.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * The special-effects controller of the copied androidx.fragment code (SpecialEffectsController)
 * as DeferredAction uses it: container the fragments' container, pendingOperations the operations
 * waiting to run, runningOperations the operations running; applyContainerChanges(op) applies an
 * operation's final state to its fragment's view.
 */
public class SpecialEffectsController {
    public final ViewGroup container;
    public final ArrayList pendingOperations = new ArrayList();
    public final ArrayList runningOperations = new ArrayList();

    public SpecialEffectsController(ViewGroup container) {
        this.container = container;
    }

    /** SpecialEffectsController.applyContainerChanges: the view takes the operation's final state. */
    public void applyContainerChanges(FragmentOperation operation) {
        LibraryHelpers.applyState(operation.finalState, operation.fragment.view, this.container);
    }
}
