/*
 * Wraps one BookmarkEntity so that lambdas can swap which bookmark they share.
 */
package unnamed;

/** A changeable reference to one bookmark, shared by a dialog and its button actions. */
public final class BookmarkHolder {
    public BookmarkEntity bookmark;
}
