/*
 * A factory with one method; the result is untyped, so callers cast it.
 */
package unnamed;

/**
 * Builds the page (a WebContent) of a Destination for a tab and its route state.
 */
public interface PageFactory {
   Object create(TabManager2 tab, ViewState state);
}
