/*
 * Dialog button callback for SaomaActivity whose action depends on which constructor built it. The
 * (activity, holder) constructor sets kind 0: invoke requests the CAMERA permission, with a
 * WebActionDispatcher tagged 4 over holder and activity as the handler. The (holder, activity)
 * constructor sets kind 1: invoke reports the dialog as dismissed with false. Both paths return
 * Unit.
 */
package unnamed;

import android.content.DialogInterface;

import module.qrcode.SaomaActivity;

public final class PermissionDialogListener implements BinaryCallback {
    public final int kind;
    public final StringHolder holder;
    public final SaomaActivity activity;

    public PermissionDialogListener(StringHolder holder, SaomaActivity activity) {
        kind = 1;
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object dialogArg, Object which) {
        int mode = kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        SaomaActivity activity = this.activity;
        StringHolder holder = this.holder;
        DialogInterface dialog = (DialogInterface) dialogArg;
        ((Integer) which).getClass();
        switch (mode) {
            case 0:
                {
                    int index = SaomaActivity.defaultIndex;
                    TaggedHolder request = new TaggedHolder(0, false);
                    request.primary = activity;
                    request.secondary = new String[]{"android.permission.CAMERA"};
                    BaseRecord.requestPermissions(request, new WebActionDispatcher(4, holder, activity), true);
                    return unit;
                }
            default:
                SaomaActivity.onDialogDismissed(holder, activity, false);
                return unit;
        }
    }

    public PermissionDialogListener(SaomaActivity activity, StringHolder holder) {
        kind = 0;
        this.activity = activity;
        this.holder = holder;
    }
}
