/*
 * A mutable tab record that adds a timestamp, a loaded flag and a page model.
 */
package unnamed;

public final class TabState extends BaseRecord {
    public long timestamp;
    public boolean loaded;
    public PageModel viewModel;
}
