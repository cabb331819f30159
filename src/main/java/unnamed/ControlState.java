package unnamed;

/**
 * The state of a back navigation gesture: IdleState when none runs, InProgressState with the
 * latest NavigationEvent while one does.
 */
public abstract class ControlState {
}
