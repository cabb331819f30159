/*
 * Holds the five text views of one row so the adapter can set them directly. All fields are final,
 * and getRoot returns the row's ConstraintLayout.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** One row of the backup log list (layout backup_item): tv (name), path, size, time, type. */
public final class BackupItemBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final TextView path;
    public final TextView size;
    public final TextView time;
    public final TextView tv;
    public final TextView type;

    /**
     * Arguments follow the order of the fields, not the layout; all of them are TextViews, so a
     * mix-up still compiles.
     */
    public BackupItemBinding(ConstraintLayout root, TextView path, TextView size, TextView time, TextView tv, TextView type) {
        this.root = root;
        this.path = path;
        this.size = size;
        this.time = time;
        this.tv = tv;
        this.type = type;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
