/*
 * Runs one of three deferred UI actions chosen by kind, and reads target as a different type in
 * each branch, so each kind must come with the target its branch casts to.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Toast;

/**
 * A small task posted to a handler or view: kind 3 shows target (the message) as a short toast,
 * kind 4 focuses the find-in-page bar's input and opens the keyboard, kind 5 clears the history of
 * a tab that has just loaded text, so back does not return to the blank page before it.
 */
public final class MessageRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public MessageRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                // The application context lets the toast show without an activity; a null target
                // shows the text "null".
                Toast.makeText(AppContext.getApplication(), String.valueOf(target), Toast.LENGTH_SHORT).show();
                return;
            case 4: {
                View editText = (View) ((SearchBarBinding) ((RequestParams) target).binding).editText;
                // Focus comes first because the input method manager shows the keyboard for the
                // view that has focus.
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(editText, 0);
                }
                return;
            }
            // Kind 5 and every other kind land here, so target must then be a BrowserTab2; when
            // getWebView gives null nothing happens.
            default: {
                WebView webView = ((BrowserTab2) target).getWebView();
                if (webView != null) {
                    webView.clearHistory();
                }
            }
        }
    }
}
