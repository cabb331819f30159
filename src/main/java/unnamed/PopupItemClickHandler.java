/*
 * Turns a menu click back into a title and an index by matching the clicked item's title against
 * the list. It always reports the click as handled by returning true.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The item click of a popup menu built from a list of titles: the callback gets the title and its
 * position in that list (kind 18). Every item of such a menu has id 0, so the title tells them
 * apart.
 */
public final class PopupItemClickHandler implements PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final List titles;
    public final Function2 callback;

    public PopupItemClickHandler(int kind, List titles, Function2 callback) {
        this.kind = kind;
        this.titles = titles;
        this.callback = callback;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        String title = String.valueOf(item.getTitle());
        // indexOf returns the first match, so duplicate titles pass the earlier position, and a
        // title not in the list yields -1. A null title becomes the text "null" through
        // String.valueOf.
        this.callback.invoke(title, Integer.valueOf(this.titles.indexOf(title)));
        return true;
    }
}
