/*
 * A single shared ControlState instance whose string form is "Idle()".
 */
package unnamed;

public final class IdleState extends ControlState {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final String toString() {
        return "Idle()";
    }
}
