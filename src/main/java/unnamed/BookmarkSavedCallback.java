package unnamed;

/** Runs once a list of bookmarks was saved (BookmarkDB.saveBookmarkList). */
public interface BookmarkSavedCallback extends Supplier2 {
}
