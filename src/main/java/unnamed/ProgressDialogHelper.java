/*
 * Builds an AlertDialog whose message starts as "0" and is rewritten after each stored bookmark as
 * the running count followed by the bookmark's title, or its URL when the title is null.
 */
package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * The dialog shown while BookmarkDB.saveBookmarkList stores a list of bookmarks: it counts the
 * bookmarks stored so far and names the last one.
 */
public final class ProgressDialogHelper {
    public final AlertDialog dialog;
    private int count;

    public ProgressDialogHelper(Activity activity) {
        this.dialog = new AlertDialog.Builder(activity).setMessage("0").create();
    }

    /** Called on the main thread after each bookmark is stored. */
    public final void onItemAdded(BookmarkEntity entity) {
        this.count++;
        String title = entity.title != null ? entity.title : entity.url;
        // With neither a title nor a URL, only the count shows; otherwise the third bookmark
        // titled News shows "3  News".
        this.dialog.setMessage(title == null ? String.valueOf(this.count) : this.count + "  " + title);
    }
}
