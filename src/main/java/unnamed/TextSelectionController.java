/*
 * Copies a text field's selected range to the system clipboard. Callers set text and the two
 * offsets directly before calling copy().
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * The selection of a text field (Compose's TextFieldSelectionManager role): the field's text and
 * the selected range; copy() puts the selected text on the clipboard.
 */
public class TextSelectionController {
    public final Context context;
    public CharSequence text = "";
    public int selectionStart;
    public int selectionEnd;

    public TextSelectionController(Context context) {
        this.context = context;
    }

    /** Copies the selected text; nothing happens when the selection is collapsed. */
    public void copy() {
        // Ordering the offsets lets a backward selection copy too: start 7 and end 3 copy
        // characters 3 to 6.
        int start = Math.min(this.selectionStart, this.selectionEnd);
        int end = Math.max(this.selectionStart, this.selectionEnd);
        if (start == end) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) this.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Offsets past the text's length make subSequence throw. The clip carries no label.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, this.text.subSequence(start, end)));
    }
}
