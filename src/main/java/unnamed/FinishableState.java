/*
 * Holds a public finished flag next to an abstract update that subclasses supply.
 */
package unnamed;

/** A state that is marked finished and then updated (TaskDispatcher5's default kind). */
public abstract class FinishableState {
    public boolean finished;

    public abstract void update();
}
