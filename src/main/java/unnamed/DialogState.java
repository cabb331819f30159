/*
 * Holds one mutable int that callers change in place.
 */
package unnamed;

/** The state of a dialog screen: 0 shown and idle (ServiceProvider kind 15 makes a fresh one). */
public final class DialogState {
    public int state;

    public DialogState(int state) {
        this.state = state;
    }
}
