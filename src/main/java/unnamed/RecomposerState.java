/*
 * Six states in a fixed declaration order; moving a constant changes its ordinal.
 */
package unnamed;

/** The states of a recomposer, in order (Compose's Recomposer.State). */
public enum RecomposerState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
