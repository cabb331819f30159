/*
 * Inflates the nav_ui_item layout without attaching it and binds its image and text views into a
 * holder whose getRoot returns the FrameLayout root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obtezo.bbrowser.R;

import view.M3Img;
import view.M3Text;

public final class NavUiItemBinding implements RootViewProvider {
    public final FrameLayout rootView;
    public final M3Img img;
    public final M3Text text;
    /** img and text under the names the action list reads (MultiTypeViewAdapter kind 5). */
    public final M3Img icon;
    public final M3Text title;

    public NavUiItemBinding(FrameLayout rootView, M3Img img, M3Text text) {
        this.rootView = rootView;
        this.img = img;
        this.text = text;
        this.icon = img;
        this.title = text;
    }

    /**
     * Because attachToRoot is false, parent only supplies layout parameters and the caller must
     * add the root itself. id tracks the ID being searched, so the error message names the missing
     * view's resource.
     */
    public static NavUiItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.nav_ui_item, parent, false);
        int id = R.id.img;
        M3Img img = (M3Img) CaptureUtils.findViewByIdRecursive(root, R.id.img);
        if (img != null) {
            id = R.id.t;
            M3Text text = (M3Text) CaptureUtils.findViewByIdRecursive(root, R.id.t);
            if (text != null) {
                return new NavUiItemBinding((FrameLayout) root, img, text);
            }
        }
        Logger2.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
