/*
 * Routes ResourcesCompat font delivery to subclasses: the framework's onFontRetrieved and the
 * direct applyTypeface both end in onTypefaceRetrieved, and failures reach onFontRetrievalFailed,
 * which a subclass must implement. The static helpers share no state with the callback; they
 * forward to AndroidX lifecycle, Color, Compose modifier and padding builders, and the home-item
 * database, whose rows writeHomeIcons exports to a newline-separated backup file.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.io.File;
import java.io.IOException;
import java.util.List;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import module.home.localhome.room.HomeItemDB;

/**
 * The callback of a font being loaded (androidx ResourcesCompat.FontCallback): a loaded font is
 * handed to onTypefaceRetrieved (applyTypeface is the form the posted delivery calls), a failure
 * to onFontRetrievalFailed.
 *
 * Its static part holds helpers the program reaches under this name: lifecycle scopes, colours,
 * layout modifiers and padding values in dp, and the home-icon backup file.
 */
public abstract class TypefaceCallback extends ResourcesCompat.FontCallback {

    public abstract void onTypefaceRetrieved(Typeface typeface);

    @Override
    public void onFontRetrieved(Typeface typeface) {
        onTypefaceRetrieved(typeface);
    }

    /** Hands a loaded font over (posted on the handler the font request named). */
    public final void applyTypeface(Typeface typeface) {
        // Goes through onFontRetrieved rather than straight to onTypefaceRetrieved, so an override
        // of onFontRetrieved also sees fonts delivered this way.
        onFontRetrieved(typeface);
    }

    /** The coroutine scope of owner's lifecycle. */
    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** A colour string such as #RRGGBB or #AARRGGBB. */
    public static int parseColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse; #80FF0000
        // gives alpha 0x80 with full red.
        return Color.parseColor(color);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** modifier filling the whole width. */
    public static Modifier fillMaxWidth(Modifier modifier) {
        return Modifiers.fillMaxWidth(modifier, 1.0f);
    }

    /**
     * modifier padded horizontally and vertically (dp), in Kotlin's default-argument form: bit 1
     * of mask leaves the horizontal padding at 0, bit 2 the vertical one.
     */
    public static Modifier paddingWithDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        // Example: horizontal 16, vertical 8 and mask 1 pad 0 horizontally and 8 vertically; mask
        // 3 pads nothing.
        return Modifiers.paddingSymmetric(modifier, (mask & 1) != 0 ? 0.0f : horizontal, (mask & 2) != 0 ? 0.0f : vertical);
    }

    /**
     * Padding values (dp) of horizontal and vertical padding, in Kotlin's default-argument form:
     * bit 1 of mask leaves the horizontal padding at 0, bit 2 the vertical one.
     */
    public static PaddingValues createPadding(float horizontal, int mask) {
        // The vertical value is always 0. Example: horizontal 12 with mask 0 gives 12 and 0; mask
        // 1 gives 0 and 0.
        return ComposeValues.paddingValues((mask & 1) != 0 ? 0.0f : horizontal, 0.0f);
    }

    /**
     * modifier padded at the start, top, end and bottom (dp), in Kotlin's default-argument form:
     * bits 1, 2, 4 and 8 of mask leave that side at 0.
     */
    public static Modifier createPadding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        // Example: start 4, top 8, end 4, bottom 8 with mask 5 (bits 1 and 4) gives 0, 8, 0 and 8.
        return Modifiers.padding(modifier, (mask & 1) != 0 ? 0.0f : start, (mask & 2) != 0 ? 0.0f : top,
                (mask & 4) != 0 ? 0.0f : end, (mask & 8) != 0 ? 0.0f : bottom);
    }

    /**
     * Writes the home icons to a backup text file: the header line {"meta":{"type":"homeicon"}}
     * and then one JSON object per icon keyed by the home_item columns (CachedPageSerializer), the
     * form BackupRecordImporter restores.
     */
    public static void writeHomeIcons(String path) throws IOException {
        File file = new File(path);
        // Runs before the database is read, so an exception from the read or the encoding leaves
        // no backup file at path.
        if (file.exists()) {
            file.delete();
        }
        List items = ((HomeItemDB) HomeItemDB.Companion.getValue()).getHomeItemDao().getAllItems();
        // The header takes the first line; each item adds one JSON object and a newline, so two
        // icons give three lines.
        StringBuilder text = new StringBuilder("{\"meta\":{\"type\":\"homeicon\"}}\n");
        for (Object item : items) {
            text.append(JsonHolder.json.encodeToString(CachedPageSerializer.INSTANCE, (CachedPage) item)).append('\n');
        }
        // Written in one call as UTF-8 after the whole text is built; an empty item list still
        // writes the header line.
        FilesKt.writeText(file, text.toString(), Charsets.UTF_8);
    }
}
