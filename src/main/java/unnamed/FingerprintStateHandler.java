/*
 * Collects values for a FingerprintDialogActivity, and the step chosen at construction decides how
 * emit treats each value. The steps handle a dismissal flag, a BiometricState change, an icon
 * resource id, a help text with a color flag, a message, two finishing signals and a
 * BiometricError. Any other step shows the not-recognized string. Every branch returns
 * Unit.INSTANCE and ignores the continuation. Each branch casts obj to its own type, so a
 * mismatched emission throws ClassCastException.
 */
package unnamed;

import kotlin.Pair;

import android.app.KeyguardManager;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.biometric.internal.ui.FingerprintDialogActivity;

public final class FingerprintStateHandler implements StateCollector {
    /**
     * Values 0 to 7 each have their own case in emit, and any other value falls to the default
     * branch.
     */
    public final int step;
    public final FingerprintDialogActivity activity;

    public FingerprintStateHandler(FingerprintDialogActivity fingerprintDialogActivity, int i) {
        this.step = i;
        this.activity = fingerprintDialogActivity;
    }

    @Override
    public final Object emit(Object obj, SuspendContinuation continuation) {
        switch (step) {
            case 0:
                // Only true passes DismissReason.USER to n and finishes the activity, while false
                // is ignored.
                if (((Boolean) obj).booleanValue()) {
                    int i = FingerprintDialogActivity.s0;
                    FingerprintDialogActivity fingerprintDialogActivity = activity;
                    fingerprintDialogActivity.n(DismissReason.USER);
                    fingerprintDialogActivity.finish();
                }
                return Unit.INSTANCE;
            case 1:
                BiometricState biometricState = (BiometricState) obj;
                int i2 = FingerprintDialogActivity.s0;
                FingerprintDialogActivity fingerprintDialogActivity2 = activity;
                // Nothing is relaunched only when p().f is NONE and the new state is FINGERPRINT.
                // For example, f NONE with new state NONE cancels l0 and launches
                // FingerprintDialogCoroutine with argument 1.
                if (fingerprintDialogActivity2.p().f != BiometricState.NONE || biometricState != BiometricState.FINGERPRINT) {
                    ScriptJob scriptJob = fingerprintDialogActivity2.l0;
                    // The earlier job is cancelled before l0 is overwritten, so it does not keep
                    // running untracked beside the new one.
                    if (scriptJob != null) {
                        scriptJob.cancel(null);
                    }
                    fingerprintDialogActivity2.l0 = CloseUtils.launch(TypefaceCallback.getLifecycleScope(fingerprintDialogActivity2), null, new FingerprintDialogCoroutine(fingerprintDialogActivity2, null, 1), 3);
                }
                return Unit.INSTANCE;
            case 2:
                int intValue = ((Number) obj).intValue();
                // Resource id 0 leaves the current image unchanged.
                if (intValue != 0) {
                    Drawable iconDrawable = activity.getDrawable(intValue);
                    ImageView imageView = activity.m0;
                    if (imageView != null) {
                        imageView.setImageDrawable(iconDrawable);
                    }
                    // The animation starts only when p().n holds true. The instanceof test also
                    // rules out a null drawable.
                    if (((Boolean) activity.p().n.getValue()).booleanValue() && iconDrawable != null && (iconDrawable instanceof AnimatedVectorDrawable)) {
                        ((AnimatedVectorDrawable) iconDrawable).start();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Pair iconData = (Pair) obj;
                CharSequence charSequence = (CharSequence) iconData.getFirst();
                boolean booleanValue = ((Boolean) iconData.getSecond()).booleanValue();
                FingerprintDialogActivity fingerprintDialogActivity3 = activity;
                TextView textView = fingerprintDialogActivity3.n0;
                // Text and color change only when the text differs. Re-emitting the same text with
                // a flipped flag therefore keeps the old color, which is o0 for true and p0 for
                // false.
                if (!StringUtils.areEqual(textView != null ? textView.getText() : null, charSequence)) {
                    TextView textView2 = fingerprintDialogActivity3.n0;
                    if (textView2 != null) {
                        textView2.setText(charSequence);
                    }
                    TextView textView3 = fingerprintDialogActivity3.n0;
                    if (textView3 != null) {
                        textView3.setTextColor(booleanValue ? fingerprintDialogActivity3.o0 : fingerprintDialogActivity3.p0);
                    }
                }
                return Unit.INSTANCE;
            case 4:
                CharSequence charSequence2 = (CharSequence) obj;
                // A null message is skipped.
                if (charSequence2 != null) {
                    FingerprintDialogActivity.m(activity, charSequence2);
                }
                return Unit.INSTANCE;
            case 5:
                // The emitted value is not read, so any emission finishes the activity.
                Unit unit = (Unit) obj;
                activity.finish();
                return Unit.INSTANCE;
            case 6:
                // As in step 5, the value is ignored and the activity finishes.
                ActionTarget actionTarget = (ActionTarget) obj;
                activity.finish();
                return Unit.INSTANCE;
            case 7:
                BiometricError psVar = (BiometricError) obj;
                FingerprintDialogActivity fingerprintDialogActivity4 = activity;
                int i3 = FingerprintDialogActivity.s0;
                // For example, code 6 is not listed and becomes 8, and code 21 becomes 1, so only
                // the normalized code is tested below.
                int i4 = psVar.code;
                // Codes outside the known set are treated as 8, codes 18 and 21 as 1
                switch (i4) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 20:
                    case 22:
                        break;
                    case 18:
                    case 21:
                        i4 = 1;
                        break;
                    default:
                        i4 = 8;
                        break;
                }
                // Stays false unless the normalized code is 7 or 9 on SDK 28 or lower. In that
                // case it also needs KeyguardManager to report a secure device, where a missing
                // manager counts as not secure, and Preconditions2.isSupported(0).
                boolean secureFallback = false;
                if (i4 == 7 || i4 == 9) {
                    fingerprintDialogActivity4.o().b.getClass();
                    if (Build.VERSION.SDK_INT <= 28) {
                        KeyguardManager keyguardManager = fingerprintDialogActivity4.getSystemService(KeyguardManager.class);
                        secureFallback = (keyguardManager == null ? false : keyguardManager.isDeviceSecure()) && Preconditions2.isSupported(0);
                    }
                }
                // The message is shown and coroutine 8 is launched only when there is no secure
                // fallback, the code is not 5 and p().c is false. For example, code 7 on SDK 30
                // with c false shows the message, while code 5 always finishes.
                if (!secureFallback && i4 != 5 && !fingerprintDialogActivity4.p().c) {
                    FingerprintDialogActivity.m(fingerprintDialogActivity4, psVar.message);
                    CloseUtils.launch(TypefaceCallback.getLifecycleScope(fingerprintDialogActivity4), null, new FingerprintDialogCoroutine(fingerprintDialogActivity4, null, 8), 3);
                    return Unit.INSTANCE;
                }
                fingerprintDialogActivity4.finish();
                return Unit.INSTANCE;
            default:
                // Reached for any step outside 0 to 7.
                FingerprintDialogActivity.m(activity, activity.getString(com.obtezo.bbrowser.R.string.fingerprint_not_recognized));
                return Unit.INSTANCE;
        }
    }
}
