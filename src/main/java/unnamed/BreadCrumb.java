/*
 * A mutable holder with public fields and no behaviour of its own.
 */
package unnamed;

/** One crumb of a breadcrumb bar: its title, its position in the bar and the folder it opens. */
public final class BreadCrumb {
    public String title;
    public int index;
    public ContentHolder content;
}
