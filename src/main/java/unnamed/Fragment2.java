/*
 * Two mutable fields with no logic of their own; paddingHolder stays null until something assigns
 * it.
 */
package unnamed;

/**
 * The overscroll node (MultiTaskRunner2 kind 25): its configuration read from the composition
 * (padding) and the effect factory made from it (paddingHolder, null without a configuration).
 */
public class Fragment2 {
    public Config padding;
    public PaddingHolder paddingHolder;
}
