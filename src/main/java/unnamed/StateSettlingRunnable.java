/*
 * Holds the settling target of a sheet behaviour; subclasses implement run and continueSettlingTo,
 * which share isPosted, behaviorRef and targetState.
 */
package unnamed;

/**
 * Drives a sheet behaviour towards a target state while its drag helper settles (material's
 * StateSettlingRunnable): posted flag, the behaviour and the target state.
 */
public abstract class StateSettlingRunnable implements Runnable {
    public boolean isPosted;
    public Object behaviorRef;
    public int targetState;

    /** Keeps settling towards state (posts this again). */
    public abstract void continueSettlingTo(int state);
}
