/*
 * Lets a view redraw itself when applyTheme hands it the theme dispatcher.
 */
package unnamed;

/** A view that draws itself from the current theme (its ThemeConfig, a Dispatcher). */
public interface Themeable {
    void applyTheme(Dispatcher theme);
}
