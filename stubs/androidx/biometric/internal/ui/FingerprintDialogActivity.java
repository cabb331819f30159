package androidx.biometric.internal.ui;

import android.app.Activity;

/**
 * Stand-in for the biometric library's fingerprint dialog activity (androidx.biometric.internal.ui,
 * which the served biometric 1.1.0 does not have). It only holds the prompt's view model for the
 * program's code that reads it; no dialog is shown.
 */
public class FingerprintDialogActivity extends Activity {
    public static final int s0 = 0;
    private Object viewModel;

    public void setViewModel(Object viewModel) {
        this.viewModel = viewModel;
    }

    @SuppressWarnings("unchecked")
    public <T> T o() {
        return (T) viewModel;
    }

    public Object d() {
        return viewModel;
    }
}
