/*
 * Drives the app in Robolectric the way a launcher would, and checks four things: the first-start
 * consent dialog, the stored "read_private" flag, addresses handed in by intent, and restoring
 * saved tabs. The preference store and Koin's global context both survive from one test to the
 * next in this process. So each test clears the preferences first, and afterwards finishes the
 * activity and stops Koin. Every activity is built through start(), which drains the main looper
 * after setup so that posted work has run before the test reads TabManager.instance. The launcher
 * test also paints the window and the consent dialog into a PNG.
 */
package com.obtezo.bbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.Destination;
import unnamed.JsonHolder;
import unnamed.PairPayload;
import unnamed.PrefsHolder;
import unnamed.SettingsKeys;
import unnamed.TabManager;
import unnamed.TabManager2;
import unnamed.TabSnapsHotData;

/**
 * Starts the program as a launcher does: APP from the manifest, then the activity that answers the
 * launcher intent. Run alone (`mvn test -Dtest=StartTest#launcherIntentStartsTheBrowser
 * -Dstart.url=...`) it is the start command: it saves the drawn screen as target/start.png and
 * prints its path.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    /**
     * The activity under test; leave() finishes it if the test left it running.
     */
    private BrowserActivity activity;

    /** The settings store outlives an application in the test process: each test starts anew. */
    @Before
    public void firstStart() {
        PrefsHolder.get().preferences.edit().clear().commit();
    }

    @After
    public void leave() {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        // Stopping Koin clears the global context so that the next test's application can start it
        // again.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void launcherIntentStartsTheBrowser() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof APP);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The activity is resolved through the package manager rather than named directly, so the
        // test checks that the manifest really sends the launcher intent to BrowserActivity.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);
        assertEquals(BrowserActivity.class.getName(), found.get(0).activityInfo.name);
        Intent intent = new Intent(launcher).setClassName(RuntimeEnvironment.getApplication(),
                found.get(0).activityInfo.name);
        // When -Dstart.url is given, the intent becomes ACTION_VIEW for that address, sent to the
        // same activity. When it is absent, the empty default keeps the plain launcher intent.
        String url = System.getProperty("start.url", "");
        if (!url.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClassName(
                    RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
        }
        activity = start(intent);
        assertNotNull(TabManager.instance.currentTab);
        assertFalse(((List<?>) TabManager.instance.tabList).isEmpty());
        // The first start asks for consent.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        assertNotNull(consent.findViewById(R.id.agreement));

        // Half of 1080x2340 gives a 540x1170 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(1080 / 2, 2340 / 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(activity.getWindow().getDecorView(), canvas, bitmap.getWidth(), bitmap.getHeight());
        // The dialog lives in its own window, so drawing the activity's decor view leaves it out.
        // It is measured and painted on top separately.
        View dialogView = consent.getWindow().getDecorView();
        // Nine tenths of the width: 540 * 9 / 10 = 486, which leaves (540 - 486) / 2 = 27 pixels
        // on each side once centred.
        int dialogWidth = bitmap.getWidth() * 9 / 10;
        // AT_MOST lets the dialog take its own height, up to the full bitmap height.
        dialogView.measure(View.MeasureSpec.makeMeasureSpec(dialogWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(bitmap.getHeight(), View.MeasureSpec.AT_MOST));
        // Translucent black over the whole screen, painted before the dialog as the dim behind it.
        canvas.drawColor(0x99000000);
        canvas.translate((bitmap.getWidth() - dialogWidth) / 2f,
                (bitmap.getHeight() - dialogView.getMeasuredHeight()) / 2f);
        // Clipping to the dialog's box and then filling white gives the dialog an opaque
        // background before its views draw.
        canvas.clipRect(0, 0, dialogWidth, dialogView.getMeasuredHeight());
        canvas.drawColor(0xFFFFFFFF);
        // draw() measures again with EXACTLY in both directions, using the height found under
        // AT_MOST, and lays the view out at the canvas's current translation.
        draw(dialogView, canvas, dialogWidth, dialogView.getMeasuredHeight());
        // The path is relative to the working directory, so the absolute path is printed for
        // finding the file.
        File png = new File("target/start.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + png);
    }

    @Test
    public void consentIsAskedUntilAgreedAndDenyingLeaves() {
        // The preferences are cleared, so consent is shown. Denying it finishes the activity and
        // stores no flag.
        activity = start(launcher());
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        consent.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertFalse(PrefsHolder.get().preferences.getBoolean("read_private", false));

        // Denial saved nothing, so a second start asks again.
        activity = start(launcher());
        consent = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());
        assertTrue(PrefsHolder.get().preferences.getBoolean("read_private", false));
        activity.finish();

        // After agreement, the third start shows no new dialog: the latest dialog is still the one
        // from the second start.
        activity = start(launcher());
        assertSame(consent, ShadowDialog.getLatestDialog());
    }

    @Test
    public void handedInAddressesOpenInTheTab() {
        activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/a"))
                .setClass(RuntimeEnvironment.getApplication(), BrowserActivity.class));
        assertEquals("https://example.org/a", ((TabManager2) TabManager.instance.currentTab).getUrl());

        // A SHORTCUT_URL extra handed to the running activity changes the current tab's address
        // once the looper runs.
        activity.handleIntent(new Intent().putExtra("SHORTCUT_URL", "https://example.org/b"));
        ShadowLooper.idleMainLooper();
        assertEquals("https://example.org/b", ((TabManager2) TabManager.instance.currentTab).getUrl());
    }

    @Test
    public void savedTabsAreRestoredOnTheNextStart() throws Exception {
        activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/kept"))
                .setClass(RuntimeEnvironment.getApplication(), BrowserActivity.class));
        // The tab record is written asynchronously. The loop polls up to 100 times at 50 ms each,
        // about 5 seconds, and drains the looper each time so that posted saves run, until
        // SettingsKeys.tabRecord holds a value.
        for (int i = 0; i < 100 && SettingsKeys.tabRecord.get() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        activity.finish();

        activity = start(launcher());
        // The restart brings back two tabs, and the kept address is the current one.
        assertEquals(2, ((List<?>) TabManager.instance.tabList).size());
        assertEquals("https://example.org/kept", ((TabManager2) TabManager.instance.currentTab).getUrl());
    }

    /** A saved tab whose pages are all of kinds that are not restored is left out; the others stay. */
    @Test
    public void aSavedTabOfUnrestoredPagesLeavesTheOtherTabs() {
        // The first page uses kind 1 with a plain address. The second uses Destination.ua_info's
        // own id and url.
        TabSnapsHotData kept = new TabSnapsHotData();
        kept.pageList.add(new PairPayload(1, "https://example.org/kept", "Kept"));
        TabSnapsHotData userAgent = new TabSnapsHotData();
        userAgent.pageList.add(new PairPayload(Destination.ua_info.id, Destination.ua_info.url, "UA"));
        // The record is stored in the form the app reads it: a list of TabSnapsHotData encoded
        // through JsonHolder.json.
        SettingsKeys.tabRecord.set(JsonHolder.json.encodeToString(
                BuiltinSerializersKt.ListSerializer(TabSnapsHotData.Companion.serializer()), Arrays.asList(kept, userAgent)));
        // The last tab was the current one.
        SettingsKeys.tabNowPos.set(1);

        activity = start(launcher());
        // Only the kept tab comes back. tabNowPos pointed at the dropped tab, yet the kept tab is
        // current.
        assertEquals(1, ((List<?>) TabManager.instance.tabList).size());
        assertEquals("https://example.org/kept", ((TabManager2) TabManager.instance.currentTab).getUrl());
    }

    private static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), BrowserActivity.class);
    }

    /**
     * setup() takes the activity through create, start and resume. Idling the looper then runs
     * posted work, such as showing the consent dialog.
     */
    private static BrowserActivity start(Intent intent) {
        BrowserActivity started = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return started;
    }

    /**
     * A view that is not attached to a screen has no size of its own. It is measured and laid out
     * at exactly the given size, then drawn at the canvas's current translation and clip.
     */
    private static void draw(View view, Canvas canvas, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        view.draw(canvas);
    }
}
