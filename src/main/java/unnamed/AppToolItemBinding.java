/*
 * Builds the typed view holder for one app-manager row: inflate loads the layout, looks up the
 * three child views by id in order, and the constructor stores them. getRoot hands the row view to
 * whatever adapter or parent shows it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.bbrowser.R;

import view.M3Img;

/** One row of the app manager (layout app_tool_item): logo, tvName (label), tvPack (package name). */
public final class AppToolItemBinding implements ViewBinding {
    public final View root;
    public final M3Img logo;
    public final TextView tvName;
    public final TextView tvPack;

    public AppToolItemBinding(View root, M3Img logo, TextView tvName, TextView tvPack) {
        this.root = root;
        this.logo = logo;
        this.tvName = tvName;
        this.tvPack = tvPack;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static AppToolItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the row's own view rather than parent, which
        // the id lookups below need. The view is then added by hand, so parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.app_tool_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id is updated before each lookup, so when a view is missing the exception below names
        // exactly that view. The lookups stop at the first one missing.
        int id = R.id.logo;
        M3Img logo = ViewBindings.findChildViewById(root, id);
        if (logo != null) {
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(root, id);
            if (tvName != null) {
                id = R.id.tvPack;
                TextView tvPack = ViewBindings.findChildViewById(root, id);
                if (tvPack != null) {
                    return new AppToolItemBinding(root, logo, tvName, tvPack);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
