/*
 * Subclass of InputConfigHolder that only passes its object up to the parent constructor.
 */
package unnamed;

public final class BookmarkFuture extends InputConfigHolder {
    public BookmarkFuture(Object obj) {
        super(obj);
    }
}
