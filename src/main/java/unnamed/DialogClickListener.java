/*
 * Dispatches a dialog click by tag. Tags 0 and 1 both resume the builder's waiting continuation,
 * if any, with true and then call the optional two-argument callback with the dialog and the
 * button. Any other tag passes the list element at the clicked index to a one-argument function.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.DialogInterface;

import java.util.List;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object second;
    public final Object target;
    public final int tag;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (tag) {
            case 0:
            case 1:
                DialogBuilder helper = (DialogBuilder) target;
                Function2 callback = (Function2) second;
                if (helper.continuation != null) {
                    helper.continuation.resumeWith(Boolean.TRUE);
                }
                if (callback != null) {
                    callback.invoke(dialog, which);
                }
                return;
            // Here target is the one-argument function and second is the list; which is used
            // directly as the list index, so it must lie inside the list's bounds.
            default:
                ((Function1) target).invoke(((List<?>) second).get(which));
        }
    }

    public DialogClickListener(int tag, Object target, Object second) {
        this.tag = tag;
        this.target = target;
        this.second = second;
    }
}
