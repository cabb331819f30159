/*
 * Carries a kind and two untyped operands and casts them only when invoked, so the operand types
 * must match the kind or a ClassCastException results.
 */
package unnamed;

import com.obtezo.bbrowser.databinding.DownloadDeleteFileDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A dialog button action (dialog, which): kind 5 saves the clear-cache choices (second) into
 * their setting (first); kind 12 confirms a delete, passing the dialog's check box state to the
 * confirm callback (first).
 */
public final class DialogClickAction implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DialogClickAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object dialog, Object which) {
        switch (kind) {
            case 5:
                ((FlagValue) first).set(second);
                break;
            default:
                // Every kind other than 5 takes this path and expects second to be the delete
                // dialog's binding and first a Function1 that takes the boxed check state.
                boolean checked = ((DownloadDeleteFileDialogBinding) second).checkBox.isChecked();
                ((Function1) first).invoke(Boolean.valueOf(checked));
                break;
        }
        return Unit.INSTANCE;
    }
}
