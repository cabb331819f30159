/*
 * Handles one click of the dialog's confirm button. The typed text is trimmed and, if it is not
 * empty, copied into entry.title. A new folder is then saved through BookmarkDB.saveBookmark; an
 * existing entry is written back through touchBookmarks. A BookmarkEvent is posted on the app
 * event bus before the dialog is dismissed.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import java.util.Collections;

import module.bookmark_and_history.bookmark.room.BookmarkDB;

/**
 * The confirm button of the new-folder / rename-folder dialog: the name typed in binding.content
 * becomes the folder's title; a new folder is stored under entry's parent (pbid), an existing one
 * is updated. Bookmark lists hear of it through a BookmarkEvent, then the dialog closes. An empty
 * name leaves the dialog open.
 */
public final class FolderSaveListener implements View.OnClickListener {
    public final WebChromeInputDialogBinding binding;
    public final BookmarkEntity entry;
    public final boolean isNew;
    public final DialogBuilder dialog;

    public FolderSaveListener(WebChromeInputDialogBinding binding, BookmarkEntity entry, boolean isNew, DialogBuilder dialog) {
        this.binding = binding;
        this.entry = entry;
        this.isNew = isNew;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        CharSequence text = ((TextView) this.binding.content).getText();
        // A null text counts as empty, and trimming means a name of only spaces also leaves the
        // dialog open without saving anything.
        String name = text == null ? "" : text.toString().trim();
        if (name.isEmpty()) {
            return;
        }
        // The title is written to entry in both branches. For a new folder, only the name and
        // entry.pbid reach saveBookmark.
        this.entry.title = name;
        BookmarkDB db = BookmarkDB.getDb();
        if (this.isNew) {
            BookmarkDB.saveBookmark(db, null, name, this.entry.pbid, 1);
        } else {
            // The single entry is wrapped in an immutable one-element list.
            BookmarkDB.touchBookmarks(db, Collections.singletonList(this.entry));
        }
        AppEventBus.getInstance().post(new BookmarkEvent());
        this.dialog.dismiss();
    }
}
