/*
 * A plain holder for one row's views, all passed in by the caller. getRoot returns the row's
 * MyLinearLayoutCompat, so the binding can be used wherever a RootViewProvider is expected.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;

import view.MyImageViewCompat;
import view.MyLinearLayoutCompat;

/** One page row of the in-tab page list dialog (layout in_tab_page_list_dialog): current-page check, icon, title. */
public final class InTabPageListDialogBinding implements RootViewProvider {
    public final MyLinearLayoutCompat root;
    public final MaterialCheckBox cb;
    public final MyImageViewCompat logo;
    public final TextView title;

    public InTabPageListDialogBinding(MyLinearLayoutCompat root, MaterialCheckBox cb, MyImageViewCompat logo, TextView title) {
        this.root = root;
        this.cb = cb;
        this.logo = logo;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
