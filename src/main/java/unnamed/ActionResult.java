package unnamed;

/** The outcome an action callback is given (ActionDispatcher4 kind 16 only runs its action). */
public interface ActionResult {
}
