/*
 * Handles taps on the sniffed-resource list of a MultiTypeAdapter: a tap opens a popup menu of
 * link actions for the tapped item, and a long press is consumed.
 */
package unnamed;

import android.view.View;

import com.obtezo.bbrowser.R;

public final class LinkActionsListener implements OnItemLongClickListener, ItemLongClickListener2 {
    public final MultiTypeAdapter fragment;

    @Override
    public boolean onItemLongClick(BaseAdapter2 adapter, View view, int index) {
        SniffResource item = (SniffResource) this.fragment.items.get(index);
        return true;
    }

    @Override
    public void onItemClick(BaseAdapter2 adapter, View view, int index) {
        MultiTypeAdapter fragment = this.fragment;
        SniffResource item = (SniffResource) fragment.items.get(index);
        MenuController controller = new MenuController(view, null, 6);
        controller.addMenuItem("\u8bbf\u95ee", new LinkAction(item, 0));
        // The getClass() call throws NullPointerException if the resource string is null.
        String string = fragment.context().getString(R.string.other_app_open);
        string.getClass();
        controller.addMenuItem(string, new FragmentLinkAction(fragment, item, 0));
        controller.addMenuItem("\u590d\u5236\u94fe\u63a5", new LinkAction(item, 1));
        controller.addMenuItem("\u5206\u4eab\u94fe\u63a5", new FragmentLinkAction(fragment, item, 1));
        SniffListBinder adapterListBinder = (SniffListBinder) fragment.listBinder;
        // The download entry is added only when a list binder exists, its page has a tab, and
        // VideoHostFilter.isAllowedHost rejects that tab's URL.
        if (adapterListBinder != null) {
            BrowserTab2 tab = (BrowserTab2) adapterListBinder.page.client;
            if (tab != null && !VideoHostFilter.isAllowedHost(tab.getUrl())) {
                controller.addMenuItem("\u4e0b\u8f7d", new FragmentLinkAction(fragment, item, 2));
            }
        }
        // Called after all entries are added, so the order of the calls above is the menu order.
        controller.showOrDismissPopup();
    }

    public LinkActionsListener(MultiTypeAdapter fragment) {
        this.fragment = fragment;
    }
}
