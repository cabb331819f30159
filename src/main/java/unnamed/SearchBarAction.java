/*
 * A Runnable the search bar posts to run one deferred step, chosen by kind. Kind 0 clears the
 * bar's visible and animating flags. The other kinds focus a field, place the selection or caret,
 * or open the soft keyboard. The edit fields are reached through the bar's binding cast to
 * SearchViewHolder. Kinds other than 0, 1, 2, 3 and 5 do nothing.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * The search bar's posted steps (SearchBar posts them on its edit fields), picked by kind:
 * 0 after the bar was hidden: it no longer counts as shown;
 * 1 after show: focus the box and select its text, so typing replaces the default text;
 * 2 after show: open the soft keyboard for the box;
 * 3 after the full editor was closed: focus the box again with the caret at the end;
 * 5 after the full editor was opened: focus the full editor with the caret at the end and open the
 * keyboard for it.
 */
public final class SearchBarAction implements Runnable {
    public final SearchBar searchBar;
    public final int kind;

    public SearchBarAction(SearchBar searchBar, int kind) {
        this.searchBar = searchBar;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The cast runs before the switch, so every kind, including 0 and unknown ones, needs
        // binding to be a SearchViewHolder.
        SearchViewHolder binding = (SearchViewHolder) this.searchBar.binding;
        switch (this.kind) {
            case 0:
                this.searchBar.visible = false;
                this.searchBar.animating = false;
                return;
            case 1: {
                EditText box = binding.getSvEd();
                box.requestFocus();
                box.selectAll();
                return;
            }
            case 2:
                showKeyboard(binding.getSvEd());
                return;
            case 3: {
                EditText box = binding.getSvEd();
                box.requestFocus();
                // A selection at the text length puts the caret after the last character; for
                // example, "abcde" puts it at index 5.
                box.setSelection(box.getText().length());
                return;
            }
            case 5: {
                EditText editor = binding.getEditText();
                editor.requestFocus();
                editor.setSelection(editor.getText().length());
                // The editor is focused before the keyboard is asked for, since showSoftInput
                // works on the view that has focus.
                showKeyboard(editor);
                return;
            }
            default:
                return;
        }
    }

    private static void showKeyboard(EditText view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without an input method service the keyboard step is skipped; flag 0 requests the
        // keyboard with no extra flags.
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }
}
