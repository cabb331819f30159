/*
 * Keeps one bookmark row's views as final fields, looked up once per inflated row, so a list
 * adapter can fill the check box, the logo and the two texts without searching the layout again.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.checkbox.MaterialCheckBox;
import view.M3Img;
import view.M3Text;

/**
 * View binding of the program's layout R.layout.bookmark_item (a bookmark row): the root and the views it looks up by id (each
 * field is named after its id).
 */
public final class BookmarkItemBinding implements RootViewProvider {
    public final LinearLayoutCompat root;
    public final MaterialCheckBox cb;
    public final M3Img logo;
    public final M3Text sub;
    public final M3Text tt;

    public BookmarkItemBinding(LinearLayoutCompat root, MaterialCheckBox cb, M3Img logo, M3Text sub, M3Text tt) {
        this.root = root;
        this.cb = cb;
        this.logo = logo;
        this.sub = sub;
        this.tt = tt;
    }

    @Override
    public View getRoot() {
        // Gives RootViewProvider the row's top layout.
        return root;
    }
}
