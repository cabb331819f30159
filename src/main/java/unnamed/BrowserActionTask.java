/*
 * Runs one of six browser actions, chosen by an integer kind, each time get() is called:
 * restarting the browser, asking for the default-browser role, showing the clear-cache dialog,
 * closing the tabs after the current one, requesting storage permission, or closing the current
 * tab. A task is built either from a JsBridge or from a plain Context, and context() picks
 * whichever was given. Kinds 3 and above 4 read owner.pageProvider directly, so they only work on
 * tasks built from a bridge. Every action that finishes returns Unit.INSTANCE, so the task fits
 * the Supplier2 contract.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import com.obtezo.bbrowser.BrowserActivity;

import java.util.ArrayList;

import view.Scroll;

public final class BrowserActionTask implements Supplier2 {
    /**
     * Selects the branch in get(): 0 restarts, 1 asks for the role, 2 shows the cache dialog, 3
     * closes later tabs, 4 asks for storage permission, and any other value closes the current
     * tab.
     */
    public final int kind;
    /**
     * Null when the task was built from a Context, and in that case context is set instead.
     */
    public final JsBridge owner;

    /**
     * Leaves context null, so context() falls back to the bridge's own context.
     */
    public BrowserActionTask(JsBridge jsBridge, int i) {
        this.kind = i;
        this.owner = jsBridge;
        this.context = null;
    }

    /** The same actions run from a native page (the settings pages) in the given context. */
    public final Context context;

    public BrowserActionTask(Context context, int i) {
        this.kind = i;
        this.owner = null;
        this.context = context;
    }

    /** The context of the action: the bridge's WebView's, or the page's it was given. */
    private Context context() {
        return this.context != null ? this.context : this.owner.getContext();
    }

    /**
     * Finishes the BrowserActivity held by TabManager.instance and launches a new BrowserActivity
     * from the action's context.
     */
    private Object restartBrowser() {
        final JsBridge jsBridge = this.owner;
        ((BrowserActivity) TabManager.instance.activity).finish();
        Context context = context();
        EntityInserter.launchActivity(context, kotlin.jvm.JvmClassMappingKt.getKotlinClass(BrowserActivity.class));
        return Unit.INSTANCE;
    }

    /**
     * RoleManager needs API 29 or higher, so older systems only get a message posted through the
     * main handler. The role intent is started for result with request code 1, so the outcome
     * arrives in the activity's result callback under that code.
     */
    private Object requestDefaultBrowserRole() {
        if (Build.VERSION.SDK_INT >= 29) {
            Object systemService = context().getSystemService("role");
            // getClass() throws NullPointerException if the role service is missing, so the
            // failure happens here rather than inside the cast or the intent builder.
            systemService.getClass();
            Intent intent = PlatformApi.createBrowserRoleIntent((RoleManager) systemService);
            intent.getClass();
            ((BrowserActivity) TabManager.instance.activity).startActivityForResult(intent, 1);
        } else {
            AppendUtil.showMessage("System does not support it", AppContext.mainHandler);
        }
        return Unit.INSTANCE;
    }

    /**
     * Inflates the clear_cache layout, binds its eight checkboxes to the autoClearCache setting,
     * and shows them in a dialog. If any checkbox is missing, it reports the missing view and
     * returns null instead of Unit.
     */
    private Object showClearCacheDialog() {
        Context context = context();
        FlagValue setting = SettingsKeys.autoClearCache;
        setting.getClass();
        View view = LayoutInflater.from(context).inflate(com.obtezo.bbrowser.R.layout.clear_cache, null, false);
        // id always holds the id being looked up, so a failed lookup at any depth reaches the
        // final message with the name of the first view that is absent.
        int id = com.obtezo.bbrowser.R.id.c1;
        CheckBox checkBox = (CheckBox) ViewLookup.findChildViewById(view, com.obtezo.bbrowser.R.id.c1);
        if (checkBox != null) {
            id = com.obtezo.bbrowser.R.id.c2;
            CheckBox checkBox2 = (CheckBox) ViewLookup.findChildViewById(view, com.obtezo.bbrowser.R.id.c2);
            if (checkBox2 != null) {
                id = com.obtezo.bbrowser.R.id.c3;
                CheckBox checkBox3 = (CheckBox) ViewLookup.findChildViewById(view, com.obtezo.bbrowser.R.id.c3);
                if (checkBox3 != null) {
                    id = com.obtezo.bbrowser.R.id.c4;
                    CheckBox checkBox4 = (CheckBox) ViewLookup.findChildViewById(view, com.obtezo.bbrowser.R.id.c4);
                    if (checkBox4 != null) {
                        id = com.obtezo.bbrowser.R.id.c5;
                        CheckBox checkBox5 = (CheckBox) ViewLookup.findChildViewById(view, com.obtezo.bbrowser.R.id.c5);
                        if (checkBox5 != null) {
                            id = com.obtezo.bbrowser.R.id.c6;
                            CheckBox checkBox6 = (CheckBox) ViewLookup.findChildViewById(view, com.obtezo.bbrowser.R.id.c6);
                            if (checkBox6 != null) {
                                id = com.obtezo.bbrowser.R.id.c7;
                                CheckBox checkBox7 = (CheckBox) ViewLookup.findChildViewById(view, com.obtezo.bbrowser.R.id.c7);
                                if (checkBox7 != null) {
                                    id = com.obtezo.bbrowser.R.id.cn;
                                    CheckBox checkBox8 = (CheckBox) ViewLookup.findChildViewById(view, com.obtezo.bbrowser.R.id.cn);
                                    if (checkBox8 != null) {
                                        // The layout's root view must be a Scroll, because it is
                                        // cast directly and then set as the dialog's view.
                                        Scroll scroll = (Scroll) view;
                                        ArrayList list = new ArrayList();
                                        // Options 0 to 6 are the clear actions, and option 7
                                        // ("remember my choice") is appended separately. The same
                                        // index goes to both the value source and the writer, so
                                        // each checkbox reads and writes one fixed slot of the
                                        // shared ClearCacheState.
                                        ClearCacheOption[] options = new ClearCacheOption[7];
                                        ClearCacheState settings = (ClearCacheState) setting.getValue();
                                        options[0] = new ClearCacheOption(checkBox, new ClearCacheValueSource(settings, 0), new ClearCacheWriter(settings, 0), "清除历史记录");
                                        options[1] = new ClearCacheOption(checkBox2, new ClearCacheValueSource(settings, 1), new ClearCacheWriter(settings, 1), "清除搜索记录");
                                        options[2] = new ClearCacheOption(checkBox3, new ClearCacheValueSource(settings, 2), new ClearCacheWriter(settings, 2), "清除缓存的图片和文件");
                                        options[3] = new ClearCacheOption(checkBox4, new ClearCacheValueSource(settings, 3), new ClearCacheWriter(settings, 3), "清除表单数据");
                                        options[4] = new ClearCacheOption(checkBox5, new ClearCacheValueSource(settings, 4), new ClearCacheWriter(settings, 4), "清除登录信息(Cookie)");
                                        options[5] = new ClearCacheOption(checkBox6, new ClearCacheValueSource(settings, 5), new ClearCacheWriter(settings, 5), "清除网页存储(LocalStorage)");
                                        options[6] = new ClearCacheOption(checkBox7, new ClearCacheValueSource(settings, 6), new ClearCacheWriter(settings, 6), "清除应用缓存目录");
                                        list.addAll(CollectionsKt.listOf(options));
                                        list.add(new ClearCacheOption(checkBox8, new ClearCacheValueSource(settings, 7), new ClearCacheWriter(settings, 7), "记住我的选择，以后不再提示"));
                                        int size = list.size();
                                        int i = 0;
                                        // Each box starts from its stored value and gets its
                                        // label. Its change listener then passes every toggle to
                                        // its option, which writes it back into the shared state
                                        // object.
                                        while (i < size) {
                                            ClearCacheOption option = (ClearCacheOption) list.get(i);
                                            i++;
                                            CheckBox box = option.checkBox;
                                            box.setChecked(((Boolean) option.getter.get()).booleanValue());
                                            box.setText(option.label);
                                            box.setOnCheckedChangeListener(new CheckChangeListener(1, option));
                                        }
                                        DialogBuilder dialog = new DialogBuilder(context, 14);
                                        scroll.getClass();
                                        dialog.setView(scroll);
                                        dialog.setMessage("清除缓存");
                                        dialog.setCancelable(true);
                                        // The neutral button receives both the setting and the
                                        // state object the checkboxes edit. The negative button
                                        // has no action, so cancelling leaves the stored setting
                                        // alone even though the in-memory state may already be
                                        // changed.
                                        dialog.setNeutralButton(new DialogClickAction(5, setting, settings), "保存设置");
                                        dialog.setNegativeButton("取消", null, null);
                                        dialog.show();
                                        return Unit.INSTANCE;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eight checkbox lookups returned null. The message names the
        // resource from id.
        Logger2.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return restartBrowser();
            case 1:
                return requestDefaultBrowserRole();
            case 2:
                return showClearCacheDialog();
            // Walks from the page provider to its page, then to that page's tab manager and its
            // current tab, and closes the tabs after it. If any link in the chain is null, nothing
            // is closed. The provider's get() is called twice, once for the null test and once for
            // the value.
            case 3: {
                final JsBridge jsBridge = this.owner;
                Supplier2 supplier = jsBridge.pageProvider;
                TabManager2 tabManagerInterface = supplier != null && supplier.get() != null ? ((WebContent) supplier.get()).tab : null;
                if (tabManagerInterface != null) {
                    final WebContent pageInterface = tabManagerInterface.getCurrentTab();
                    if (pageInterface != null) {
                        tabManagerInterface.closeTabsAfter(pageInterface);
                    }
                }
                return Unit.INSTANCE;
            }
            // Asks for WRITE_EXTERNAL_STORAGE on behalf of the BrowserActivity. The answer is
            // handled by a PermissionResultAction of kind 8 that holds the bridge. Any Throwable
            // thrown while building or sending the request is caught, and Unit is still returned.
            case 4: {
                final JsBridge jsBridge = this.owner;
                try {
                    PermissionRequest request = new PermissionRequest(0, false);
                    request.activity = null;
                    request.permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
                    PermissionCallback callback = new PermissionResultAction(8, jsBridge, null);
                    request.activity = (BrowserActivity) TabManager.instance.activity;
                    PermissionHelper.request(request, callback, true);
                } catch (Throwable e) {
                }
                return Unit.INSTANCE;
            }
            // Closes the provider's current page through its own tab manager. The result is cast
            // to BrowserPage, so the provider must supply that type or null.
            default: {
                final JsBridge jsBridge = this.owner;
                Supplier2 supplier2 = jsBridge.pageProvider;
                if (supplier2 != null) {
                    WebContent webContent = (BrowserPage) supplier2.get();
                    if (webContent != null) {
                        webContent.tab.closeTab(webContent);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
