/*
 * Receives the outcome of a showSoftInput request and forces the keyboard open when the request
 * left it hidden; other results are ignored. onReceiveResult runs on the Handler given to the
 * constructor, when there is one.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.inputmethod.InputMethodManager;

/**
 * The result receiver given to InputMethodManager.showSoftInput (as blankj's KeyboardUtils does):
 * when the keyboard stayed or became hidden, it toggles the keyboard so it shows.
 */
public class SoftInputReceiver extends ResultReceiver {
    public SoftInputReceiver(Handler handler) {
        super(handler);
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN || resultCode == InputMethodManager.RESULT_HIDDEN) {
            // Uses the application context, so no view or window from the request is needed here.
            InputMethodManager imm = (InputMethodManager) AppContext.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.toggleSoftInput(0, 0);
            }
        }
    }
}
