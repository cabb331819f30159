/*
 * View binding for one script row. It holds the row's root ConstraintLayout and its child views,
 * and getRoot returns that root to the code that attaches the row to a parent.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import view.M3Img;
import view.Rec;
import view.Switch;

/**
 * One script row of a page's script menu (layout gm_item_dl): icon img1, expand arrow img2, the
 * nested list of its menu entries rec, the enable switch sw, the name t1 and the run button zx.
 */
public final class GmItemDlBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final M3Img img1;
    public final M3Img img2;
    public final Rec rec;
    public final Switch sw;
    public final TextView t1;
    public final M3Img zx;

    public GmItemDlBinding(ConstraintLayout root, M3Img img1, M3Img img2, Rec rec, Switch sw, TextView t1, M3Img zx) {
        this.root = root;
        this.img1 = img1;
        this.img2 = img2;
        this.rec = rec;
        this.sw = sw;
        this.t1 = t1;
        this.zx = zx;
    }

    @Override
    public View getRoot() {
        // This is the view to add to a list or parent; the other fields are its descendants.
        return root;
    }
}
