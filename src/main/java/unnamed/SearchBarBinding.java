/*
 * A plain view binding holding the find-in-page bar's widgets, all passed in already inflated.
 * getRoot returns the bar so callers can attach it. The fields are final, so an instance always
 * refers to the same views.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * The find-in-page bar's views (RequestParams.binding of BrowserPage.tabOverlay, built in
 * DispatchFunction): the bar, its close button, the next/previous match buttons, the text field
 * and the match count text.
 */
public final class SearchBarBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final AppCompatImageView close;
    public final AppCompatImageView down;
    public final AppCompatEditText editText;
    public final TextView tip;
    public final AppCompatImageView up;

    /**
     * Every child view arrives ready-made; nothing here looks views up or checks them for null.
     */
    public SearchBarBinding(LinearLayoutCompat root, AppCompatImageView close, AppCompatImageView down,
            AppCompatEditText editText, TextView tip, AppCompatImageView up) {
        this.root = root;
        this.close = close;
        this.down = down;
        this.editText = editText;
        this.tip = tip;
        this.up = up;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
