/*
 * Enumerates six focus states, from unknown and inactive through searching to converged and
 * locked.
 */
package unnamed;

public enum FocusState {
    UNKNOWN,
    INACTIVE,
    SEARCHING,
    FLASH_REQUIRED,
    CONVERGED,
    LOCKED,
}
