package unnamed;

/** Gives a bookmark list's adapter its BookmarkView (to read its selection mode), or null. */
public interface BookmarkViewSupplier extends Supplier2 {
}
