/*
 * Wraps a panel's root view in a transparent-themed bottom sheet and exposes show and dismiss. The
 * two public constructors pick the panel type and context. Only the page-manager constructor
 * supplies a presenter, whose dismiss listener runs when the sheet closes.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obtezo.bbrowser.R;

/**
 * A bottom sheet showing a panel. Type 0 holds a BindingPanel (the gesture picker), type 1 the
 * page manager's PageManageViews; dismissing the page manager lets its presenter open it again.
 */
public final class Dialog2 {
    public final Object holder;
    public final int type;
    public final BottomSheetDialog dialog;

    public Dialog2(BindingPanel panel, Context context) {
        // The gesture picker has no presenter, so no dismiss listener is attached.
        this(panel, 0, context, null);
    }

    public Dialog2(ImageReaderWrapper presenter, PageManageViews views) {
        // The context comes from the panel's own root view.
        this(views, 1, views.root.getContext(), presenter);
    }

    private Dialog2(Object holder, int type, Context context, ImageReaderWrapper presenter) {
        this.holder = holder;
        this.type = type;
        this.dialog = new BottomSheetDialog(context, R.style.TransparentBottomSheetDialogTheme);
        // type selects the cast, and any type other than 0 is treated as PageManageViews.
        View view = type == 0 ? ((BindingPanel) holder).root : ((PageManageViews) holder).root;
        // A view that still has a parent cannot be added elsewhere, so it is detached first.
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        this.dialog.setContentView(view);
        if (presenter != null) {
            this.dialog.setOnDismissListener(new DialogDismissListener2(0, presenter));
        }
    }

    public final void show() {
        this.dialog.show();
    }

    public final void dismiss() {
        this.dialog.dismiss();
    }
}
