/*
 * Gates an action behind the private-page lock: load() runs onSuccess directly or first shows a
 * biometric prompt or a password dialog. Only a successful unlock sets enabled, which lets later
 * calls skip the prompt. One shared instance comes from loaderLazy, which is how enabled is shared
 * across callers. run() accepts a Supplier2, a Function0 or a Runnable and does nothing for
 * anything else, including a null onFail.
 */
package unnamed;

import android.app.Activity;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The lock of the private pages (the bookmark_auth setting): load(onSuccess, onFail), the offline
 * pages' gate, runs onSuccess at once when the user already unlocked in this session (enabled) or
 * the offline pages are not locked, otherwise asks first: with the fingerprint/face prompt when
 * the lock method (authMethod) is "biometric" and the device can, else for the lock password. enabled is cleared
 * whenever the browser comes to the front again, so the lock is asked for once per visit.
 */
public final class SettingsLoader {
    public static final Lazy loaderLazy = LazyKt.lazy(SettingsLoader::new);

    public boolean enabled;

    /** onSuccess: a Supplier2 or kotlin Function0; onFail (may be null): the same, run on refusal. */
    public final void load(Object onSuccess, Object onFail) {
        BookmarkAuth auth = (BookmarkAuth) SettingsKeys.bookmarkAuth.get();
        // Its caller is the offline pages sub page, so the offline lock decides.
        boolean locked = auth != null && auth.offlineAuthEnable;
        // enabled is checked first, so after an unlock every call runs at once, whatever the lock
        // setting now says, until enabled is cleared.
        if (this.enabled || !locked) {
            run(onSuccess);
            return;
        }
        Activity activity = StringUtils.getActivity();
        // Biometrics are used only when the method is "biometric", the current activity is a
        // FragmentActivity (BiometricPrompt needs one) and weak biometrics are available;
        // otherwise the password path follows.
        if ("biometric".equals(auth.authMethod) && activity instanceof FragmentActivity
                && BiometricManager.from(activity).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                == BiometricManager.BIOMETRIC_SUCCESS) {
            BiometricPrompt prompt = new BiometricPrompt((FragmentActivity) activity, ContextCompat.getMainExecutor(activity),
                    new BiometricPrompt.AuthenticationCallback() {
                        @Override
                        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                            enabled = true;
                            run(onSuccess);
                        }

                        @Override
                        public void onAuthenticationError(int errorCode, CharSequence errString) {
                            // Cancelling or a hard error calls onFail; a single non-matching
                            // attempt goes to onAuthenticationFailed, which is not overridden, so
                            // the prompt stays open.
                            run(onFail);
                        }
                    });
            prompt.authenticate(new BiometricPrompt.PromptInfo.Builder()
                    .setTitle("身份验证")
                    .setNegativeButtonText("取消")
                    .build());
            return;
        }
        // A text password takes precedence over a numeric one; passwordNumber 1234 with no text
        // becomes "1234".
        String password = auth.passwordText != null ? auth.passwordText
                : auth.passwordNumber != null ? String.valueOf(auth.passwordNumber) : null;
        // With the lock on but no password stored, the action runs without asking and enabled
        // stays false.
        if (password == null) {
            run(onSuccess);
            return;
        }
        InputDialogBuilder input = new InputDialogBuilder(activity, 0);
        input.setTitleAndHint("身份验证", "请输入密码");
        // The input kind changes only for a number-only password.
        if (auth.passwordNumber != null && auth.passwordText == null) {
            input.setInputKind(2 | 16);
        }
        input.onConfirm = (Function2) (dialog, text) -> {
            // The typed text is compared as a string, so for a numeric password 1234 typing 01234
            // fails.
            if (password.equals(String.valueOf(text))) {
                enabled = true;
                ((androidx.appcompat.app.AlertDialog) dialog).dismiss();
                run(onSuccess);
            } else {
                // A wrong password only shows a message; the password path never calls onFail.
                AppendUtil.showMessage("密码错误", AppContext.mainHandler);
            }
            return Unit.INSTANCE;
        };
        input.show();
    }

    private static void run(Object action) {
        if (action instanceof Supplier2) {
            ((Supplier2) action).get();
        } else if (action instanceof Function0) {
            ((Function0) action).invoke();
        } else if (action instanceof Runnable) {
            ((Runnable) action).run();
        }
    }
}
