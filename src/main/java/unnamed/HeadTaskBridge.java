/*
 * Two mutable fields with no logic; state starts null and recording starts enabled.
 */
package unnamed;

/**
 * The part of a composer that MultiTaskRunner kind 4 swaps while it reads another slot table:
 * the nested-content state and whether changes are recorded.
 */
public final class HeadTaskBridge {
    public HeadTaskState state;
    public boolean enabled = true;
}
