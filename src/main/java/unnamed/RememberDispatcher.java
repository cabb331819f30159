/*
 * Collects work for later dispatch: a scatter set of items to release, and ordered lists of items
 * to deactivate and holders to forget.
 */
package unnamed;

import androidx.collection.MutableScatterSet;

import java.util.ArrayList;

/**
 * Dispatches the remember/forget events of a composition (Compose's RememberEventDispatcher):
 * node callbacks to release and deactivate, and remembered observers to forget.
 */
public class RememberDispatcher {
    /**
     * Not created here, so it stays null until a user assigns it, unlike the two lists.
     */
    public MutableScatterSet releasing;
    public final ArrayList deactivating = new ArrayList();
    public final ArrayList forgetting = new ArrayList();

    /** Queues holder's observer to be told it was forgotten. */
    public void forget(ObserverHolder holder) {
        this.forgetting.add(holder);
    }
}
