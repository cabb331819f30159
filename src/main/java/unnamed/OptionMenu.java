/*
 * onMenuItemClick identifies the tapped entry by comparing its title text with four string
 * resources. It reads the matching value from the page the menu was built for and inserts that
 * value into the edit text. Labels must therefore match the resource strings exactly.
 */
package unnamed;

import android.text.Editable;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.PopupMenu;

import com.obtezo.bbrowser.R;

import java.util.List;

/**
 * The long-press menu of the search box (SearchBar.showSuggestionMenu): each entry puts one value
 * of the current page into the box at the caret: its search keyword, title, host or address.
 * items are the entry labels in menu order; kind is the caller's tag (10).
 */
public final class OptionMenu implements PopupMenu.OnMenuItemClickListener {
    public final List items;
    public final EditText editText;
    public final WebContent content;
    public final int kind;

    public OptionMenu(List items, EditText editText, WebContent content, int kind) {
        this.items = items;
        this.editText = editText;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // String.valueOf turns a null title into "null", which matches no label and ends in the
        // false branch.
        String label = String.valueOf(item.getTitle());
        WebContent page = this.content;
        // Without a page there is nothing to insert, so the click is reported as not handled.
        if (page == null) {
            return false;
        }
        String value;
        if (label.equals(AppContext.getString(R.string.ed_s_k))) {
            value = page.query;
        } else if (label.equals(AppContext.getString(Integer.valueOf(R.string.ed_p_t)))) {
            value = page.getTitle();
        } else if (label.equals(AppContext.getString(Integer.valueOf(R.string.ed_host)))) {
            value = ViewHost.extractHost(page.getUrl());
        } else if (label.equals(AppContext.getString(Integer.valueOf(R.string.ed_url)))) {
            value = page.getUrl();
        } else {
            // An unrecognised label returns false, leaving the click to the menu's default
            // handling.
            return false;
        }
        // A known entry whose value is null still counts as handled, but the box is left
        // unchanged.
        if (value == null) {
            return true;
        }
        Editable text = this.editText.getText();
        if (text != null) {
            // getSelectionStart is -1 when the box has no selection, so the value then goes at the
            // start. Selected text is kept, not replaced.
            int at = Math.max(this.editText.getSelectionStart(), 0);
            text.insert(at, value);
        }
        return true;
    }
}
