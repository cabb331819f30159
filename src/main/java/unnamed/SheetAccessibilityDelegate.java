/*
 * Ties the sheet's accessibility node to dialog.cancelable, which is read afresh on each call.
 * Flipping the flag therefore changes what the next node build offers and how the next dismiss
 * request is handled.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * The accessibility of a SheetDialog's sheet (kind 1, Material's BottomSheetDialog): while the
 * dialog is cancelable the sheet offers the dismiss action, and performing it cancels the dialog.
 */
public final class SheetAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final int kind;
    public final SheetDialog dialog;

    public SheetAccessibilityDelegate(int kind, SheetDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        if (this.dialog.cancelable) {
            info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
            info.setDismissable(true);
        } else {
            info.setDismissable(false);
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS && this.dialog.cancelable) {
            this.dialog.cancel();
            return true;
        }
        // Other actions, and dismiss while the dialog is not cancelable, fall to the default
        // handling and return its result.
        return super.performAccessibilityAction(host, action, args);
    }
}
