/*
 * Holds one folder-picker row's root layout and its text view; getRoot returns the root layout.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import view.MyLinearLayoutCompat;

/** A row of the folder picker (layout file_path_select_item, MultiTypeViewAdapter kind 1): its name. */
public final class FilePathItemBinding implements RootViewProvider {
    public final MyLinearLayoutCompat root;
    /**
     * The text view that shows the row's name.
     */
    public final TextView pathText;

    public FilePathItemBinding(MyLinearLayoutCompat root, TextView pathText) {
        this.root = root;
        this.pathText = pathText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
