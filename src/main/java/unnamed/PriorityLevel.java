/*
 * A plain enum with no fields. The merge rules live in the code that reads it, and moving a
 * constant changes its ordinal.
 */
package unnamed;

/**
 * How strongly a camera option value holds (CameraX's Config.OptionPriority): a higher priority
 * value replaces a lower one when configs merge.
 */
public enum PriorityLevel {
    ALWAYS_OVERRIDE,
    HIGH_PRIORITY_REQUIRED,
    REQUIRED,
    OPTIONAL
}
