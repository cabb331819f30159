/*
 * A single-method contract; each implementer decides what its pending actions are.
 */
package unnamed;

/** Something whose click runs its pending actions (ActionClickListener kind 5). */
public interface ActionRunner {
    void runActions();
}
