/*
 * A read-only view of camera options. Implementers supply the four lookups, and the default
 * methods build on them a strict retrieve and an iteration that can stop early.
 */
package unnamed;

import java.util.Set;

/**
 * A set of camera options (CameraX's Config): each option's value and priority.
 */
public interface ReadableOptions {
    boolean containsOption(CameraOption option);

    /** The option's value, or defaultValue when it is not set. */
    Object retrieveOption(CameraOption option, Object defaultValue);

    PriorityLevel getOptionPriority(CameraOption option);

    Set<CameraOption> listOptions();

    /** The option's value; fails when it is not set. */
    default Object retrieveOption(CameraOption option) {
        // Presence is checked first because a null default cannot tell an absent option from one
        // set to null.
        if (!containsOption(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return retrieveOption(option, null);
    }

    /** Visits every option, in id order, until the visitor returns false. */
    default void forEachOption(OptionVisitor visitor) {
        // The order comes from listOptions; the first false stops the loop and skips the remaining
        // options.
        for (CameraOption option : listOptions()) {
            if (!visitor.onOptionMatched(option)) {
                return;
            }
        }
    }
}
