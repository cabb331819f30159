/*
 * Serves three menu tools from one Function2 class, picked by the kind fixed at construction.
 * invoke opens the matching dialog or page and always returns Unit, whatever the branch did.
 */
package unnamed;

import com.obtezo.bbrowser.BrowserActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The site tools of the main menu (MenuEntry actions: a kotlin Function2 of the current page and
 * its web tab, run by BrowserMenuHelper.runIfSupported), the same as the toolbar's items of that
 * name do (ToolbarItemAction): USER_AGENT opens the user agent picker (UaPickerDialog, whose
 * "UA管理" button opens the agent list), SITE opens the site dialog of the page (SiteInfoDialog:
 * the site's settings, its user scripts and its blocked requests), RESOURCES opens the resources
 * the page loaded (the network log page, Destination.sniff_list, with the page's sniffed list), or
 * says that the page has none.
 */
public final class SiteToolAction implements Function2 {
    public static final int USER_AGENT = 0;
    public static final int SITE = 1;
    public static final int RESOURCES = 2;

    public final int kind;

    public SiteToolAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object page, Object webTab) {
        switch (this.kind) {
            case USER_AGENT: {
                // With no TabManager, or an activity of another type, this branch does nothing and
                // shows no message.
                Object activity = TabManager.instance != null ? TabManager.instance.activity : null;
                if (activity instanceof BrowserActivity) {
                    new UaPickerDialog((BrowserActivity) activity);
                }
                break;
            }
            case SITE:
                // Anything but a BrowserTab2, null included, is skipped silently.
                if (webTab instanceof BrowserTab2) {
                    new SiteInfoDialog((BrowserTab2) webTab);
                }
                break;
            case RESOURCES: {
                // webTab must be a BrowserTab2 or null here: null reaches the toast below, while
                // any other type throws ClassCastException at this cast.
                BrowserTab2 tab = (BrowserTab2) webTab;
                java.util.List resources = tab != null ? tab.getListeners() : null;
                // Null and an empty list both count as no resources, so the toast is posted
                // through the main handler and no page opens.
                if (resources == null || resources.isEmpty()) {
                    AppendUtil.showToast("当前页面没有任何资源", AppContext.mainHandler);
                } else {
                    OptionsResolver.resolve(Destination.sniff_list, null, new HostCallHandler(tab, 0), 1);
                }
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
