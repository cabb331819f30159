/*
 * A one-method callback that is handed one BookmarkEntity.
 */
package unnamed;

/** Told about one bookmark (MultiTaskRunnable kind 5 hands it over). */
public interface BookmarkListener {
    void onBookmark(BookmarkEntity bookmark);
}
