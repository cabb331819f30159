/*
 * Forwards the authenticator mask to BiometricManager.canAuthenticate and returns its status code
 * unchanged.
 */
package unnamed;

import android.hardware.biometrics.BiometricManager;

public abstract class BiometricAuthChecker {
    public static int canAuthenticate(BiometricManager biometricManager, int i) {
        return biometricManager.canAuthenticate(i);
    }
}
