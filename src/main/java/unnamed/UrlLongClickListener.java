/*
 * Captures the dialog, context and address when it is created. On a long press it hands all three,
 * together with the pressed view, to SiteInfoDialog.showLinkMenu.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * A long press on the address in the site information dialog: a popup offers to copy the link
 * or its host (SiteInfoDialog.showLinkMenu).
 */
public final class UrlLongClickListener implements View.OnLongClickListener {
    public final SiteInfoDialog dialog;
    public final Context context;
    public final String url;

    public UrlLongClickListener(SiteInfoDialog dialog, Context context, String url) {
        this.dialog = dialog;
        this.context = context;
        this.url = url;
    }

    @Override
    public final boolean onLongClick(View view) {
        SiteInfoDialog.showLinkMenu(this.dialog, this.context, this.url, view);
        // Returning true consumes the long press, so neither a click nor a context menu follows
        // it.
        return true;
    }
}
