/*
 * Handles callbacks for a PopupLayout, chosen by kind. Kind 0 hands the root of a layout node to
 * the layout. Kind 1 stores a new content size and then calls m. Any other kind runs a Supplier2
 * on the popup's handler thread: at once if the current thread owns that looper, otherwise by
 * posting it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.window.PopupLayout;

public final class PopupLayoutAction extends DisposableLambda implements Function1 {
    public final int kind;
    public final PopupLayout layout;

    public PopupLayoutAction(PopupLayout layout, int kind) {
        super(1);
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object arg) {
        switch(this.kind) {
            case 0: {
                LayoutNode node = ((LayoutNode)arg).getRoot();
                // Calling getClass makes a null root fail here with a NullPointerException before
                // the layout sees it.
                node.getClass();
                this.layout.l(node);
                return Unit.INSTANCE;
            }
            case 1: {
                long packed = ((PackedSize)arg).packed;
                // The packed long is wrapped in a new PackedSize before being set as the popup
                // content size.
                PackedSize intSize = new PackedSize(packed);
                PopupLayout popupLayout = this.layout;
                popupLayout.setPopupContentSize_fhxjrPA(intSize);
                popupLayout.m();
                return Unit.INSTANCE;
            }
            default: {
                Supplier2 action = (Supplier2)arg;
                Handler handler = this.layout.getHandler();
                // With no handler the left side is null. On a thread without a looper,
                // Looper.myLooper() is also null, so the action then runs inline.
                if((handler == null ? null : handler.getLooper()) == Looper.myLooper()) {
                    action.get();
                    return Unit.INSTANCE;
                }
                Handler handler1 = this.layout.getHandler();
                // When there is no handler and the current thread has a looper, the action is
                // neither run nor posted.
                if(handler1 != null) {
                    handler1.post(new SupplierRunnable(3, action));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
