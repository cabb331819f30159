/*
 * Pads the top of a bottom sheet so its content starts below the system bars' top inset. The
 * padding is recomputed on every state change and slide, and the insets stay fixed for each
 * instance.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Keeps an edge-to-edge SheetDialog's sheet clear of the status bar (Material's
 * BottomSheetDialog.EdgeToEdgeCallback): while the sheet's top is under the status bar its
 * content is padded down by the part it covers, and the padding goes once the sheet moves below
 * it. SheetDialog's insets listener (Listener kind 17) makes one for each new insets.
 */
public final class EdgeToEdgeCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final WindowInsetsCompat insets;
    public Window window;

    public EdgeToEdgeCallback(View bottomSheet, WindowInsetsCompat insets) {
        this.insets = insets;
        if (bottomSheet != null) {
            // Applies the padding once now, before any callback fires.
            pad(bottomSheet);
        }
    }

    /** The dialog's window while it is attached, null after. */
    public void setWindow(Window window) {
        this.window = window;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        pad(bottomSheet);
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        pad(bottomSheet);
    }

    public void pad(View bottomSheet) {
        int statusBar = this.insets.getInsets(WindowInsetsCompat.Type.systemBars()).top;
        if (bottomSheet.getTop() < statusBar) {
            // An inset of 60 with a sheet top of 20 gives a top padding of 40.
            bottomSheet.setPadding(bottomSheet.getPaddingLeft(), statusBar - bottomSheet.getTop(), bottomSheet.getPaddingRight(), bottomSheet.getPaddingBottom());
        } else if (bottomSheet.getTop() != 0) {
            // The sheet's top is at or below the inset, so the padding is removed. A top of 0 here
            // means there is no inset, and the padding is left alone.
            bottomSheet.setPadding(bottomSheet.getPaddingLeft(), 0, bottomSheet.getPaddingRight(), bottomSheet.getPaddingBottom());
        }
    }
}
