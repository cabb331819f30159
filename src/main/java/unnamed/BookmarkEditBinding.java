/*
 * Gives the bookmark dialog's code its views as fields. Code may use either name of an alias pair:
 * text set through nameInput shows in titleInput, and hiding column also hides urlColumn, because
 * each pair is filled from one argument.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

import view.Column;
import view.M3Text;

/**
 * View binding of the add/edit bookmark dialog (layout bookmark_i): the chosen folder's name
 * (FolderTitle), the two-button bar (ba), the check box cb1, the title and address fields (edTitle,
 * edUrl), the address row (l1) and the folder picker row (selectFolder). titleInput and nameInput
 * are the same field, urlColumn and column the same row.
 */
public final class BookmarkEditBinding implements RootViewProvider {
    public final LinearLayoutCompat root;
    public final M3Text folderTitle;
    /**
     * A nested binding of the included button bar, not a view itself.
     */
    public final DialogButtonsBinding buttons;
    public final MaterialCheckBox checkBox;
    public final TextInputEditText nameInput;
    public final TextInputEditText titleInput;
    public final TextInputEditText urlInput;
    public final Column column;
    public final Column urlColumn;
    public final LinearLayoutCompat selectFolder;

    /**
     * Eight arguments fill ten fields: titleInput feeds both input names, and column feeds both
     * row names.
     */
    public BookmarkEditBinding(LinearLayoutCompat root, M3Text folderTitle, DialogButtonsBinding buttons,
                               MaterialCheckBox checkBox, TextInputEditText titleInput, TextInputEditText urlInput,
                               Column column, LinearLayoutCompat selectFolder) {
        this.root = root;
        this.folderTitle = folderTitle;
        this.buttons = buttons;
        this.checkBox = checkBox;
        this.nameInput = titleInput;
        this.titleInput = titleInput;
        this.urlInput = urlInput;
        this.column = column;
        this.urlColumn = column;
        this.selectFolder = selectFolder;
    }

    @Override
    public View getRoot() {
        // Returns the dialog layout's top view for RootViewProvider.
        return root;
    }
}
