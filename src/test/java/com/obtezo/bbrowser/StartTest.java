package com.obtezo.bbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import unnamed.TabManager;

/**
 * Starts the program as a launcher does: APP from the manifest, then the activity that answers the
 * launcher intent. Run alone (`mvn test -Dtest=StartTest -Dstart.url=...`) it is the start command:
 * it saves the drawn screen as target/start.png and prints its path.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void launcherIntentStartsTheBrowserWithATab() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof APP);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);
        assertEquals(BrowserActivity.class.getName(), found.get(0).activityInfo.name);
        Intent intent = new Intent(launcher).setClassName(RuntimeEnvironment.getApplication(),
                found.get(0).activityInfo.name);
        String url = System.getProperty("start.url", "");
        if (!url.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClassName(
                    RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
        }
        ActivityController<BrowserActivity> controller =
                Robolectric.buildActivity(BrowserActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        BrowserActivity activity = controller.get();
        assertNotNull(TabManager.instance.currentTab);
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(1080 / 2, 2340 / 2, Bitmap.Config.ARGB_8888);
        root.measure(View.MeasureSpec.makeMeasureSpec(bitmap.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(bitmap.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, bitmap.getWidth(), bitmap.getHeight());
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + png);
    }
}
