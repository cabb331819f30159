/*
 * Four states of biometric authentication: none, fingerprint pending, failed, or authenticated.
 */
package unnamed;

public enum BiometricState {
    NONE,
    FINGERPRINT,
    FINGERPRINT_ERROR,
    FINGERPRINT_AUTHENTICATED;
}
