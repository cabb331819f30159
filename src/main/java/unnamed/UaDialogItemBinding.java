/*
 * Holds the five views of one user-agent picker row as final fields so callers reach them directly
 * instead of looking them up. The constructor stores each view exactly as passed, and getRoot
 * returns the row's root view for RootViewProvider users to attach.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * A row of the user-agent picker (layout ua_dialog_item): root, the edit button bt, the agent's
 * icon img, the "default" mark t2 and the agent's name title.
 */
public final class UaDialogItemBinding implements RootViewProvider {
    public final View root;
    public final TextView bt;
    public final ImageView img;
    public final TextView t2;
    public final TextView title;

    public UaDialogItemBinding(View root, TextView bt, ImageView img, TextView t2, TextView title) {
        this.root = root;
        this.bt = bt;
        this.img = img;
        this.t2 = t2;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
