/*
 * Thin static forwarders over the platform BiometricPrompt API. A prompt is set up in order:
 * createBuilder makes a Builder, the setters fill in its text and negative button, and buildPrompt
 * turns it into a prompt. One authentication is then started with either the crypto or the plain
 * authenticate helper; no helper adds checks or state of its own.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

/**
 * Declared abstract with only static members, so it cannot be instantiated directly.
 */
public abstract class BiometricPromptHelper {

    /**
     * The CryptoObject goes to the platform so a successful result can carry it back to the
     * callback; cancellation stops the prompt, and callback events run on executor.
     */
    public static void authenticateWithCrypto(BiometricPrompt instance, BiometricPrompt.CryptoObject crypto, CancellationSignal cancellation, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
        instance.authenticate(crypto, cancellation, executor, callback);
    }

    public static void authenticateWithoutCrypto(BiometricPrompt instance, CancellationSignal cancellation, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
        instance.authenticate(cancellation, executor, callback);
    }

    public static BiometricPrompt buildPrompt(BiometricPrompt.Builder builder) {
        return builder.build();
    }

    public static BiometricPrompt.Builder createBuilder(Context context) {
        return new BiometricPrompt.Builder(context);
    }

    public static void setDescription(BiometricPrompt.Builder builder, CharSequence description) {
        builder.setDescription(description);
    }

    /**
     * The click listener for the negative button runs on the given executor, not necessarily on
     * the calling thread.
     */
    public static void setNegativeButton(BiometricPrompt.Builder builder, CharSequence text, Executor executor, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, executor, listener);
    }

    public static void setSubtitle(BiometricPrompt.Builder builder, CharSequence subtitle) {
        builder.setSubtitle(subtitle);
    }

    public static void setTitle(BiometricPrompt.Builder builder, CharSequence title) {
        builder.setTitle(title);
    }
}
