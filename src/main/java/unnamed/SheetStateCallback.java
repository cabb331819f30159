/*
 * Watches a bottom sheet's state and cancels the owning dialog once the sheet becomes hidden;
 * slide progress is ignored.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * SheetDialog's own sheet callback (Material's BottomSheetDialog): a sheet swiped away (hidden)
 * cancels the dialog.
 */
public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final SheetDialog dialog;

    public SheetStateCallback(SheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // Only STATE_HIDDEN reacts; collapsing, expanding, dragging and settling pass with no
        // effect.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            this.dialog.cancel();
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
