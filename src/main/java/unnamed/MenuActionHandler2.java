package unnamed;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.Composer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

import view.BrowserViewGroup;

/**
 * Each kind casts arg0 and arg1 to its own types, so pairing a kind with the wrong arguments fails
 * with ClassCastException.
 */
public final class MenuActionHandler2 implements kotlin.jvm.functions.Function3, PreviewListener {
        public final Object arg1;
        public final int kind;
        public final Object arg0;

        @Override
        public final Object invoke(Object o, Object o1, Object o2) {
            switch (kind) {
                case 0: {
                    rq adapter = (BackupAdapter) arg0;
                    BackupLog log = (BackupLog) arg1;
                    MenuItem item = (MenuItem) o;
                    ((Integer) o1).getClass();
                    int intValue = (Integer) o2;
                    item.getClass();
                    // The chosen entry is matched by string resource id. Copy, open and share are
                    // handled, and any other id does nothing.
                    if (intValue == com.obtezo.bbrowser.R.string.copy_path) {
                        AppendUtil.copyToClipboard(log.path, (ClipboardManager) StringFormat.getSystemService("clipboard"));
                        AppendUtil.showToast("已复制", AppContext.mainHandler);
                    } else if (intValue != com.obtezo.bbrowser.R.string.open) {
                        if (intValue == com.obtezo.bbrowser.R.string.share) {

                            Context context = adapter.v();
                            String path = log.path;
                            Uri uri = FileProvider.d(context, new File(path), "com.obtezo.bbrowser.provider");
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.SEND");
                            intent.putExtra("android.intent.extra.STREAM", uri);
                            intent.setType("application/octet-stream");
                            Intent chooser = Intent.createChooser(intent, "分享文件");
                            chooser.getClass();
                            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app
                            // read the shared content URI.
                            chooser.addFlags(1);
                            context.startActivity(chooser);

                        }
                    } else {
                        CommonUtils.openDownloadedFile(adapter.v(), log.path, false);
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    Function1 callback = (Function1) arg0;
                    jj0 colors = (jj0) arg1;
                    dd0 params = (dd0) o;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {


                        // The kj0 is remembered across recompositions. It is cleared before the
                        // callback refills it so that entries never accumulate.
                        Object value = composer.L();
                        if (value == if0.a) {
                            value = new kj0();
                            composer.g0(value);
                        }
                        kj0 group = (kj0) value;
                        group.a.clear();
                        callback.h(group);
                        group.a(colors, composer, 0);

                    } else {
                        composer.R();
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    DownloadDialogState state = (DownloadDialogState) arg0;
                    DownloadDialogViews views = (DownloadDialogViews) arg1;
                    MenuItem item = (MenuItem) o;
                    Integer integer = (Integer) o1;
                    integer.getClass();
                    String text = (String) o2;
                    item.getClass();
                    text.getClass();
                    // The downloader choice is persisted before the label and dependent views are
                    // refreshed.
                    SettingsKeys.downloader.set(integer);
                    state.getBinding().downloaderName.setText(text);
                    DownloadDialogState.updateViews(views, state);
                    return Unit.INSTANCE;
                }
                case 3: {
                    rq adapter = (HistoryAdapter) arg0;
                    HistoryRecord record = (HistoryRecord) arg1;
                    MenuItem item = (MenuItem) o;
                    ((Integer) o1).getClass();
                    int intValue = (Integer) o2;
                    item.getClass();
                    if (intValue == com.obtezo.bbrowser.R.string.delete) {

                        TabManager tabManager = TabManager.instance;

                        tabManager.getClass();
                        // The delete runs as a launched task, and the row is removed from the
                        // adapter right away without waiting for it.
                        StringUtils.launch(tabManager, new CoroutineTask(record, null, 12));
                        adapter.C(record);

                    } else if (intValue == com.obtezo.bbrowser.R.string.edit) {

                        // The search view is inflated into the current tab's browser group on
                        // first use and reused afterwards.
                        if (SearchBar.instance == null) {
                            TabManager tabManager = TabManager.instance;
                            tabManager.getClass();
                            BrowserViewGroup group = tabManager.getTabStack().container;
                            group.getClass();
                            SearchBar.instance = EntityInserter.inflateSearchView(group);
                        }

                        SearchBar searchBar = SearchBar.instance;
                        searchBar.getClass();
                        searchBar.setText2(record.url);
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    NavItemList itemList = (NavItemList) arg0;
                    NavLayoutEditor editor = (NavLayoutEditor) arg1;
                    View view = (View) o;
                    NavItem navItem = (NavItem) o1;
                    int intValue = (Integer) o2;
                    view.getClass();
                    navItem.getClass();
                    int navType = navItem.type;
                    // If the long-press id is null or fromId yields null, the label shows "无".
                    BrowserTab tab = null;
                    MenuController menu = new MenuController(view, null, 6);
                    menu.addMenuItem("删除", new TaskDispatcher4(itemList, intValue, 2));
                    menu.addMenuItem("替换组件", new MenuActionHandler(editor, intValue, 0));
                    menu.addMenuItem("之前插入组件", new MenuActionHandler(editor, intValue, 1));
                    menu.addMenuItem("之后插入组件", new MenuActionHandler(editor, intValue, 2));
                    menu.addMenuItem(AppendUtil.wrapNumber(navItem.span, "设置占位列数 (", ")"), new NavItemActionHandler(0, navItem, editor));
                    Number number = navItem.longPressAction;
                    if (number != null) {
                        int intValue1 = number.intValue();
                        BrowserTab.Companion.getClass();
                        tab = BrowserTab.fromId(intValue1);
                    }
                    menu.addMenuItem(AppendUtil.wrapText("设置长按动作 (", tab != null ? tab.label : "无", ")"), new NavItemActionHandler(1, navItem, editor));
                    if (navType == BrowserTab.menu.id) {
                        menu.addMenuItem("定制菜单", new ActionConsumer(editor, 1));
                    }
                    // Search-box sizing entries are offered only for the three search box types.
                    // Missing extras fall back to a height of 30 and padding and radius of 0, so
                    // an item with no "height" shows "设置搜索框高度 (30dp)".
                    if (CollectionsKt.listOf(new Integer[]{BrowserTab.search_box_1.id, BrowserTab.search_box_2.id, BrowserTab.search_box_3.id}).contains(navType)) {
                        Integer height = (Integer) navItem.extras().get("height");
                        int i = height != null ? height : 30;
                        menu.addMenuItem(AppendUtil.wrapNumber(i, "设置搜索框高度 (", "dp)"), new MenuItemActionHandler(editor, i, navItem, 1));
                        Integer paddingLeft = (Integer) navItem.extras().get("pl");
                        int i2 = paddingLeft != null ? paddingLeft : 0;
                        menu.addMenuItem(AppendUtil.wrapNumber(i2, "设置搜索框左边距 (", "dp)"), new MenuItemActionHandler(editor, i2, navItem, 2));
                        Integer paddingRight = (Integer) navItem.extras().get("pr");
                        int i3 = paddingRight != null ? paddingRight : 0;
                        menu.addMenuItem(AppendUtil.wrapNumber(i3, "设置搜索框右边距 (", "dp)"), new MenuItemActionHandler(editor, i3, navItem, 3));
                        Integer radius = (Integer) navItem.extras().get("radius");
                        int i4 = radius != null ? radius : 0;
                        menu.addMenuItem(AppendUtil.wrapNumber(i4, "设置圆角弧度 (", "dp)"), new MenuItemActionHandler(editor, i4, navItem, 0));
                    }
                    menu.showOrDismissPopup();
                    return Unit.INSTANCE;
                }
                case 5: {
                    Function0 callback = (Function0) arg0;
                    Function1 decorator = (Function1) arg1;
                    xf2 chainable = (xf2) o;
                    Composer composer = (Composer) o1;
                    ((Integer) o2).getClass();
                    // This group must be closed by the composer.p(false) call before returning.
                    // Every remembered slot below is read in a fixed order that must not change
                    // between compositions.
                    composer.W(759876635);


                    Object value = composer.L();
                    Object empty = if0.a;
                    if (value == empty) {
                        value = op3.h(callback);
                        composer.g0(value);
                    }
                    ey3 lazyVal = (ey3) value;

                    Object value2 = composer.L();
                    if (value2 == empty) {
                        long n = ((dq2) lazyVal.getValue()).a;
                        dq2 initial = new dq2(n);
                        oz2 animationSpec = ao3.b;
                        long unspecifiedOffset = ao3.c;
                        dq2 target = new dq2(unspecifiedOffset);
                        value2 = new ae(initial, animationSpec, target, 8);
                        composer.g0(value2);
                    }
                    ae animated = (ae) value2;

                    // Restart effect if animation state changes
                    boolean changed = composer.h(animated);
                    Object effectValue = composer.L();
                    // A new effect is created on first composition or when the remembered
                    // animation object changes.
                    if (changed || effectValue == empty) {
                        effectValue = new DownloadStartTask(27, null, lazyVal, animated);
                        composer.g0(effectValue);
                    }
                    EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effectValue, composer, 0);

                    ue animationState = animated.c;
                    boolean animationChanged = composer.f(animationState);
                    Object animatedValue = composer.L();
                    // The supplier is rebuilt only when the animation state instance changes.
                    if (animationChanged || animatedValue == empty) {
                        animatedValue = new LazyLongSupplier(animationState, 0);
                        composer.g0(animatedValue);
                    }

                    xf2 result = (xf2) decorator.invoke((Function0) animatedValue);
                    composer.p(false);
                    return result;
                }
                default: {
                    Spannable spannable = (Spannable) arg0;
                    ob spanHolder = (ob) arg1;
                    yw3 item = (yw3) o;
                    int intValue = (Integer) o1;
                    int intValue1 = (Integer) o2;
                    y44 loader = item.f;
                    tb1 style = item.c;
                    // Null style parts fall back to tb1.S, weight 0 and slant 65535 before the
                    // typeface lookup.
                    tb1 s = style == null ? tb1.S : style;
                    rb1 fontStyle = item.d;
                    int weight = fontStyle != null ? fontStyle.a : 0;
                    sb1 fontSynthesis = item.e;
                    int slant = fontSynthesis != null ? fontSynthesis.a : 65535;
                    pb measure = (pb) spanHolder.R;
                    vg4 resolved = ((xa1) measure.U).b(loader, s, weight, slant);
                    Typeface typeface;

                    if (resolved instanceof vg4) {
                        Object typefaceValue = resolved.Q;
                        typefaceValue.getClass();
                        typeface = (Typeface) typefaceValue;
                    }
                    else {
                        e43 cached = measure.Z;
                        e43 newCached = new e43(resolved, cached);
                        measure.Z = newCached;
                        Object typefaceValue = newCached.T;
                        typefaceValue.getClass();
                        typeface = (Typeface) typefaceValue;
                    }
                    // 33 is SPAN_EXCLUSIVE_EXCLUSIVE. The span covers the range from intValue up
                    // to, but not including, intValue1.
                    spannable.setSpan(new za1(1, typeface), intValue, intValue1, 33);
                    return Unit.INSTANCE;
                }
            }
        }

        public MenuActionHandler2(int kind, Object arg0, Object arg1) {
            this.kind = kind;
            this.arg0 = arg0;
            this.arg1 = arg1;
        }
    }
