/*
 * Shows the keyboard for an EditText by posting itself to the view's handler when postRun fires.
 * The WeakReference lets the view be collected, and nothing is posted if the view is gone or has
 * no handler.
 */
package unnamed;

import android.os.Handler;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class ShowKeyboardTask extends StateCallback implements Runnable {
    public final WeakReference viewRef;

    public ShowKeyboardTask(EditText editText) {
        this.viewRef = new WeakReference(editText);
    }

    @Override
    public final void postRun() {
        EditText editText = (EditText) this.viewRef.get();
        if (editText != null) {
            Handler handler = editText.getHandler();
            if (handler != null) {
                handler.post(this);
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        KeyboardHelper.show((EditText) this.viewRef.get(), 1);
    }
}
