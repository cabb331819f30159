/*
 * Holds the insets helper and its view group as final references, which only the constructor sets.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The invisible child a ViewBackgroundHelper adds to its view group: it draws nothing and only
 * receives the window insets (and their animation) for the helper.
 */
public final class HostView extends View {
    public final ViewBackgroundHelper helper;
    /**
     * The view group the helper adds this view to.
     */
    public final ViewGroup parentGroup;

    public HostView(ViewBackgroundHelper helper, Context context, ViewGroup parentGroup) {
        super(context);
        this.helper = helper;
        this.parentGroup = parentGroup;
    }
}
