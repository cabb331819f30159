/*
 * Holds views that were already looked up by id; the constructor only stores them and does no
 * inflating or lookup itself. getRoot returns the root layout, so code that knows only
 * RootViewProvider still gets the row's top view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.checkbox.MaterialCheckBox;
import view.M3Img;
import view.M3Text;

/**
 * View binding of the program's layout R.layout.history_item2 (a history row): the root and the views it looks up by id (each
 * field is named after its id).
 */
public final class HistoryItemHolder implements RootViewProvider {
    public final LinearLayoutCompat root;
    public final MaterialCheckBox cb;
    public final M3Img logo;
    public final TextView sub;
    public final M3Text ty;

    public HistoryItemHolder(LinearLayoutCompat root, MaterialCheckBox cb, M3Img logo, TextView sub, M3Text ty) {
        this.root = root;
        this.cb = cb;
        this.logo = logo;
        this.sub = sub;
        this.ty = ty;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
