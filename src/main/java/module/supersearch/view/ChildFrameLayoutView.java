/*
 * FrameLayout subclass adding nothing beyond a protected constructor that passes a null context.
 */
package module.supersearch.view;

import android.widget.FrameLayout;

public class ChildFrameLayoutView extends FrameLayout {
    protected ChildFrameLayoutView() {
        super(null);
    }
}
