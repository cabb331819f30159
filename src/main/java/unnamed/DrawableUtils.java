/*
 * Static helpers that forward to libraries or other program code. They load drawables through
 * AppCompatResources, add an onPlaced modifier, and provide the rectangle shape. They also build a
 * tab item with ItemListFactory, swapping argument order and mask bits, look up a download icon,
 * and read a descriptor's captured class.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.webkit.WebResourceRequest;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import com.obtezo.bbrowser.BrowserActivity;

/**
 * Small helpers named DrawableUtils by their callers: drawables from resources (AppCompat, so
 * vector drawables load on every API level), the item of a new tab, a download row's icon, and
 * Compose's rectangle shape.
 */
public final class DrawableUtils {
    /** modifier followed by a callback that runs once the content is placed (Compose's Modifier.onPlaced). */
    public static androidx.compose.ui.Modifier applyChainable(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onPlaced) {
        // Compose gives the callback the placed layout's coordinates, and the rest of the modifier
        // chain is unchanged.
        return androidx.compose.ui.layout.OnPlacedModifierKt.onPlaced(modifier, onPlaced);
    }

    /** Compose's RectangleShape. */
    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();

    private DrawableUtils() {
    }

    public static Drawable loadDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    public static Drawable get(Context context, int resId) {
        return loadDrawable(context, resId);
    }

    /** The item of a new tab showing url (title shown until the page has its own); see ItemListFactory.create. */
    public static ItemList3 createTab(String url, String title, Integer type, WebResourceRequest request, Message msg, int mask) {
        // The mask bits name the same defaults as ItemListFactory.create's, with url and title in
        // its order: bit 1 the title, bit 2 the url.
        int swapped = (mask & ~3) | ((mask & 1) << 1) | ((mask & 2) >> 1);
        // title goes first and url second, the order ItemListFactory.create takes.
        return ItemListFactory.create(title, url, type, request, msg, swapped);
    }

    /** The icon of a download row: FileIcons.loadIcon (an APK's icon, the image or video itself, or null). */
    public static Object resolveIcon(BrowserActivity activity, String path) {
        return FileIcons.loadIcon(activity, path);
    }

    /** The class a contextual descriptor was captured for (kotlinx's capturedKClass), or null. */
    public static kotlin.reflect.KClass lookupContextual(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return kotlinx.serialization.descriptors.ContextAwareKt.getCapturedKClass(descriptor);
    }
}
