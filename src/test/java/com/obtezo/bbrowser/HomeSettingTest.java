/*
 * Robolectric tests that drive the home settings through their views, then check what the settings
 * keys hold and what the browser screen shows. Each test starts the browser screen with
 * BrowseScreen.start and waits with HomePageTest.settle. firstStart clears the stored preferences
 * before each test. leave puts the in-memory settings keys back to their defaults, finishes the
 * activity and stops Koin, so no test sees another's state. The first test edits the local home's
 * look and reads it back from the home page's HomeView; the second picks the home kind and follows
 * the bottom bar's home button.
 */
package com.obtezo.bbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;

import module.home.localhome.homebar.HomeView;
import module.home.localhome.ui.HomeViewSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BrowserPage;
import unnamed.BrowserTab;
import unnamed.Destination;
import unnamed.HomePageMode;
import unnamed.HomeSettingPage;
import unnamed.LocalHomeController;
import unnamed.OptionsResolver;
import unnamed.PrefsHolder;
import unnamed.SettingsKeys;
import unnamed.ToolbarStyle;

import static org.robolectric.Shadows.shadowOf;

/** The home settings: the local home's look (HomeViewSettingActivity) and the home page kind. */
@RunWith(RobolectricTestRunner.class)
public class HomeSettingTest {
    /**
     * The screen each test starts; it stays null if a test fails before starting it, which is why
     * leave checks it before finishing.
     */
    private BrowserActivity activity;

    @Before
    public void firstStart() {
        // The clear is committed synchronously, so values read when the screen starts come from
        // defaults rather than from the previous test's writes.
        PrefsHolder.get().preferences.edit().clear().commit();
    }

    @After
    public void leave() {
        // Settings are cached in memory across the tests of a run: back to their defaults.
        SettingsKeys.localHomeSetting.set(new ToolbarStyle());
        // These are the three flag values the second test changes; each is set back to its own
        // getDefault.
        for (unnamed.FlagValue setting : new unnamed.FlagValue[] {SettingsKeys.homePageType, SettingsKeys.htmlHomeUrl,
                SettingsKeys.localHomeSlideOpenSearchV2}) {
            setting.set(setting.getDefault());
        }
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        // Stopping Koin ends the container the activity's start began, so the next test's start
        // can begin a fresh one.
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * The settings screen of the local home (as the home page's menu starts it): the search box
     * height, the icon colour and a wallpaper picked from an image are kept when it is left, and
     * the home page shows them.
     */
    @Test
    public void theLocalHomeLookIsKeptAndShownOnTheHomePage() throws Exception {
        activity = BrowseScreen.start();
        HomePageTest.settle();
        // Built straight from an intent on the browser activity, as the home page's menu starts
        // it; setup runs it through create, start and resume.
        HomeViewSettingActivity settings = Robolectric.buildActivity(HomeViewSettingActivity.class,
                new Intent(activity, HomeViewSettingActivity.class)).setup().get();
        // Runs work posted during setup so the binding's views are ready before they are clicked.
        ShadowLooper.idleMainLooper();
        com.obtezo.bbrowser.databinding.HomeViewSettingActivityBinding vb =
                (com.obtezo.bbrowser.databinding.HomeViewSettingActivityBinding) settings.getBinding();

        // The search box panel: its height bar.
        vb.searchBox.performClick();
        // Clicking the search box opens the panel (morelay) that holds its height bar.
        assertEquals(View.VISIBLE, vb.morelay.getVisibility());
        // The bar's progress is applied to the search box's layout height at once and in the same
        // units: progress 150 gives height 150.
        vb.sbsskgd.setProgress(150);
        assertEquals(150, vb.searchBox.getLayoutParams().height);
        // Icon colour: black becomes white.
        vb.iconcolor.performClick();

        // Wallpaper: the picker's image.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "wall.png");
        // A small PNG written to the app's cache folder becomes the file the picker hands back;
        // its size and colour are not checked later.
        Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        vb.img.performClick();
        ShadowActivity shadow = shadowOf(settings);
        // Takes the request the wallpaper button started; receiveResult then answers it with
        // RESULT_OK and the file's Uri, as a picker would.
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertNotNull("the wallpaper button opens the image picker", pick);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The picked image is handled off the main thread, so the test polls until iconName is set
        // instead of asserting at once.
        HomePageTest.waitFor(() -> settings.getSettings().iconName != null);
        String wallpaper = settings.getSettings().iconName;
        assertNotNull("the picked image is kept as the wallpaper", wallpaper);
        // iconName holds the path of a file the activity wrote, not the picked Uri; isFile shows
        // that file exists.
        assertTrue(new File(wallpaper).isFile());

        // Leaving keeps the settings.
        vb.goback.performClick();
        // goback stores the settings and finishes the screen; idling lets that finish before
        // localHomeSetting is read.
        ShadowLooper.idleMainLooper();
        assertTrue(settings.isFinishing());
        ToolbarStyle stored = (ToolbarStyle) SettingsKeys.localHomeSetting.get();
        assertEquals(150, stored.height);
        // The icon colour toggle is stored as a colour string, and the home page later shows it as
        // Color.WHITE on the title text.
        assertEquals("#FFFFFF", stored.defaultColor);
        assertEquals(wallpaper, stored.iconName);

        // The home page shows them.
        LocalHomeController home = (LocalHomeController) BrowseScreen.page();
        // updateStyle makes the home controller read localHomeSetting again; without it the home
        // page keeps its earlier look.
        home.updateStyle();
        HomeView view = home.getHolder().homeView;
        assertEquals(150, view.getVb().searchBar.getLayoutParams().height);
        assertEquals(Color.WHITE, view.getVb().titleText.getCurrentTextColor());
    }

    /**
     * The home settings page (the settings page's "主页" entry): the home kind chosen there is what
     * the bar's home button opens, the web address from its dialog or the local home; the pull-down
     * search switch is kept.
     */
    @Test
    public void theHomeKindChosenIsWhatTheHomeButtonOpens() throws Exception {
        activity = BrowseScreen.start();
        HomePageTest.settle();
        // Opens the home settings page on the browser screen, as the settings page's entry does.
        OptionsResolver.navigate(Destination.home_setting, null, null, 3);
        HomePageTest.settle();
        assertTrue("the home settings page: " + BrowseScreen.page(), BrowseScreen.page() instanceof HomeSettingPage);
        HomeSettingPage page = (HomeSettingPage) BrowseScreen.page();
        // With the preferences cleared, the local home is the kind selected.
        assertTrue(page.local.isChecked());

        page.url.performClick();
        // Choosing the address stores HomePageMode.URL's value at once; it is read back as a
        // Number because the key holds a boxed value, and the local choice is unchecked in the
        // same step.
        assertEquals(HomePageMode.URL.value, ((Number) SettingsKeys.homePageType.get()).intValue());
        assertFalse(page.local.isChecked());
        page.urlRow.performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's input has no id known to the test, so it is found by type with find.
        EditText input = find(dialog.getWindow().getDecorView(), EditText.class);
        input.setText("ftp://127.0.0.1/no");
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // An ftp address is refused: after confirming, the stored address is unchanged.
        assertEquals("", SettingsKeys.htmlHomeUrl.get());
        page.urlRow.performClick();
        ShadowLooper.idleMainLooper();
        dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText("http://127.0.0.1:9/start");
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // An http address with a port and a path is stored as typed.
        assertEquals("http://127.0.0.1:9/start", SettingsKeys.htmlHomeUrl.get());

        page.slideOpenSearch.performClick();
        // One click stores false; the reopened page later shows the switch unchecked.
        assertFalse((Boolean) SettingsKeys.localHomeSlideOpenSearchV2.get());

        // The bar's home button opens the chosen address.
        HomeIconListTest.layout(activity.getWindow().getDecorView());
        // navItem gives the home button's view, or null when the bar has none, hence the assert.
        View homeButton = BrowseScreen.navItem(page.bottomNav, BrowserTab.home);
        assertNotNull("the page's bottom bar has a home button", homeButton);
        homeButton.performClick();
        HomePageTest.settle();
        assertTrue(BrowseScreen.page() instanceof BrowserPage);
        // In URL mode the home button loads the stored address in a web page.
        assertEquals("http://127.0.0.1:9/start", BrowseScreen.tab().getUrl());

        // Back to the local home.
        OptionsResolver.navigate(Destination.home_setting, null, null, 3);
        HomePageTest.settle();
        // The page is looked up again after navigating, and it shows the choices stored earlier.
        page = (HomeSettingPage) BrowseScreen.page();
        assertTrue("the page shows what was chosen", page.url.isChecked());
        assertFalse(page.slideOpenSearch.isChecked());
        page.local.performClick();
        assertEquals(HomePageMode.LOCAL.value, ((Number) SettingsKeys.homePageType.get()).intValue());
        HomeIconListTest.layout(activity.getWindow().getDecorView());
        BrowseScreen.navItem(page.bottomNav, BrowserTab.home).performClick();
        HomePageTest.settle();
        // With LOCAL stored, the same button opens the local home controller.
        assertTrue(BrowseScreen.page() instanceof LocalHomeController);
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
