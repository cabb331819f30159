/*
 * Holds a TextView and an EmojiFilter through weak references, so this task keeps neither alive.
 * schedule() posts the task onto the view's handler. run() then re-processes the whole text with
 * EmojiCompat, but only while that exact filter is still installed and the view is attached, and
 * it restores the selection afterwards.
 */
package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class FilterReapplyTask extends StateCallback implements Runnable {
    public final WeakReference filterRef;
    public final WeakReference viewRef;

    public FilterReapplyTask(TextView textView, EmojiFilter filter) {
        this.viewRef = new WeakReference(textView);
        this.filterRef = new WeakReference(filter);
    }

    @Override
    public void schedule() {
        Handler handler;
        TextView textView = (TextView) this.viewRef.get();
        // With the view collected or no handler available, as when it is not attached, the request
        // is dropped.
        if (textView == null || (handler = textView.getHandler()) == null) {
            return;
        }
        handler.post(this);
    }

    @Override
    public void run() {
        TextView textView;
        InputFilter[] filters;
        InputFilter filter = (InputFilter) this.filterRef.get();
        if (filter == null || (textView = (TextView) this.viewRef.get()) == null || (filters = textView.getFilters()) == null) {
            return;
        }
        boolean found = false;
        int i = 0;
        while (true) {
            if (i >= filters.length) {
                break;
            }
            // Identity comparison: an equal but distinct filter instance does not count as
            // installed.
            if (filters[i] == filter) {
                found = true;
                break;
            }
            i++;
        }
        if (!found || !textView.isAttachedToWindow()) {
            return;
        }
        // Re-run emoji processing over the whole text and keep the selection
        CharSequence text = textView.getText();
        EmojiCompat emojiCompat = EmojiCompat.get();
        int length = text == null ? 0 : text.length();
        CharSequence filterTransformIfEnabled = emojiCompat.process(0, length, 0, text);
        // The same instance back means nothing changed, so setText and the text-change events it
        // would cause are skipped.
        if (text == filterTransformIfEnabled) {
            return;
        }
        // Selection is read from the processed text before setText.
        int selectionStart = Selection.getSelectionStart(filterTransformIfEnabled);
        int selectionEnd = Selection.getSelectionEnd(filterTransformIfEnabled);
        textView.setText(filterTransformIfEnabled);
        if (filterTransformIfEnabled instanceof Spannable) {
            Spannable spannable = (Spannable) filterTransformIfEnabled;
            // Both ends valid restores the range; if only one is valid the cursor collapses there,
            // e.g. start 3 and end -1 gives a cursor at 3; if neither is valid no selection is
            // set.
            if (selectionStart < 0 || selectionEnd < 0) {
                if (selectionStart >= 0) {
                    Selection.setSelection(spannable, selectionStart);
                } else if (selectionEnd >= 0) {
                    Selection.setSelection(spannable, selectionEnd);
                }
            } else {
                Selection.setSelection(spannable, selectionStart, selectionEnd);
            }
        }
    }
}
