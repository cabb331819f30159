/*
 * Holds the views of the web activity's layout, the back button, the frame that takes the page,
 * and the title text, and exposes the LinearLayoutCompat as the root view.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import view.M3Img;
import view.M3Text;

/** The view binding of module.other.webactivity.WebActivity (layout web_activity): back button, page container, title. */
public final class WebActivityBinding implements RootViewProvider {
    public final LinearLayoutCompat root;
    public final M3Img back;
    public final FrameLayout layout;
    public final M3Text title;

    public WebActivityBinding(LinearLayoutCompat root, M3Img back, FrameLayout layout, M3Text title) {
        this.root = root;
        this.back = back;
        this.layout = layout;
        this.title = title;
    }

    @Override
    public View getRoot() {
        // The root is returned as a plain View, so callers wanting layout-specific calls use the
        // root field instead.
        return this.root;
    }
}
