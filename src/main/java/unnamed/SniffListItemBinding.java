/*
 * Holds the already-found views of one row, all final and set once from the constructor's
 * arguments in field order, so the row can be filled without searching the layout again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * One sniffed resource row (layout sniff_list_item): content type, file ending, type icon, request
 * method, resource kind label, size and address.
 */
public final class SniffListItemBinding implements RootViewProvider {
    public final LinearLayoutCompat root;
    public final TextView contentType;
    public final TextView fileEnd;
    public final AppCompatImageView logo;
    public final TextView method;
    public final TextView resoureType;
    public final TextView size;
    public final TextView title;

    public SniffListItemBinding(LinearLayoutCompat root, TextView contentType, TextView fileEnd, AppCompatImageView logo,
            TextView method, TextView resoureType, TextView size, TextView title) {
        this.root = root;
        this.contentType = contentType;
        this.fileEnd = fileEnd;
        this.logo = logo;
        this.method = method;
        this.resoureType = resoureType;
        this.size = size;
        this.title = title;
    }

    /**
     * Returns the outer LinearLayoutCompat typed as a plain View, so callers can attach or measure
     * the row without knowing its layout class.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
