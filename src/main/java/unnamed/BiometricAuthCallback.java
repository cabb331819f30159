/*
 * Adapts the platform biometric prompt's callbacks onto a ChangeCallbacks listener. Errors and
 * failures are passed straight through. A success becomes an ActionTarget, built as follows. The
 * result's crypto object is unwrapped by trying, in order, a cipher, a signature, a MAC, an
 * identity credential, a presentation session and finally a long value, and the first one present
 * is wrapped in a CryptoHolder. The last three are only tried at higher SDK levels. That holder is
 * paired with an authentication type and handed to the listener through onSuccess.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.security.identity.IdentityCredential;
import android.security.identity.PresentationSession;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

/**
 * A callback to capture the result of a biometric operation.
 */
public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    /**
     * Receives every forwarded outcome; it is fixed at construction and used without a null check.
     */
    public final ChangeCallbacks listener;

    public BiometricAuthCallback(ChangeCallbacks listener) {
        this.listener = listener;
    }

    @Override
    public final void onAuthenticationError(int i, CharSequence charSequence) {
        this.listener.onError(i, charSequence);
    }

    @Override
    public final void onAuthenticationFailed() {
        this.listener.onFailed();
    }

    @Override
    public final void onAuthenticationHelp(int i, CharSequence charSequence) {
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
        ActionTarget target;
        // Stays null when the result is null, when its crypto object is null, or when every
        // accessor tried yields nothing; the ActionTarget is then built with a null holder.
        CryptoHolder crypto = null;
        if (authenticationResult != null) {
            BiometricPrompt.CryptoObject cryptoObject = AndroidApi.getCryptoObject(authenticationResult);
            if (cryptoObject != null) {
                Cipher cipher = AndroidApi.getCryptoCipher(cryptoObject);
                if (cipher != null) {
                    crypto = new CryptoHolder(cipher);
                } else {
                    Signature signature = AndroidApi.getCryptoSignature(cryptoObject);
                    if (signature != null) {
                        crypto = new CryptoHolder(signature);
                    } else {
                        Mac mac = AndroidApi.getCryptoMac(cryptoObject);
                        if (mac != null) {
                            crypto = new CryptoHolder(mac);
                        } else if (Build.VERSION.SDK_INT >= 30) {
                            IdentityCredential identityCredential = IdentityApi.getIdentityCredential(cryptoObject);
                            if (identityCredential != null) {
                                crypto = new CryptoHolder(identityCredential);
                            } else {
                                // The inner SDK test keeps the presentation-session accessor from
                                // running below level 33, even though this branch already requires
                                // level 30.
                                PresentationSession presentationSession = Build.VERSION.SDK_INT >= 33 ? PresentationApi.getPresentationSession(cryptoObject) : null;
                                if (presentationSession != null) {
                                    crypto = new CryptoHolder(presentationSession);
                                } else if (Build.VERSION.SDK_INT >= 35) {
                                    long cryptoValue = SecureApi.getCryptoValue(cryptoObject);
                                    // A zero value counts as absent, so no holder is created for
                                    // it.
                                    if (cryptoValue != 0) {
                                        crypto = new CryptoHolder(cryptoValue);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Starts at -1. It stays -1 on SDK 29, and on SDK 30 or higher when the result is null.
        // Below 29 it is set to the fixed value 2.
        int authenticationType = -1;
        if (Build.VERSION.SDK_INT >= 30) {
            if (authenticationResult != null) {
                authenticationType = IdentityApi.getAuthenticationType(authenticationResult);
            }
        } else if (Build.VERSION.SDK_INT != 29) {
            authenticationType = 2;
        }

        target = new ActionTarget(crypto, authenticationType);
        this.listener.onSuccess(target);
    }
}
