/*
 * Supplies one of two objects, chosen by kind. Kind 0 inflates the sniff_list_page layout and
 * wraps its root and five child views in a PageBinding. Any other kind returns the page's client
 * cast to BrowserTab2. The views are looked up one after another; the first one not found stops
 * the chain, logs its resource name and makes get return null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import module.tab.PageSearchTool;

import view.Column;
import view.M3Text;
import view.Tab;

public final class SniffListBinder implements Supplier2, SniffListHost {
    public final BrowserTabsPage page;
    public final int kind;

    public SniffListBinder(BrowserTabsPage page, int kind) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Inflated without a parent and without attaching, so the root is not placed in
                // any hierarchy here.
                View inflate = LayoutInflater.from(this.page.getContext()).inflate(com.obtezo.bbrowser.R.layout.sniff_list_page, null, false);
                // id of the view looked up last; reported when that view is missing
                int id = com.obtezo.bbrowser.R.id.group;
                // Each lookup runs only after the previous view was found. For example, if the
                // group frame exists but pb does not, the log names R.id.pb.
                FrameLayout frameLayout = (FrameLayout) CaptureUtils.findViewByIdRecursive(inflate, com.obtezo.bbrowser.R.id.group);
                if (frameLayout != null) {
                    id = com.obtezo.bbrowser.R.id.pb;
                    LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) CaptureUtils.findViewByIdRecursive(inflate, com.obtezo.bbrowser.R.id.pb);
                    if (linearProgressIndicator != null) {
                        id = com.obtezo.bbrowser.R.id.pt;
                        PageSearchTool pageSearchTool = (PageSearchTool) CaptureUtils.findViewByIdRecursive(inflate, com.obtezo.bbrowser.R.id.pt);
                        if (pageSearchTool != null) {
                            id = com.obtezo.bbrowser.R.id.tab;
                            Tab tab = (Tab) CaptureUtils.findViewByIdRecursive(inflate, com.obtezo.bbrowser.R.id.tab);
                            if (tab != null) {
                                id = com.obtezo.bbrowser.R.id.tvpro;
                                M3Text m3Text = (M3Text) CaptureUtils.findViewByIdRecursive(inflate, com.obtezo.bbrowser.R.id.tvpro);
                                if (m3Text != null) {
                                    // The root is cast to Column, so a layout whose top view is
                                    // anything else throws ClassCastException here.
                                    return new PageBinding((Column) inflate, frameLayout, linearProgressIndicator, pageSearchTool, tab, m3Text);
                                }
                            }
                        }
                    }
                }
                Logger2.error("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
                return null;
            default:
                return (BrowserTab2) this.page.client;
        }
    }
}
