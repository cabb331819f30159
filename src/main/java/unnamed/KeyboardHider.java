/*
 * Hides the soft keyboard in response to editor actions, with mode choosing how. Modes 0 and 1
 * behave the same: they hide it on any action through the input method service and return false,
 * which leaves the action to default handling. Other modes act only on the done action: they hide
 * the keyboard through the view's own context, clear focus and return true to consume the action.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public final class KeyboardHider implements TextView.OnEditorActionListener {
    public final int mode;

    public KeyboardHider(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (this.mode) {
            case 0:
                // A null view gives no window token to use, so nothing is hidden.
                if (textView == null) {
                    return false;
                }
                ((InputMethodManager) StringFormat.systemService("input_method")).hideSoftInputFromWindow(textView.getWindowToken(), 0);
                return false;
            case 1:
                if (textView == null) {
                    return false;
                }
                ((InputMethodManager) StringFormat.systemService("input_method")).hideSoftInputFromWindow(textView.getWindowToken(), 0);
                return false;
            default:
                boolean handled = true;
                // 6 is EditorInfo.IME_ACTION_DONE
                if (actionId != 6) {
                    handled = false;
                } else {
                    Object systemService = textView.getContext().getSystemService(InputMethodManager.class);
                    systemService.getClass();
                    ((InputMethodManager) systemService).hideSoftInputFromWindow(textView.getWindowToken(), 0);
                    textView.clearFocus();
                }
                return handled;
        }
    }
}
