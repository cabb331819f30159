package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * kind picks the action run for item on owner.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final ro0 owner;
    public final ex3 item;

    public DeferredAction(ro0 owner, ex3 item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                ex3 item = this.item;
                this.owner.a(item);
                return;
            }
            case 1: {
                ro0 host = this.owner;
                ArrayList pendingRemoval = host.b;
                ex3 item = this.item;
                // The view is only handed to l02.a while the item is still pending removal.
                if(pendingRemoval.contains(item)) {
                    int index = item.a;
                    View view = item.c.x0;
                    view.getClass();
                    l02.a(index, view, host.a);
                }
                return;
            }
            default: {
                ro0 host = this.owner;
                ArrayList pendingRemoval = host.b;
                ex3 item = this.item;
                // The item leaves both lists.
                pendingRemoval.remove(item);
                host.c.remove(item);
                return;
            }
        }
    }
}
