/*
 * Handles popup-menu picks on the home view, with variant choosing which of three menus the
 * instance serves; every branch returns Unit.INSTANCE. Variant 0 saves a picked icon sort order
 * and reloads the home items. Variant 1 reads a numeric index and either posts a delayed action or
 * opens the clipboard text as a page. Any other variant dispatches on the picked item's title
 * resource to open home settings, to show the sort-order popup (whose picks come back to a variant
 * 0 instance), or to toggle the home-icon lock.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Window;

import com.obtezo.bbrowser.R;

import module.home.localhome.homebar.HomeView;
import module.home.localhome.ui.HomeViewSettingActivity;

public final class HomeViewCallback implements Function2 {
    public final int variant;
    public final HomeView homeView;

    public HomeViewCallback(HomeView homeView, int i) {
        this.variant = i;
        this.homeView = homeView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                PopupItem menuItemData = (PopupItem) obj;
                boolean z = HomeView.enabledByDefault;
                Object obj3 = menuItemData.value;
                // The picked item's value carries the SortOptions number that was put in the popup
                // built further down, so the stored order matches the option chosen.
                SettingsKeys.homeIconSortOrder.set((Integer) obj3);
                this.homeView.loadHomeItems();
                break;
            case 1:
                boolean z2 = HomeView.enabledByDefault;
                // obj2 is the picked index: 0 posts ActionRunnable(6) after 200 ms, 1 navigates to
                // the clipboard text, and any other index does nothing.
                if (((Number) obj2).intValue() != 0) {
                    if (((Number) obj2).intValue() == 1) {
                        TabManager tabManager = TabManager.instance;
                        Object systemService = AppContext.getApplication().getSystemService("clipboard");
                        ClipboardManager clipboardManager = (ClipboardManager) systemService;
                        // Stays empty when the clipboard has no clip, the clip has no items, or
                        // the first item has no text form, so navigate then receives an empty
                        // string.
                        String str = "";
                        ClipData primaryClip = clipboardManager.getPrimaryClip();
                        if (primaryClip != null && primaryClip.getItemCount() > 0) {
                            CharSequence coerceToText = primaryClip.getItemAt(0).coerceToText(AppContext.getApplication());
                            if (coerceToText != null) {
                                str = coerceToText.toString();
                            }
                        }
                        TabManager.navigate(tabManager, str.toString(), 0, 30);
                        break;
                    }
                } else {
                    this.homeView.postDelayed(new ActionRunnable(6), 200L);
                    break;
                }
                break;
            default:
                PopupItem menuItemData2 = (PopupItem) obj;
                boolean z3 = HomeView.enabledByDefault;
                Integer num2 = menuItemData2.titleRes;
                int intValue = num2.intValue();
                // The title resource identifies the tapped entry; any entry other than home
                // settings and icon sort order falls through to the lock toggle.
                if (intValue != R.string.主页设置) {
                    if (intValue != R.string.图标排序方式) {
                        // When toggle() returns true the locked message is shown, otherwise the
                        // unlocked one; a null string skips the toast.
                        if (SettingsKeys.lockHomeIcon.toggle()) {
                            String string = this.homeView.getContext().getString(R.string.已锁定主页图标);
                            if (string == null) {
                                return Unit.INSTANCE;
                            }
                            AppendUtil.toast(string, AppContext.mainHandler);
                        } else {
                            String string2 = this.homeView.getContext().getString(R.string.已解锁定主页图标);
                            if (string2 == null) {
                                return Unit.INSTANCE;
                            }
                            AppendUtil.toast(string2, AppContext.mainHandler);
                        }
                    } else {
                        Context context = this.homeView.getContext();
                        Window window = StringUtils.getMainActivity().getWindow();
                        // The popup opens at the main activity's last raw touch point and lists
                        // ascending and default order, with a variant 0 callback that receives the
                        // chosen item.
                        JsBridgeHandler.showPopupList(context, window,
                                (int) StringUtils.getMainActivity().touchRawX,
                                (int) StringUtils.getMainActivity().touchRawY, null,
                                CollectionsKt.listOf(new PopupItem[]{
                                        new PopupItem(SortOptions.ascendingOrder.text, null, SortOptions.ascendingOrder.number, 5),
                                        new PopupItem(SortOptions.defaultOrder.text, null, SortOptions.defaultOrder.number, 5)}),
                                false, new HomeViewCallback(this.homeView, 0), 80);
                    }
                } else {
                    // Local home mode opens the settings activity directly; any other mode
                    // navigates to the home_setting destination.
                    if (((Number) SettingsKeys.homePageType.get()).intValue() == HomePageMode.LOCAL.value) {
                        Context context2 = this.homeView.getContext();
                        ActivityRouter.launchActivity(context2, kotlin.jvm.JvmClassMappingKt.getKotlinClass(HomeViewSettingActivity.class));
                    } else {
                        OptionsResolver.navigate(Destination.home_setting, null, null, 3);
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
