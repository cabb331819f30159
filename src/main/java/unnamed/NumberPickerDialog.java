/*
 * Only forwards its four arguments to ViewHost's constructor and adds no behaviour of its own. The
 * dialog's layout, picking and dismissal all live in ViewHost.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/**
 * The text zoom dialog under the name the bridge's showTextZoomDialog uses: ViewHost's dialog
 * constructor (zoom in percent, the runner told when the dialog closes, the callback given each
 * picked zoom).
 */
public final class NumberPickerDialog extends ViewHost {
    public NumberPickerDialog(Context context, int value, BridgeActionRunner onDismiss, Function1 onPick) {
        super(context, value, onDismiss, onPick);
    }
}
