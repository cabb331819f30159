/*
 * Keeps the panel that a confirm dialog acts on, fixed at construction.
 */
package unnamed;

/** A confirm dialog's owner: the list panel it clears on confirm (SwitchLambda2 kind 17). */
public final class ConfirmHolder {
    public final ListPanel panel;

    public ConfirmHolder(ListPanel panel) {
        this.panel = panel;
    }
}
