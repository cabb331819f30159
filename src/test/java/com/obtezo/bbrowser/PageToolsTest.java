/*
 * Robolectric tests of the main menu's page tools on a browser page. start builds BrowserActivity
 * from a VIEW intent and idles the looper. openMenu clicks the bottom bar's menu item and returns
 * the sheet it opens, and tapMenuEntry clicks an entry found by its text through findText. A
 * WebView shadow records the find calls, so the find bar can be checked without a page engine. One
 * test sets desktop mode and full screen before starting and checks the page and window start that
 * way.
 */
package com.obtezo.bbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import module.navbarv3.NavBar3;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import unnamed.BrowserPage;
import unnamed.BrowserTab;
import unnamed.NavItem;
import unnamed.PrefsHolder;
import unnamed.SettingsKeys;
import unnamed.TabManager;

/**
 * The page tools, from the browser screen: the bottom bar's menu button opens the main menu sheet,
 * whose entries open find in page, switch desktop mode and full screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PageToolsTest.FindRecordingWebView.class)
public class PageToolsTest {
    private BrowserActivity activity;

    /** A WebView as Robolectric plays it, which also keeps the find calls it gets. */
    @Implements(WebView.class)
    public static class FindRecordingWebView extends ShadowWebView {
        /**
         * The last text passed to findAllAsync; null until the first call.
         */
        String lastFind;
        /**
         * Boxed so that null means findNext was never called; TRUE is a forward step, FALSE a
         * backward one.
         */
        Boolean lastFindNext;

        @Implementation
        protected void findAllAsync(String find) {
            lastFind = find;
        }

        @Implementation
        protected void findNext(boolean forward) {
            lastFindNext = forward;
        }
    }

    @Before
    public void firstStart() {
        PrefsHolder.get().preferences.edit().clear().putBoolean("read_private", true).commit();
    }

    @After
    public void leave() {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void findInPageFromTheMenu() {
        activity = start("https://example.org/a");
        BrowserPage page = (BrowserPage) TabManager.instance.getCurrentWebContent();
        // Shadow.extract returns the recording shadow because @Config installs it for every
        // WebView.
        FindRecordingWebView web = Shadow.extract(page.webView);

        tapMenuEntry(openMenu(page), "Find in page");
        View bar = page.getBinding().webContainer.findViewById(R.id.ed);
        assertNotNull(bar);
        ((EditText) bar).setText("example");
        assertEquals("example", web.lastFind);
        // The WebView reports its matches to the page's find listener.
        ((WebView.FindListener) page.tabOverlay.findListener).onFindResultReceived(0, 3, true);
        TextView tip = page.getBinding().webContainer.findViewById(R.id.tip);
        assertEquals("1/3", tip.getText().toString());
        page.getBinding().webContainer.findViewById(R.id.down).performClick();
        // The down button steps forward (TRUE) and the up button steps back (FALSE).
        assertEquals(Boolean.TRUE, web.lastFindNext);
        page.getBinding().webContainer.findViewById(R.id.up).performClick();
        assertEquals(Boolean.FALSE, web.lastFindNext);

        // The close button removes the bar and clears the marks; a new find starts empty.
        page.getBinding().webContainer.findViewById(R.id.close).performClick();
        // The close takes effect only after time passes, so two seconds of clock are idled. After
        // that the overlay is null, the bar is gone, and the last find call carries no text, which
        // clears the marks.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(2));
        assertNull(page.tabOverlay);
        assertNull(page.getBinding().webContainer.findViewById(R.id.ed));
        assertEquals("", web.lastFind);

        tapMenuEntry(openMenu(page), "Find in page");
        assertNotNull(page.getBinding().webContainer.findViewById(R.id.ed));
        assertEquals("", ((EditText) page.getBinding().webContainer.findViewById(R.id.ed)).getText().toString());
    }

    /** Desktop mode and full screen, once set, hold for the pages and the screen of the next start. */
    @Test
    public void desktopModeAndFullScreenHoldOnTheNextStart() {
        // Set before the screen starts, so the page's settings and the window read them as they
        // are created.
        SettingsKeys.pcMode.set(Boolean.TRUE);
        SettingsKeys.fullScreenMode.set(Boolean.TRUE);
        activity = start("https://example.org/a");
        BrowserPage page = (BrowserPage) TabManager.instance.getCurrentWebContent();
        // The user agent carries a desktop marker when desktop mode is on.
        assertTrue(page.webView.getSettings().getUserAgentString().contains("Windows NT"));
        assertFalse(activity.getWindow().getDecorView().getRootWindowInsets()
                .isVisible(android.view.WindowInsets.Type.statusBars()));
        // In full screen the bottom stub measures zero height, so the bottom bar takes no room.
        assertEquals(0, page.getBinding().bottomStub.getMeasuredHeight());
    }

    @Test
    public void menuButtonOpensTheMenuWithDesktopModeAndFullScreen() {
        activity = start("https://example.org/a");
        BrowserPage page = (BrowserPage) TabManager.instance.getCurrentWebContent();
        // Counts reloads; switching desktop mode reloads the page exactly once.
        ShadowWebView web = Shadow.extract(page.webView);
        assertFalse(page.webView.getSettings().getUserAgentString().contains("Windows"));

        Dialog menu = openMenu(page);
        assertNotNull(findText(menu.getWindow().getDecorView(), "Find in page"));
        tapMenuEntry(menu, "Desktop mode");
        // Tapping an entry closes the sheet.
        assertFalse(menu.isShowing());
        assertTrue((Boolean) SettingsKeys.pcMode.get());
        assertTrue(page.webView.getSettings().getUserAgentString().contains("Windows NT"));
        assertEquals(1, web.getReloadInvocations());

        tapMenuEntry(openMenu(page), "Full screen");
        assertTrue((Boolean) SettingsKeys.fullScreenMode.get());
        WindowInsetsController insets = activity.getWindow().getInsetsController();
        // Full screen hides the status bars and lets a swipe show them for a while; turning it off
        // returns the behaviour to BEHAVIOR_DEFAULT.
        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, insets.getSystemBarsBehavior());
        assertFalse(activity.getWindow().getDecorView().getRootWindowInsets()
                .isVisible(android.view.WindowInsets.Type.statusBars()));

        // A second tap switches each back.
        tapMenuEntry(openMenu(page), "Full screen");
        assertFalse((Boolean) SettingsKeys.fullScreenMode.get());
        assertEquals(WindowInsetsController.BEHAVIOR_DEFAULT, insets.getSystemBarsBehavior());
        tapMenuEntry(openMenu(page), "Desktop mode");
        assertFalse(page.webView.getSettings().getUserAgentString().contains("Windows"));
    }

    /** Taps the menu button of the page's bottom bar; the menu sheet it opens. */
    private static Dialog openMenu(BrowserPage page) {
        NavBar3 bottom = page.getBinding().bottomNav;
        int position = -1;
        // Scans the bar's items for the one whose type is the menu id; the loop keeps the last
        // match, and -1 means none.
        for (int i = 0; i < bottom.data.size(); i++) {
            if (((NavItem) bottom.data.get(i)).type == BrowserTab.menu.id) {
                position = i;
            }
        }
        assertTrue("the bottom bar has a menu button", position >= 0);
        // findViewHolderForAdapterPosition gives null for a position with no bound view, so this
        // relies on start having laid out the bar.
        RecyclerView.ViewHolder holder = bottom.rec.findViewHolderForAdapterPosition(position);
        holder.itemView.performClick();
        ShadowLooper.idleMainLooper();
        // The sheet the click opened is the latest dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    private static void tapMenuEntry(Dialog menu, String title) {
        View view = findText(menu.getWindow().getDecorView(), title);
        assertNotNull("menu entry " + title, view);
        // Climbs from the label to the nearest ancestor with a click listener, since the entry's
        // row, not its text, takes the click.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View findText(View view, String text) {
        // Depth-first: the first TextView in child order whose text equals the given text.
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

    private static BrowserActivity start(String url) {
        // The VIEW intent carries the page address and setClass targets the activity explicitly;
        // setup runs create, start and resume, and idling runs the posted load.
        BrowserActivity started = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(RuntimeEnvironment.getApplication(), BrowserActivity.class))
                .setup().get();
        ShadowLooper.idleMainLooper();
        return started;
    }
}
