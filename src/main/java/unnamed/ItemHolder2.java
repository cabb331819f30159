/*
 * Holds the three views of one menu entry, so an adapter can fill its icon and title without
 * looking them up again. getRoot returns the LinearLayoutCompat that is the row itself.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import view.M3Img;
import view.MyMaterialTextView;

/**
 * The views of one main-menu entry (layout menu_view_item, MenuItemAdapter2): its icon above its
 * title.
 */
public final class ItemHolder2 implements RootViewProvider {
    public final LinearLayoutCompat root;
    public final M3Img iconView;
    public final MyMaterialTextView titleView;

    public ItemHolder2(LinearLayoutCompat root, M3Img iconView, MyMaterialTextView titleView) {
        this.root = root;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
