/*
 * Callback tied to a NodeView. Kind 0 passes an AccessibilityEvent to the owner view's parent and
 * returns its Boolean answer. Any other kind registers a ListEntry for snapshot observation.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class OwnerCallback extends DisposableLambda implements Function1 {
    public final int kind;
    public final NodeView owner;

    public OwnerCallback(NodeView bbLayout, int i) {
        super(1);
        this.kind = i;
        this.owner = bbLayout;
    }
    @Override
    public final Object invoke(Object obj){
        switch (this.kind) {
            case 0:
                AccessibilityEvent accessibilityEvent= (AccessibilityEvent)obj;

                View view = this.owner.owner;
                return view.getParent().requestSendAccessibilityEvent(view, accessibilityEvent);
            default:
                ListEntry entry = (ListEntry)
                        obj;
                // Entries no longer in their registry are skipped; the rest are observed with the
                // layout listener and a DispatchAction that holds the entry and the owner.
                if (entry.registry.contains(entry)) {
                    NodeView bbLayout = this.owner;
                    bbLayout.owner.getSnapshotObserver().observer.observe(entry, bbLayout.layoutListener, new DispatchAction(1, entry, bbLayout));
                }
                return Unit.INSTANCE;
        }
    }
}
