/*
 * Binds a title and subtitle TextView pair, and returns the title view as the root.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TwoTextViewHolder implements RootViewProvider {
    public final TextView titleView;
    public final TextView subtitleView;

    public TwoTextViewHolder(TextView titleView, TextView subtitleView) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public final View getRoot() {
        // The title view itself is what callers get as this binding's root.
        return this.titleView;
    }
}
