/*
 * Gathers static entry points over other parts of the program. Several names lead to the same
 * lazily built search engine database, and three path getters return the same external app-data
 * directory. The window and system-bar helpers reach the activity held by TabManager.instance, so
 * it must already be set and be an Activity. The remaining helpers are pure: they convert
 * Compose's packed IntSize to a packed Size and check list indices by throwing
 * IndexOutOfBoundsException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.Window;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

import com.blankj.utilcode.util.PathUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import module.bookmark_and_history.bookmark.BookmarkCutActivity;
import module.searchengine.SearchEngineDB;

/**
 * Static helpers the program reaches under one name: the search engine database, the app's
 * storage paths, the bookmark folder picker, the current activity's window and system bars, and
 * a few Compose and list helpers (size packing, scrolling, index checks, the copy key mapping).
 */
public final class AppContainer {
    /** Maps a hardware key event to a text command (only copy is mapped). */
    public static final KeyMapper keyMapper = new KeyMapper();

    private AppContainer() {
    }

    /** The search engine database (the lazy SearchEngineDB). */
    public static SearchEngineDB getSearchEngineDb() {
        // The value is made on the first call and reused after that; the cast expects engineLazy
        // to yield a SearchEngineDB.
        return (SearchEngineDB) SearchEngineDB.engineLazy.getValue();
    }

    public static SearchEngineDB getSearchEngineDB() {
        return getSearchEngineDb();
    }

    public static SearchEngineDB getInstance() {
        return getSearchEngineDb();
    }

    public static SearchEngineDB get() {
        return getSearchEngineDb();
    }

    /** The app's directory on external storage (Android/data/package). */
    public static String getExternalAppDataPath() {
        return PathUtils.getExternalAppDataPath();
    }

    /** Base directory of the offline pages and the ad-block rule files. */
    public static String getStoragePath() {
        // Returns exactly the path of getExternalAppDataPath, as getLogDirectory does too.
        return PathUtils.getExternalAppDataPath();
    }

    /** Directory of the crash log. */
    public static String getLogDirectory() {
        return PathUtils.getExternalAppDataPath();
    }

    /** Opens the bookmark folder picker; onPicked gets the folder's bid and its title. */
    public static void show(Context context, Function2 onPicked) {
        BookmarkCutActivity.selectFolder(context, onPicked);
    }

    public static void runWithContext(Context context, Function2 onPicked) {
        BookmarkCutActivity.selectFolder(context, onPicked);
    }

    /** Runs action with the current activity's window, on the main thread. */
    public static void runOnUi(final Function1 action) {
        // runOnUiThread runs the action at once when already on the main thread, and otherwise
        // posts it.
        final Activity activity = (Activity) TabManager.instance.activity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                action.invoke(activity.getWindow());
            }
        });
    }

    /** Posts the action to the main thread. */
    public static void run(Runnable action) {
        // Handler.post always queues, even from the main thread, so the action runs after the
        // current message finishes.
        AppContext.mainHandler.post(action);
    }

    /** The system bars controller of the current activity's window. */
    public static SystemBarsController provide() {
        Activity activity = (Activity) TabManager.instance.activity;
        Window window = activity.getWindow();
        // A new controller is made on each call, for the decor view of the current window.
        return new SystemBarsController(window, window.getDecorView());
    }

    /** A synchronized lazy value of a kotlin Function0 or a Supplier2. */
    public static Lazy createLazy(Object initializer) {
        if (initializer instanceof Function0) {
            return LazyKt.lazy((Function0) initializer);
        }
        // An initializer that is neither a Function0 nor a Supplier2 fails this cast with
        // ClassCastException.
        final Supplier2 supplier = (Supplier2) initializer;
        return LazyKt.lazy(supplier::get);
    }

    /** Compose IntSize (two ints) to Size (two float bits). */
    public static long toSize(long intSize) {
        // The high 32 bits hold the width and the low 32 bits the height, and the int casts keep
        // their sign. E.g. IntSize(100, 50), packed as 100L << 32 | 50, gives 100f and 50f.
        float width = (float) (int) (intSize >> 32);
        float height = (float) (int) (intSize & 0xffffffffL);
        // The mask stops a negative height's raw bits from sign-extending into the width's half of
        // the result.
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    public static long unpackSize(long intSize) {
        return toSize(intSize);
    }

    /** Modifier.verticalScroll(state) (the tracker is the column's ScrollState). */
    public static Modifier applyTracker(Modifier modifier, Object tracker) {
        // The arguments after the state mean: scrolling enabled, the default fling behaviour
        // (null), and no reverse scrolling. A tracker that is not a ScrollState fails the cast.
        return ScrollKt.verticalScroll(modifier, (ScrollState) tracker, true, null, false);
    }

    public static void checkElementIndex(int index, int size) {
        // An element index must name an existing item: for size 3, only 0 to 2 pass.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkPositionIndex(int index, int size) {
        // A position index may also equal size, which is the insert point after the last item: for
        // size 3, 0 to 3 pass.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static final class KeyMapper {
        /** Ctrl+C, Ctrl+Insert and the copy key are COPY; other keys map to nothing. */
        public KeyCommand commandFor(KeyEvent event) {
            // The dedicated copy key maps to COPY whatever modifiers are held.
            int code = event.getKeyCode();
            if (code == KeyEvent.KEYCODE_COPY) {
                return KeyCommand.COPY;
            }
            // Ctrl must be held without Shift or Alt, so Ctrl+Shift+C returns null.
            if (event.isCtrlPressed() && !event.isShiftPressed() && !event.isAltPressed()
                    && (code == KeyEvent.KEYCODE_C || code == KeyEvent.KEYCODE_INSERT)) {
                return KeyCommand.COPY;
            }
            return null;
        }
    }

    /**
     * Whether a user script cannot be run by hand from the page's script menu (its run button is
     * hidden): it has no injection wrapper built (GmScript.webviewConfig.userScript is empty), so
     * running it would inject nothing.
     */
    public static boolean isProtected(GmScript script) {
        String code = script.webviewConfig.userScript;
        // A null wrapper and an empty one both count as protected.
        return code == null || code.isEmpty();
    }
}
