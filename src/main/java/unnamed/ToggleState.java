/*
 * Holds the flag a switch row writes and the value it shows. Both are fixed, so a change of state
 * means a new instance.
 */
package unnamed;

/**
 * A settings switch row's state (TaskDispatcher3 tag 9 flips it): the setting it writes and the
 * value it shows now; a tap stores the opposite value.
 */
public final class ToggleState {
    public final FlagValue toggleFlag;
    public final boolean checked;

    public ToggleState(FlagValue toggleFlag, boolean checked) {
        this.toggleFlag = toggleFlag;
        this.checked = checked;
    }
}
