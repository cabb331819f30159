/*
 * Runs one of several browser UI actions, chosen by the integer code fixed at construction, so a
 * single Runnable class can be posted for many purposes. Codes 0 to 9 select a case. They cover
 * refreshing registered Compose views, resuming or pausing the current tab's web content, opening
 * the search bar empty or with clipboard text, finishing the activity and showing a fixed dialog;
 * codes 4, 5 and 9 return at once. Any other code cancels the current toast. All shared state it
 * touches is static: ComposeViewList.INSTANCE, TabManager.instance, SearchBar.instance and
 * ToastUtils.current.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Build;
import android.widget.Toast;

import androidx.compose.ui.platform.AbstractComposeView;

import com.obtezo.bbrowser.BrowserActivity;

import module.home.localhome.homebar.HomeView;
import module.searchengine.SearchEngineDB;

import view.BrowserViewGroup;

public final class ActionRunnable implements Runnable {
    /**
     * Action code read by run(); values 0 to 9 select a case and every other value reaches the
     * default branch.
     */
    public final int action;

    public ActionRunnable(int i) {
        this.action = i;
    }

    private final void stepOne() {
    }

    private final void stepTwo() {
    }

    private final void stepThree() {
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ComposeViewList viewList = ComposeViewList.INSTANCE;
                // The list is locked for the whole pass so its size and content array stay
                // consistent while every view is visited; any Throwable is rethrown unchanged.
                synchronized (viewList) {
                    try {
                        int sdkInt = Build.VERSION.SDK_INT;
                        int count = viewList.size;
                        int index = 0;
                        // From API 30 every view is invalidated. Below that, each view's
                        // layout-bounds flag is refreshed from BaseRecord.isLayoutBoundsEnabled()
                        // and the view is invalidated only if the flag changed: a view at false
                        // that now reads true is invalidated, one that stays false is not.
                        if (sdkInt >= 30) {
                            while (index < count) {
                                ComposeViewList.invalidate((AbstractComposeView) viewList.content[index]);
                                index++;
                            }
                        } else {
                            while (index < count) {
                                AbstractComposeView androidComposeView = (AbstractComposeView) viewList.content[index];
                                boolean showLayoutBounds = androidComposeView.getShowLayoutBounds();
                                Class cls = ComposeViewList.systemPropertiesClass;
                                androidComposeView.setShowLayoutBounds(BaseRecord.isLayoutBoundsEnabled());
                                if (showLayoutBounds != androidComposeView.getShowLayoutBounds()) {
                                    ComposeViewList.invalidate(androidComposeView);
                                }
                                index++;
                            }
                        }
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return;
            case 1: {
                int token = BrowserActivity.defaultFlags;
                // Cases 1 and 2 act only when TabManager.saveEnabled is set, and then only on a
                // non-null current tab; otherwise they return silently.
                if (TabManager.saveEnabled) {
                    TabManager tabManager = TabManager.instance;
                    // The getClass() calls here and below act as null checks, so a missing
                    // instance throws NullPointerException at this point.
                    tabManager.getClass();
                    WebContent currentTab = ((TabManager2) tabManager.currentTab).getCurrentTab();
                    if (currentTab != null) {
                        currentTab.onResume();
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                int token = BrowserActivity.defaultFlags;
                if (TabManager.saveEnabled) {
                    TabManager tabManager2 = TabManager.instance;
                    tabManager2.getClass();
                    WebContent currentTab2 = ((TabManager2) tabManager2.currentTab).getCurrentTab();
                    if (currentTab2 != null) {
                        currentTab2.onPause();
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                int token = BrowserActivity.defaultFlags;
                // The search bar is created once, attached to the current tab stack's container,
                // and cached in SearchBar.instance for later runs.
                if (SearchBar.instance == null) {
                    TabManager tabManager3 = TabManager.instance;
                    tabManager3.getClass();
                    BrowserViewGroup browserViewGroup = tabManager3.getTabStack().container;
                    browserViewGroup.getClass();
                    SearchBar.instance = EntityInserter.attachSearchBar(browserViewGroup);
                }
                SearchBar searchBar = SearchBar.instance;
                searchBar.getClass();
                // Shown with no initial text and flag 3, while case 6 passes clipboard text with
                // flag 1.
                SearchBar.show(searchBar, null, 3);
                return;
            }
            case 4:
            case 5:
                return;
            case 6: {
                boolean initFlag = HomeView.enabledByDefault;
                if (SearchBar.instance == null) {
                    TabManager tabManager4 = TabManager.instance;
                    tabManager4.getClass();
                    BrowserViewGroup browserViewGroup2 = tabManager4.getTabStack().container;
                    browserViewGroup2.getClass();
                    SearchBar.instance = EntityInserter.attachSearchBar(browserViewGroup2);
                }
                SearchBar searchBar2 = SearchBar.instance;
                searchBar2.getClass();
                Object systemService = AppContext.getApplication().getSystemService("clipboard");
                systemService.getClass();
                // The text stays empty when there is no clip, the clip has zero items, or the
                // first item yields no text; only the first item is read.
                String str = "";
                ClipData primaryClip = ((ClipboardManager) systemService).getPrimaryClip();
                if (primaryClip != null && primaryClip.getItemCount() > 0) {
                    // coerceToText turns a non-text clip item, such as a URI or intent, into a
                    // text form.
                    CharSequence coerceToText = primaryClip.getItemAt(0).coerceToText(AppContext.getApplication());
                    if (coerceToText != null) {
                        str = coerceToText.toString();
                    }
                }
                SearchBar.show(searchBar2, str.toString(), 1);
                return;
            }
            case 7:
                // Finishes the activity held by the tab manager.
                TabManager tabManager5 = TabManager.instance;
                tabManager5.getClass();
                ((BrowserActivity) tabManager5.activity).finish();
                return;
            case 8:
                kotlin.Lazy lazy = SearchEngineDB.engineLazy;
                // Builds a dialog with fixed title and message and one neutral button wired to
                // DialogButtonAction(18), then shows it.
                DialogBuilder dialogHelper = new DialogBuilder(StringUtils.currentContext(), 14);
                dialogHelper.setMessage("小小的请求");
                dialogHelper.setTitle("这是我们合作的搜索引擎，也是我们微小的支持来源。暂时还不能修改或移除，感谢你的体谅与支持～ \n\n(˵¯͒〰¯͒˵)");
                dialogHelper.setNeutralButton(new DialogButtonAction(18), "我理解");
                dialogHelper.show();
                return;
            case 9:
                return;
            default:
                // Cancels the toast tracked in ToastUtils.current, if any; any Throwable from
                // cancel is swallowed so this runnable never throws.
                try {
                    Toast toast = ToastUtils.current;
                    if (toast != null) {
                        toast.cancel();
                        return;
                    }
                    return;
                } catch (Throwable unused) {
                    return;
                }
        }
    }

    public ActionRunnable(int i, Object obj) {
        this.action = i;
    }
}
