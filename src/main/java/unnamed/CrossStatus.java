/*
 * Plain constants with no fields; ordinals follow the declared order.
 */
package unnamed;

/**
 * How a selection's start and end lie (Compose's CrossStatus): start before end, after end, or at
 * the same offset.
 */
public enum CrossStatus {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
