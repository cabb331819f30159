/*
 * Holds a reference to a view; the field is mutable, so the container can be replaced after
 * construction.
 */
package unnamed;

import android.view.View;

/**
 * A web view's holder: the container view the page is shown in.
 */
public class WebViewHolder {
    public View container;

    public WebViewHolder(View container) {
        this.container = container;
    }
}
