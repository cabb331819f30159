/*
 * Checks the name and URL fields of a bookmark edit form. When both hold non-blank text, it copies
 * them and the chosen folder into the bookmark and launches a BookmarkUpdateCoroutine to store it,
 * with code 0 for a new bookmark and code 1 for an existing one. If the check box is enabled and
 * ticked, a BackgroundWorker is also launched for the same bookmark. onSuccess is called right
 * after these launches.
 */
package unnamed;
import kotlin.text.StringsKt;

import android.text.Editable;
import android.view.View;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

public final class BookmarkSaveClickListener implements View.OnClickListener {
    public final BookmarkEditBinding binding;
    public final BookmarkEntity bookmark;
    /**
     * Its value is cast to String and stored in the bookmark's pbid.
     */
    public final StringHolder folder;
    public final boolean isNew;
    public final boolean checkBoxEnabled;
    public final Supplier2 onSuccess;


    public final DialogBuilder dialog;

    public BookmarkSaveClickListener(BookmarkEditBinding binding, BookmarkEntity bookmark, StringHolder folder, boolean isNew, boolean checkBoxEnabled, ResetAction onSuccess, DialogBuilder dialog) {
        this.binding = binding;
        this.bookmark = bookmark;
        this.folder = folder;
        this.isNew = isNew;
        this.checkBoxEnabled = checkBoxEnabled;
        this.onSuccess = onSuccess;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        TextInputEditText nameInput = (TextInputEditText) binding.nameInput;
        TextInputEditText urlInput = (TextInputEditText) binding.urlInput;

        Editable text = nameInput.getText();
        // The name is checked first, so with both fields blank only the name prompt appears; text
        // made only of whitespace counts as blank.
        if (text != null && !StringsKt.isBlank(text)) {
            text = urlInput.getText();
            if (text != null && !StringsKt.isBlank(text)) {
                // Fields are assigned only after both checks pass, so a rejected click leaves the
                // bookmark unchanged.
                bookmark.url = String.valueOf(urlInput.getText());
                bookmark.title = String.valueOf(nameInput.getText());
                bookmark.pbid = (String) folder.value;
                if (isNew) {
                    // Both branches pass the same bookmark and dialog; only the code differs, 0
                    // for a new bookmark and 1 for an existing one.
                    StringUtils.launch(new BookmarkUpdateCoroutine(bookmark, dialog, null, 0));
                } else {
                    StringUtils.launch(new BookmarkUpdateCoroutine(bookmark, dialog, null, 1));
                }

                // checkBoxEnabled is tested first, so the check box is not read when it is
                // disabled.
                if (checkBoxEnabled && ((MaterialCheckBox) binding.checkBox).isChecked()) {
                    StringUtils.launch(new BackgroundWorker(bookmark, null, 2));
                }

                Supplier2 listener = this.onSuccess;
                // onSuccess may be null, in which case nothing further happens after the launches.
                if (listener != null) {
                    listener.get();
                }

            } else {
                AppendUtil.toast("请输入网址", AppContext.mainHandler);
            }
        } else {
            AppendUtil.toast("请输入名称", AppContext.mainHandler);
        }
    }
}
