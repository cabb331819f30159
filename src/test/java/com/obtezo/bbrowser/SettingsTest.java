/*
 * Drives the settings pages reached from the browser screen's menu under Robolectric, where
 * classic Android views and Compose content are mixed. Each test starts BrowserActivity on a web
 * URL, opens the bottom bar's menu sheet, taps its Setting entry and then finds rows by their
 * shown text. Compose rows are found as semantics nodes and clicked by invoking their OnClick
 * action; popup lists and dialogs are reached by walking every window's root view. Most steps end
 * in settle(), which idles the main looper and lays the window out at a fixed size so
 * recomposition and layout are done before the next lookup. Values are read back from
 * SettingsKeys, and leave() puts the changed ones back to their defaults, clears the preferences
 * and stops Koin so no test sees another's state.
 */
package com.obtezo.bbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputLayout;

import module.utils.Ui;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import module.navbarv3.NavBar3;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BrowserPage;
import unnamed.ClearCacheState;
import unnamed.FlagValue;
import unnamed.MenuController;
import unnamed.MenuEntry;
import unnamed.NavBarItem;
import unnamed.SettingsKeys;
import unnamed.ThemeOptions;
import unnamed.BrowserTab;
import unnamed.BrowserTabsPage;
import unnamed.Destination;
import unnamed.MenuStore;
import unnamed.NavItem;
import unnamed.PrefsHolder;
import unnamed.TabManager;
import unnamed.WebContent;

/** The settings page, opened from the browser screen's menu, and the pages it leads to. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The browser under test: nextStarted() reads started intents from it, settle() lays out its
     * window, and leave() finishes it.
     */
    private BrowserActivity activity;

    @Before
    public void firstStart() {
        // Each test starts from cleared preferences holding only read_private set to true.
        PrefsHolder.get().preferences.edit().clear().putBoolean("read_private", true).commit();
        // The menu entries are held in MenuStore.menuItems, outside any one activity; clearing
        // them before and after keeps one test's menu out of the next.
        MenuStore.menuItems.clear();
    }

    @After
    public void leave() {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        MenuStore.menuItems.clear();
        // Settings keep their value in memory too (their state): the changed ones go back to
        // their defaults for the tests after.
        for (FlagValue setting : new FlagValue[]{SettingsKeys.language, SettingsKeys.nightMode,
                SettingsKeys.screenOrientation, SettingsKeys.fullScreenMode, SettingsKeys.autoClearCache,
                SettingsKeys.webNavbarCustomV3, SettingsKeys.webBottomNavbarV3, SettingsKeys.menuL,
                SettingsKeys.menuH, SettingsKeys.menuIconSize, SettingsKeys.menuConfig}) {
            // This runs before the preferences are cleared below, so any value that set() writes
            // back to storage is wiped as well.
            setting.set(setting.defaultValue);
        }
        PrefsHolder.get().preferences.edit().clear().commit();
        // Compose hands state changes on through the main looper: let it run before the next test.
        ShadowLooper.idleMainLooper();
        // Koin's global context must be stopped so the next test's activity can start it again.
        GlobalContext.INSTANCE.stopKoin();
    }

    /** The menu's Setting opens the settings page in the tab; its About row shows the version. */
    @Test
    public void settingsPageOpensFromTheMenuAndAboutShowsTheVersion() {
        openSettings();
        assertEquals(Destination.setting, ((BrowserTabsPage) page()).getDestination());
        assertNotNull(node("General"));
        // The About row is found by its shown label; click() climbs to the clickable node that
        // owns it.
        click("关于");
        assertEquals(Destination.about, ((BrowserTabsPage) page()).getDestination());
        // The text must match exactly, so this checks the About page shows the string 1.0 on its
        // own.
        assertNotNull("the version on the about page", node("1.0"));
    }



    /**
     * General settings, opened from the settings page: a language chosen on its row is kept and,
     * on the restart it offers, the browser's new screen is in that language.
     */
    @Test
    public void languageChosenInGeneralSettingsIsUsedAfterTheRestart() {
        openSettings();
        click("General");
        assertEquals(Destination.general_setting, ((BrowserTabsPage) page()).getDestination());
        click("Language");
        // The language choices open in a popup list window, not in the page's Compose tree, so
        // they are found through the window roots.
        tapWindowText("简体中文");
        assertEquals("zh-CN", SettingsKeys.language.get());
        assertNotNull("the row shows the language", node("简体中文"));
        // The restart offer is the latest dialog shown after the choice.
        AlertDialog restart = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(restart.isShowing());
        restart.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Confirming finishes this activity and starts a new BrowserActivity; nextStarted() takes
        // that intent from the activity or the application.
        assertTrue(activity.isFinishing());
        Intent next = nextStarted();
        assertEquals(BrowserActivity.class.getName(), next.getComponent().getClassName());
        // A real activity is built from the recorded intent, since Robolectric only records
        // started activities; the new one reads the stored language, and zh-CN gives the language
        // zh.
        activity = Robolectric.buildActivity(BrowserActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("zh", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Lets delayed work from the new activity run for 100 ms of looper time before the test
        // ends.
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The dark mode row opens the day/night menu; Night is kept and applied as the start applies it. */
    @Test
    public void nightModeChosenInGeneralSettingsIsApplied() {
        openSettings();
        click("General");
        click("深色模式");
        // A night mode change recreates the running activities: only this test's (the activities
        // other tests left are no longer running).
        keepNightModeDelegates(activity);
        // Choosing Night sets AppCompat's default night mode, which recreates every activity whose
        // delegate is still registered.
        tapWindowText("Night");
        // Night is stored as ThemeOptions.DARK.number, not as the AppCompat mode constant checked
        // below.
        assertEquals(ThemeOptions.DARK.number, ((Number) SettingsKeys.nightMode.get()).intValue());
        assertTrue(NavBar3.isDarkMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The delegate list is emptied first, so restoring day mode on the next line recreates no
        // activity.
        keepNightModeDelegates(null);
        // The default night mode is process-wide, so it is set back to day for the tests that
        // follow.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    /** Leaves AppCompat only the given activity's delegate (none for null) to apply night modes to. */
    static void keepNightModeDelegates(android.app.Activity kept) {
        try {
            // sActivityDelegates is AppCompatDelegate's private static set of weak references to
            // live activities' delegates; it has no public accessor, hence reflection.
            Field field = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
            field.setAccessible(true);
            java.util.Collection<?> delegates = (java.util.Collection<?>) field.get(null);
            // Null, or an activity that is not an AppCompatActivity, leaves keep null, and every
            // reference whose delegate is still alive is removed.
            Object keep = kept instanceof androidx.appcompat.app.AppCompatActivity
                    ? ((androidx.appcompat.app.AppCompatActivity) kept).getDelegate() : null;
            // Example: with kept set to this test's activity, only references to its delegate
            // stay; any other live delegate is dropped.
            delegates.removeIf(ref -> ((java.lang.ref.WeakReference<?>) ref).get() != keep);
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes a test failure instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    /** Screen orientation and full screen, set on their rows, are kept and applied to the screen. */
    @Test
    public void orientationAndFullScreenSetInGeneralSettingsAreApplied() {
        openSettings();
        click("General");
        click("屏幕方向");
        tapWindowText("Landscape");
        // The Landscape choice is stored as 1, and the activity requests landscape orientation at
        // once, without a restart.
        assertEquals(1, ((Number) SettingsKeys.screenOrientation.get()).intValue());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        // Full screen is a Compose switch, so clickSwitch() clicks the toggleable node rather than
        // the row.
        clickSwitch("Full screen");
        assertTrue((Boolean) SettingsKeys.fullScreenMode.get());
        // highlighted is a function; invoking it tells whether the menu's Full screen entry is
        // shown as on.
        assertTrue("the menu's full screen shows as on", (Boolean) MenuEntry.full_screen.highlighted.invoke());
    }

    /**
     * Clearing data: the row opens the clear-data dialog; the choices saved there are kept, and on
     * exit the browser clears without asking again.
     */
    @Test
    public void clearDataChoicesSavedInGeneralSettingsAreUsedOnExit() {
        openSettings();
        click("General");
        click("清除缓存");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The two views tapped by id are expected, by the checks below, to set clearHistory and
        // rememberChoice.
        dialog.findViewById(R.id.c1).performClick();
        dialog.findViewById(R.id.cn).performClick();
        // The neutral button saves the choices; idling lets its handler finish before the state is
        // read.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        ClearCacheState state = (ClearCacheState) SettingsKeys.autoClearCache.get();
        assertTrue(state.clearHistory);
        assertTrue(state.rememberChoice);

        // With the choice remembered, exiting must clear without showing the dialog again.
        BrowserActivity.exitApp(activity);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        // A new dialog shown on exit would now be the latest; getting the same instance back shows
        // none was opened.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    /**
     * The toolbar settings: web pages get bars of their own, and the bottom bar emptied on the
     * toolbar layout page (module.utils.Ui) is kept and shown on the web page.
     */
    @Test
    public void bottomBarEditedFromToolbarSettingsShowsOnTheWebPage() {
        // A browser that has stored its web bars' layout before (the page edits the stored one).
        SettingsKeys.webBottomNavbarV3.set(SettingsKeys.webBottomNavbarV3.get());
        activity = start("https://example.org/a");
        BrowserPage web = (BrowserPage) page();
        // Settings are opened from this web page's own menu, so web stays the page whose bottom
        // bar is checked at the end.
        tapMenuEntry(openMenu(web), "Setting");
        settle();
        click("工具栏");
        assertEquals(Destination.toolbar_setting, ((BrowserTabsPage) page()).getDestination());
        clickSwitch("单独设置网页工具栏");
        assertTrue((Boolean) SettingsKeys.webNavbarCustomV3.get());
        click("底部工具栏");
        // The bottom bar row starts Ui with the extras _t, navBarType and location; the test pins
        // their values to 0, web and 1.
        Intent intent = nextStarted();
        assertEquals(Ui.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra("_t", -1));
        assertEquals("web", intent.getStringExtra("navBarType"));
        assertEquals("1", intent.getStringExtra("location"));

        // The recorded intent is built into a real Ui activity, because Robolectric does not
        // launch started activities itself.
        Ui ui = Robolectric.buildActivity(Ui.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        ui.findViewById(R.id.qk).performClick();
        // The checks follow finish() and a looper idle, so the stored bar and the page's own bar
        // are read after Ui has closed.
        ui.finish();
        ShadowLooper.idleMainLooper();
        assertTrue(((NavBarItem) SettingsKeys.webBottomNavbarV3.get()).data.isEmpty());
        // The web page's bar shows zero items, so the page has picked up the stored bar it was
        // given.
        assertEquals(0, web.getBinding().bottomNav.data.size());
    }

    /**
     * The menu settings (Destination.menu_setting, module.utils.Ui): the entries put in the menu
     * and the rows and columns set in its form are kept, and the main menu shows them.
     */
    @Test
    public void menuArrangedInMenuSettingsShowsInTheMainMenu() {
        openSettings();
        click("菜单");
        Intent intent = nextStarted();
        assertEquals(Ui.class.getName(), intent.getComponent().getClassName());
        // The same Ui activity as the toolbar editor, started here with _t set to 2 instead of 0.
        assertEquals(2, intent.getIntExtra("_t", -1));
        Ui ui = Robolectric.buildActivity(Ui.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // A RecyclerView creates its item views only in a layout pass; without it findText would
        // find no entries.
        layout(ui.getWindow().getDecorView());
        tapText(ui.findViewById(R.id.second_recycler_view), "Setting");
        // Laid out again so the second lookup sees the list as it is after the first tap.
        layout(ui.getWindow().getDecorView());
        tapText(ui.findViewById(R.id.second_recycler_view), "Full screen");

        ui.findViewById(R.id.add_menu_button).performClick();
        ShadowLooper.idleMainLooper();
        Dialog form = ShadowDialog.getLatestDialog();
        ((TextView) form.findViewById(R.id.editText2)).setText("1");
        ((TextInputLayout) form.findViewById(R.id.textInputLayout)).getEditText().setText("1");
        // Both form fields were given 1, and the checks below expect menuL and menuH to be 1.
        form.findViewById(R.id.button).performClick();
        ShadowLooper.idleMainLooper();
        ui.finish();
        assertEquals(1, ((Number) SettingsKeys.menuL.get()).intValue());
        assertEquals(1, ((Number) SettingsKeys.menuH.get()).intValue());
        // The entries are stored as ids in the order they were tapped: setting first, then
        // full_screen.
        assertEquals(java.util.Arrays.asList("setting", "full_screen"), SettingsKeys.menuConfig.get());

        // Building a MenuController shows the main menu as a dialog, read back as the latest one.
        new MenuController(activity);
        ShadowLooper.idleMainLooper();
        Dialog menu = ShadowDialog.getLatestDialog();
        ViewPager2 pages = menu.findViewById(R.id.view_pager);
        assertEquals("one entry a page, two entries", 2, pages.getAdapter().getItemCount());
    }

    /**
     * The menu settings form confirmed with its icon size left empty: the icon size keeps its
     * value, the columns entered are kept and the form closes.
     */
    @Test
    public void menuSettingsWithAnEmptyIconSizeKeepTheOldSize() {
        openSettings();
        click("菜单");
        Ui ui = Robolectric.buildActivity(Ui.class, nextStarted()).setup().get();
        ShadowLooper.idleMainLooper();
        ui.findViewById(R.id.add_menu_button).performClick();
        ShadowLooper.idleMainLooper();
        Dialog form = ShadowDialog.getLatestDialog();
        ((TextView) form.findViewById(R.id.editText1)).setText("");
        ((TextView) form.findViewById(R.id.editText2)).setText("1");
        form.findViewById(R.id.button).performClick();
        ShadowLooper.idleMainLooper();
        ui.finish();
        // The icon size is expected to stay at 23, not to take a value parsed from the empty
        // field.
        assertEquals(23, ((Number) SettingsKeys.menuIconSize.get()).intValue());
        assertEquals(1, ((Number) SettingsKeys.menuL.get()).intValue());
        // The form must close even with the empty field.
        assertTrue(!form.isShowing());
    }

    /** The activity the browser started last (from the activity or the application). */
    Intent nextStarted() {
        // Robolectric removes the intent it returns from the queue, so each call consumes one
        // started activity.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) {
            // Activities started through the application context are recorded on the application's
            // shadow instead of the activity's.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("an activity was started", intent);
        return intent;
    }

    static void layout(View view) {
        // Measures at exactly 1080 by 2000 pixels and lays out at that size, so views get bounds
        // and lists create their item views.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 2000);
    }

    /** Taps the view (or its clickable parent) showing text under root. */
    static void tapText(View root, String text) {
        View view = findText(root, text);
        assertNotNull(text, view);
        // Climbs from the text to the first ancestor that has a click listener, the row that
        // handles the tap.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Click handlers may post work to the main looper; idling runs it before the caller checks
        // anything.
        ShadowLooper.idleMainLooper();
    }

    /** Taps the item showing text in a popup list window (a popup menu's). */
    void tapWindowText(String text) {
        settle();
        // windowRoots() is newest first, so the most recently opened popup is searched first.
        for (View root : windowRoots()) {
            // A popup's list has no item views until it is measured and laid out.
            layout(root);
            View view = findText(root, text);
            if (view == null) {
                continue;
            }
            View item = view;
            // Climbs until the parent is the AdapterView, so item is the list row itself and its
            // position can be looked up.
            while (!(item.getParent() instanceof AdapterView)) {
                item = (View) item.getParent();
            }
            AdapterView list = (AdapterView) item.getParent();
            int position = list.getPositionForView(item);
            // performItemClick passes position and id to the list's item click listener, as a real
            // tap on the row would.
            list.performItemClick(item, position, list.getItemIdAtPosition(position));
            settle();
            return;
        }
        // Reached only when no window shows the text.
        throw new AssertionError("no window shows " + text);
    }

    /** Clicks the switch (the toggleable node) of the row showing text. */
    void clickSwitch(String text) {
        SemanticsNode node = node(text);
        assertNotNull("a row showing " + text, node);
        SemanticsNode target = null;
        // Searches the text node's subtree first, then each ancestor's, until a clickable
        // toggleable node turns up; a label with no switch below it thus finds the switch beside
        // it in its row.
        while (target == null && node != null) {
            target = clickable(node);
            node = node.getParent();
        }
        assertNotNull("a switch in the row " + text, target);
        // The OnClick action holds a Kotlin Function0; invoking it clicks the switch as an
        // accessibility click would.
        AccessibilityAction action = (AccessibilityAction) target.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        ((kotlin.jvm.functions.Function0<?>) action.getAction()).invoke();
        settle();
    }

    private static SemanticsNode clickable(SemanticsNode node) {
        // Both the click action and a toggleable state are required, so a plain clickable row is
        // not mistaken for its switch.
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && node.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())) {
            return node;
        }
        // Depth-first, so the first switch in child order is returned.
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickable(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ the screen

    void openSettings() {
        activity = start("https://example.org/a");
        tapMenuEntry(openMenu((BrowserPage) page()), "Setting");
        settle();
        // The settings page replaces the tab's web content with a BrowserTabsPage.
        assertTrue(page() instanceof BrowserTabsPage);
    }

    static WebContent page() {
        // The tab manager's current web content, which each test treats as the page on screen.
        return TabManager.instance.getCurrentWebContent();
    }

    static BrowserActivity start(String url) {
        // An ACTION_VIEW intent carrying the URL, so the browser opens that page at start; setup()
        // takes the activity through create, start and resume.
        BrowserActivity started = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(RuntimeEnvironment.getApplication(), BrowserActivity.class))
                .setup().get();
        ShadowLooper.idleMainLooper();
        return started;
    }

    /** Lets frames, layout and recomposition run. */
    void settle() {
        // Ten rounds of 20 ms each, so 200 ms of looper time, with a fresh layout after each
        // round; it needs activity to be set.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            View decor = activity.getWindow().getDecorView();
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 2000);
        }
    }

    /** Taps the menu button of the page's bottom bar; the menu sheet it opens. */
    static Dialog openMenu(BrowserPage page) {
        NavBar3 bottom = page.getBinding().bottomNav;
        int position = -1;
        // The last menu button found wins; position stays -1 when the bar has none.
        for (int i = 0; i < bottom.data.size(); i++) {
            if (((NavItem) bottom.data.get(i)).type == BrowserTab.menu.id) {
                position = i;
            }
        }
        assertTrue("the bottom bar has a menu button", position >= 0);
        // A view holder exists only for items the RecyclerView has laid out.
        RecyclerView.ViewHolder holder = bottom.rec.findViewHolderForAdapterPosition(position);
        holder.itemView.performClick();
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    static void tapMenuEntry(Dialog menu, String title) {
        View view = findText(menu.getWindow().getDecorView(), title);
        assertNotNull("menu entry " + title, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static View findText(View view, String text) {
        // contentEquals compares by characters, so styled text (a Spanned) matches plain text too;
        // the search is depth-first and returns the first match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ Compose content

    /** The node showing text in the current page's Compose content, or in a popup over it. */
    SemanticsNode node(String text) {
        // Up to 20 tries, each running settle(), so up to 4 s of looper time passes before null is
        // returned.
        for (int i = 0; i < 20; i++) {
            SemanticsNode found = nodeNow(text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private SemanticsNode nodeNow(String text) {
        settle();
        List<View> roots = new ArrayList<>();
        // The page's root comes first, so its content is found before a popup showing the same
        // text.
        roots.add(page().getRootView());
        roots.addAll(windowRoots());
        for (View root : roots) {
            List<RootForTest> owners = new ArrayList<>();
            composeRoots(root, owners);
            for (RootForTest owner : owners) {
                // The unmerged tree keeps each text on its own node even inside a merged clickable
                // row; callers climb parents to find the click.
                SemanticsNode found = find(owner.getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the row (the clickable node) that shows text. */
    void click(String text) {
        SemanticsNode node = node(text);
        assertNotNull("a row showing " + text, node);
        // getParent() is null at the root, so a text with no clickable ancestor fails the
        // assertion.
        while (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            node = node.getParent();
            assertNotNull("a clickable row showing " + text, node);
        }
        AccessibilityAction action = (AccessibilityAction) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        ((kotlin.jvm.functions.Function0<?>) action.getAction()).invoke();
        settle();
    }

    private static SemanticsNode find(SemanticsNode node, String text) {
        SemanticsConfiguration config = node.getConfig();
        // The Text property holds a list of AnnotatedString; a node matches when any entry equals
        // the text exactly.
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (Object shown : (List<?>) config.get(SemanticsProperties.INSTANCE.getText())) {
                if (text.equals(((AnnotatedString) shown).getText())) {
                    return node;
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void composeRoots(View view, List<RootForTest> found) {
        // Compose hosts its content in views implementing RootForTest; a view tree can hold
        // several, and all are collected.
        if (view instanceof RootForTest) {
            found.add((RootForTest) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                composeRoots(group.getChildAt(i), found);
            }
        }
    }

    /** The root views of every window shown (popups and dialogs included), newest first. */
    @SuppressWarnings("unchecked")
    static List<View> windowRoots() {
        try {
            // WindowManagerGlobal is hidden; its mViews list holds one root view per added window,
            // oldest first.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            // Copied before reversing, so the framework's own list keeps its order.
            List<View> list = new ArrayList<>((List<View>) views.get(instance));
            java.util.Collections.reverse(list);
            return list;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
