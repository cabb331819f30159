/*
 * Extends OptionsResolver with a mutable item state and a selected flag.
 */
package unnamed;

public final class ToolbarState extends OptionsResolver {
    public ItemState state;
    public boolean selected;
}
