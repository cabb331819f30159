/*
 * Holds two captured values and dispatches on kind to one of seven unrelated three-argument
 * callbacks; the kind gives arg0, arg1 and the invoke arguments their meaning. The callbacks are:
 * menu actions for a backup log entry, a downloader choice and a history record; the body of a
 * Compose context menu; a long-press editing menu for a navigation item; a Modifier builder driven
 * by an Animatable of PackedOffset values; and one that sets a typeface span on a Spannable. The
 * casts in each branch are the only contract, so a mismatched kind and argument set fails with
 * ClassCastException. Every branch returns Unit.INSTANCE except kind 5, which returns the
 * decorator's Modifier.
 */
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

public final class MenuActionHandler2 implements kotlin.jvm.functions.Function3, PreviewListener {
        public final Object arg1;
        public final int kind;
        public final Object arg0;

        @Override
        public final Object invoke(Object o, Object o1, Object o2) {
            switch (kind) {
                case 0: {
                    BackupAdapter adapter = (BackupAdapter) arg0;
                    BackupLog log = (BackupLog) arg1;
                    // The menu item and the middle Integer are only null-checked, through
                    // getClass(), which throws NullPointerException on null; the action depends
                    // solely on the resource id in o2.
                    MenuItem item = (MenuItem) o;
                    ((Integer) o1).getClass();
                    int intValue = (Integer) o2;
                    item.getClass();
                    // Ids are matched in the order copy_path, then share (nested under not-open),
                    // then open; any other id falls through and does nothing.
                    if (intValue == com.obtezo.bbrowser.R.string.copy_path) {
                        AppendUtil.copyToClipboard(log.path, (ClipboardManager) StringFormat.getSystemService("clipboard"));
                        AppendUtil.showToast("已复制", AppContext.mainHandler);
                    } else if (intValue != com.obtezo.bbrowser.R.string.open) {
                        if (intValue == com.obtezo.bbrowser.R.string.share) {

                            Context context = adapter.getContext();
                            String path = log.path;
                            // The file is exposed through the app's FileProvider authority, so
                            // receivers get a content Uri instead of the raw path; getUriForFile
                            // throws IllegalArgumentException if the path is outside the
                            // provider's configured roots.
                            Uri uri = FileProvider.getUriForFile(context, "com.obtezo.bbrowser.provider", new File(path));
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.SEND");
                            intent.putExtra("android.intent.extra.STREAM", uri);
                            intent.setType("application/octet-stream");
                            // The chooser, not the bare SEND intent, is what gets started, and the
                            // flag is added to the chooser before startActivity.
                            Intent chooser = Intent.createChooser(intent, "分享文件");
                            chooser.getClass();
                            chooser.addFlags(1);
                            context.startActivity(chooser);

                        }
                    } else {
                        CommonUtils.openDownloadedFile(adapter.getContext(), log.path, false);
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    Function1 callback = (Function1) arg0;
                    androidx.compose.foundation.contextmenu.ContextMenuColors colors = (androidx.compose.foundation.contextmenu.ContextMenuColors) arg1;
                    androidx.compose.foundation.layout.ColumnScope params = (androidx.compose.foundation.layout.ColumnScope) o;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    // The first argument to shouldExecute is false when the 0x11 bits of intValue
                    // equal 16: for example, 16 or 18 give false, while 0 or 17 give true. When
                    // shouldExecute returns false, the group is skipped with skipToGroupEnd.
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {


                        // The scope is remembered across recompositions. It is cleared before the
                        // callback refills it so that entries never accumulate.
                        Object value = composer.rememberedValue();
                        if (value == Composer.Companion.getEmpty()) {
                            value = new androidx.compose.foundation.contextmenu.ContextMenuScope();
                            composer.updateRememberedValue(value);
                        }
                        androidx.compose.foundation.contextmenu.ContextMenuScope group = (androidx.compose.foundation.contextmenu.ContextMenuScope) value;
                        group.clear$foundation_release();
                        callback.invoke(group);
                        // Content draws the entries the callback just added to group, using
                        // colors, so it must come after the clear and the callback.
                        group.Content$foundation_release(colors, composer, 0);

                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    DownloadDialogState state = (DownloadDialogState) arg0;
                    DownloadDialogViews views = (DownloadDialogViews) arg1;
                    // o1 is the chosen downloader's Integer id and o2 its display text; both are
                    // null-checked before use.
                    MenuItem item = (MenuItem) o;
                    Integer integer = (Integer) o1;
                    integer.getClass();
                    String text = (String) o2;
                    item.getClass();
                    text.getClass();
                    // The id is stored first and the label updated next, so updateViews runs last
                    // and sees both the new setting and the new text.
                    SettingsKeys.downloader.set(integer);
                    state.getBinding().downloaderName.setText(text);
                    DownloadDialogState.updateViews(views, state);
                    return Unit.INSTANCE;
                }
                case 3: {
                    BaseAdapter2 adapter = (BaseAdapter2) arg0;
                    HistoryRecord record = (HistoryRecord) arg1;
                    MenuItem item = (MenuItem) o;
                    ((Integer) o1).getClass();
                    int intValue = (Integer) o2;
                    item.getClass();
                    // Delete and edit are the only ids acted on; any other id returns without
                    // effect.
                    if (intValue == com.obtezo.bbrowser.R.string.delete) {

                        TabManager tabManager = TabManager.instance;

                        tabManager.getClass();
                        // Launches CoroutineTask with the record and code 12 on
                        // TabManager.instance, then removes the row from the adapter right away,
                        // without waiting for that task.
                        StringUtils.launch(tabManager, new CoroutineTask(record, null, 12));
                        adapter.remove(record);

                    } else if (intValue == com.obtezo.bbrowser.R.string.edit) {

                        // SearchBar.instance is created lazily, by inflating into the current tab
                        // stack's container, and then reused; a null result from inflateSearchView
                        // would make the getClass() check below throw NullPointerException.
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
                    // o2 is the item's position; the same index goes to the delete, replace and
                    // insert handlers and to the long-press and customize handlers through editor.
                    int navType = navItem.type;
                    BrowserTab tab = null;
                    // Entries appear in the order added: the first six are added for every item,
                    // and the rest depend on its type.
                    MenuController menu = new MenuController(view, null, 6);
                    menu.addMenuItem("删除", new TaskDispatcher4(itemList, intValue, 2));
                    menu.addMenuItem("替换组件", new MenuActionHandler(editor, intValue, 0));
                    menu.addMenuItem("之前插入组件", new MenuActionHandler(editor, intValue, 1));
                    menu.addMenuItem("之后插入组件", new MenuActionHandler(editor, intValue, 2));
                    menu.addMenuItem(AppendUtil.wrapNumber(navItem.span, "设置占位列数 (", ")"), new NavItemActionHandler(0, navItem, editor));
                    // The long-press label shows the label of the tab found by BrowserTab.fromId,
                    // or the placeholder text when the action is unset or fromId returns null.
                    Number number = navItem.longPressAction;
                    if (number != null) {
                        int intValue1 = number.intValue();
                        BrowserTab.Companion.getClass();
                        tab = BrowserTab.fromId(intValue1);
                    }
                    menu.addMenuItem(AppendUtil.wrapText("设置长按动作 (", tab != null ? tab.label : "无", ")"), new NavItemActionHandler(1, navItem, editor));
                    // Only an item whose type equals the menu tab's id gets the customize-menu
                    // entry.
                    if (navType == BrowserTab.menu.id) {
                        menu.addMenuItem("定制菜单", new ActionConsumer(editor, 1));
                    }
                    // For the three search-box types, four more entries show current extras
                    // values: height defaults to 30 dp, and pl, pr and radius default to 0 when
                    // the key is missing. An item with empty extras therefore shows 30, 0, 0 and
                    // 0. The casts expect Integer values, so another type throws
                    // ClassCastException. Each MenuItemActionHandler gets the shown value and a
                    // distinct last argument.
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
                    // The popup is toggled only after every entry has been added.
                    menu.showOrDismissPopup();
                    return Unit.INSTANCE;
                }
                case 5: {
                    Function0 callback = (Function0) arg0;
                    Function1 decorator = (Function1) arg1;
                    androidx.compose.ui.Modifier chainable = (androidx.compose.ui.Modifier) o;
                    Composer composer = (Composer) o1;
                    ((Integer) o2).getClass();
                    // This group key must stay paired with endReplaceGroup below. The
                    // rememberedValue reads inside are positional, so their order (derived state,
                    // Animatable, effect, supplier) must not change between compositions.
                    composer.startReplaceGroup(759876635);


                    Object value = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (value == empty) {
                        // derivedStateOf(callback) is created only on the first composition and
                        // then recomputes from whatever state callback reads.
                        value = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(callback);
                        composer.updateRememberedValue(value);
                    }
                    androidx.compose.runtime.State lazyVal = (androidx.compose.runtime.State) value;

                    Object value2 = composer.rememberedValue();
                    if (value2 == empty) {
                        // The Animatable starts from callback's offset, read only once when the
                        // Animatable is created. In its constructor the third argument is the
                        // visibility threshold, and the converter maps PackedOffset values for
                        // animation.
                        long n = ((PackedOffset) lazyVal.getValue()).packedValue;
                        PackedOffset initial = new PackedOffset(n);
                        androidx.compose.animation.core.TwoWayConverter animationSpec = MagnifierDefaults.converter;
                        long unspecifiedOffset = MagnifierDefaults.threshold;
                        PackedOffset target = new PackedOffset(unspecifiedOffset);
                        value2 = new androidx.compose.animation.core.Animatable(initial, animationSpec, target, "Animatable");
                        composer.updateRememberedValue(value2);
                    }
                    androidx.compose.animation.core.Animatable animated = (androidx.compose.animation.core.Animatable) value2;

                    // Restart effect if animation state changes
                    boolean changed = composer.changedInstance(animated);
                    Object effectValue = composer.rememberedValue();
                    // The effect lambda is rebuilt when animated is a different instance, as well
                    // as on the first pass.
                    if (changed || effectValue == empty) {
                        effectValue = new DownloadStartTask(27, null, lazyVal, animated);
                        composer.updateRememberedValue(effectValue);
                    }
                    // Because the key is Unit, LaunchedEffect starts its coroutine when this group
                    // enters composition and cancels it when the group leaves, not on each
                    // recomposition.
                    EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effectValue, composer, 0);

                    androidx.compose.animation.core.AnimationState animationState = animated.getInternalState$animation_core_release();
                    boolean animationChanged = composer.changed(animationState);
                    Object animatedValue = composer.rememberedValue();
                    if (animationChanged || animatedValue == empty) {
                        // A LazyLongSupplier over the Animatable's internal state is rebuilt when
                        // that state object changes; decorator builds the returned Modifier from
                        // it.
                        animatedValue = new LazyLongSupplier(animationState, 0);
                        composer.updateRememberedValue(animatedValue);
                    }

                    androidx.compose.ui.Modifier result = (androidx.compose.ui.Modifier) decorator.invoke((Function0) animatedValue);
                    composer.endReplaceGroup();
                    return result;
                }
                default: {
                    // arg1's value must hold the AndroidParagraphIntrinsics whose typeface tracker
                    // is read and replaced below; o1 and o2 are the span's start and end.
                    Spannable spannable = (Spannable) arg0;
                    CapturedValue spanHolder = (CapturedValue) arg1;
                    androidx.compose.ui.text.SpanStyle item = (androidx.compose.ui.text.SpanStyle) o;
                    int intValue = (Integer) o1;
                    int intValue1 = (Integer) o2;
                    androidx.compose.ui.text.font.FontFamily loader = item.getFontFamily();
                    androidx.compose.ui.text.font.FontWeight style = item.getFontWeight();
                    // Null style parts fall back to FontWeight.Normal, weight 0 and slant 65535 before the
                    // typeface lookup.
                    androidx.compose.ui.text.font.FontWeight s = style == null ? androidx.compose.ui.text.font.FontWeight.Companion.getNormal() : style;
                    int fontStyle = ParagraphTypefaces.fontStyle(item);
                    int weight = fontStyle;
                    int fontSynthesis = ParagraphTypefaces.fontSynthesis(item);
                    int slant = fontSynthesis;
                    androidx.compose.ui.text.platform.AndroidParagraphIntrinsics measure = (androidx.compose.ui.text.platform.AndroidParagraphIntrinsics) spanHolder.value;
                    androidx.compose.runtime.State resolved = ParagraphTypefaces.resolveState(measure, loader, s, weight, slant);
                    Typeface typeface;

                    // An Immutable result is used directly, and the tracker stored on measure is
                    // left untouched.
                    if (resolved instanceof androidx.compose.ui.text.font.TypefaceResult.Immutable) {
                        Object typefaceValue = resolved.getValue();
                        typefaceValue.getClass();
                        typeface = (Typeface) typefaceValue;
                    }
                    else {
                        // Otherwise the result is combined with the tracker already stored on
                        // measure, the new tracker replaces the old one, and the typeface comes
                        // from the new tracker, so successive spans chain onto one stored value.
                        Object cached = ParagraphTypefaces.resolvedTypefaces(measure);
                        Object newCached = ParagraphTypefaces.newTracker(resolved, cached);
                        ParagraphTypefaces.setResolvedTypefaces(measure, newCached);
                        Object typefaceValue = ParagraphTypefaces.typefaceOf(newCached);
                        typefaceValue.getClass();
                        typeface = (Typeface) typefaceValue;
                    }
                    spannable.setSpan(new androidx.compose.ui.text.android.style.TypefaceSpan(typeface), intValue, intValue1, 33);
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
