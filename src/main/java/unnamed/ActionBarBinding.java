/*
 * Binds an inflated action-bar layout to typed references. It finds four M3Button children by
 * resource ID inside the given view and keeps them in an immutable holder, together with the view
 * itself as a Column, and getRoot returns that root.
 */
package unnamed;

import android.view.View;

import com.obtezo.bbrowser.R;

import view.Column;
import view.M3Button;

public final class ActionBarBinding implements RootViewProvider {
    public final M3Button allSelectButton;
    public final M3Button cutButton;
    public final M3Button deleteAllButton;
    public final M3Button okButton;
    public final Column rootView;

    public ActionBarBinding(Column rootView, M3Button allSelectButton, M3Button cutButton, M3Button deleteAllButton, M3Button okButton) {
        this.rootView = rootView;
        this.allSelectButton = allSelectButton;
        this.cutButton = cutButton;
        this.deleteAllButton = deleteAllButton;
        this.okButton = okButton;
    }

    /**
     * Looks the buttons up in a fixed order and stops at the first one that is not found. id
     * always holds the ID being searched, so the error message carries that missing view's
     * resource name. The root itself must be a Column, since it is cast without a check.
     */
    public static ActionBarBinding bind(View view) {
        int id = R.id.allselect2;
        M3Button allSelect = (M3Button) CaptureUtils.findViewByIdRecursive(view, R.id.allselect2);
        if (allSelect != null) {
            id = R.id.cut;
            M3Button cut = (M3Button) CaptureUtils.findViewByIdRecursive(view, R.id.cut);
            if (cut != null) {
                id = R.id.deleallv2;
                M3Button deleteAll = (M3Button) CaptureUtils.findViewByIdRecursive(view, R.id.deleallv2);
                if (deleteAll != null) {
                    id = R.id.ok;
                    M3Button ok = (M3Button) CaptureUtils.findViewByIdRecursive(view, R.id.ok);
                    if (ok != null) {
                        return new ActionBarBinding((Column) view, allSelect, cut, deleteAll, ok);
                    }
                }
            }
        }
        Logger2.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
