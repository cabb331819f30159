/*
 * Immutable: the title is fixed at construction and read directly.
 */
package unnamed;

/** An entry of a list popup (MultiTypeViewAdapter kind 0): the text it shows. */
public final class PopMenuItem {
    public final String title;

    public PopMenuItem(String title) {
        this.title = title;
    }
}
