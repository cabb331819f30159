/*
 * Static helpers under one name: Room's column lookup, a material corner treatment chosen by
 * family, list builders, case-insensitive coloring of text for the site-info URL, the text
 * direction at an offset, and composing a lazy layout from captured parts. Nothing is cached;
 * emptyThreadMap is the only shared value, a constant taken from ThreadEntries.
 */
package unnamed;

import android.database.Cursor;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Helpers the program calls under this name: Room's cursor column lookup, material's corner
 * treatment for a corner family, and list building.
 */
public final class CursorUtil {
    /**
     * Composes a lazy layout (Compose's LazyLayout(itemProvider, modifier, prefetchState,
     * measurePolicy)) with the parts a copied lazy layout captured (ComposeContentLambda2 variant 1).
     */
    public static void renderContent(final Supplier2 itemProvider, androidx.compose.ui.Modifier modifier, OwnerState ownerState,
            ViewModelHolder measurePolicy, androidx.compose.runtime.Composer composer, int changed) {
        // The method reference turns the Supplier2 into the Function0 that LazyLayout expects; the
        // provider is read through it each time it is called.
        kotlin.jvm.functions.Function0 provider = itemProvider::get;
        // A null ownerState passes no prefetch state; the final 0 sets no default-argument bits,
        // so every passed argument is used.
        androidx.compose.foundation.lazy.layout.LazyLayoutKt.LazyLayout(provider, modifier,
                ownerState != null ? ownerState.prefetchState : null, measurePolicy.measurePolicy, composer, changed, 0);
    }

    /** Compose's SnapshotThreadLocal starting map (emptyThreadMap): no thread has a value yet. */
    public static final ThreadEntries emptyThreadMap = ThreadEntries.EMPTY;

    private CursorUtil() {
    }

    /** The index of column in cursor; throws IllegalArgumentException when it is missing (Room's CursorUtil). */
    public static int getColumnIndexOrThrow(Cursor cursor, String column) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, column);
    }

    /** The index of column in cursor, or -1 (Room's CursorUtil). */
    public static int getColumnIndex(Cursor cursor, String column) {
        return androidx.room.util.CursorUtil.getColumnIndex(cursor, column);
    }

    /** The corner treatment of a corner family (MaterialShapeUtils): 1 cut, anything else rounded. */
    public static CornerTreatment createCornerTreatment(int cornerFamily) {
        // Example: family 1 gives a CutCornerTreatment; 0 or any other value gives a
        // RoundedCornerTreatment.
        if (cornerFamily == 1) {
            return new CutCornerTreatment();
        }
        return new RoundedCornerTreatment();
    }

    /** A new ArrayList holding items in order. */
    public static ArrayList toArrayList(Object[] items) {
        // A copy: the new list can grow and does not follow later changes to items.
        return new ArrayList(Arrays.asList(items));
    }

    /** A list of the given items. */
    public static List asList(Object... items) {
        // Arrays.asList gives a fixed-size view backed by items: set writes through, while add and
        // remove throw UnsupportedOperationException.
        return Arrays.asList(items);
    }

    /** The single (text, color resource) span the URL line of the site-info dialog colors (its scheme). */
    public static List applySchemeColor(kotlin.Pair span) {
        // singletonList is immutable, so callers cannot add spans to it.
        return java.util.Collections.singletonList(span);
    }

    /** text with each span's text colored, see highlight. */
    public static CharSequence buildUrlText(List spans, CharSequence text, android.content.Context context) {
        return highlight(spans, text, context);
    }

    /**
     * text with every occurrence (ignoring case) of each span's first (a String) colored with its
     * second (a color resource id).
     */
    public static CharSequence highlight(List spans, CharSequence text, android.content.Context context) {
        // Null text gives an empty string with no spans.
        if (text == null) {
            return "";
        }
        android.text.SpannableString result = new android.text.SpannableString(text);
        // Both the text and each key are lowercased with Locale.ROOT, so matching ignores case in
        // the same way whatever the device locale.
        String lower = text.toString().toLowerCase(java.util.Locale.ROOT);
        for (Object item : spans) {
            kotlin.Pair span = (kotlin.Pair) item;
            String part = span.getFirst() == null ? "" : span.getFirst().toString();
            // Empty or null keys are skipped, because an empty key would match at every position.
            if (part.isEmpty()) {
                continue;
            }
            // The second value must be an Integer color resource id; anything else throws
            // ClassCastException.
            int color = androidx.core.content.ContextCompat.getColor(context, (Integer) span.getSecond());
            String key = part.toLowerCase(java.util.Locale.ROOT);
            int from = lower.indexOf(key);
            while (from >= 0) {
                result.setSpan(new android.text.style.ForegroundColorSpan(color), from, from + key.length(), 33);
                // The next search starts after the match, so matches never overlap. Example: key
                // "aa" in "aaaa" colors 0 to 2 and 2 to 4.
                from = lower.indexOf(key, from + key.length());
            }
        }
        return result;
    }

    /**
     * Compose's TextLayoutResult.getTextDirectionForOffset (selection copy): on an empty line the
     * paragraph's direction, else the direction of the bidi run at offset.
     */
    public static ResolvedDirection directionAt(TextLayoutResult layout, int offset) {
        MultiParagraph paragraphs = layout.multiParagraph;
        int length = layout.layoutInput.text.text.length();
        // An empty text counts as one empty line, so its paragraph direction is used.
        boolean emptyLine = length == 0;
        if (!emptyLine) {
            int line = paragraphs.lineForOffset(offset);
            // An offset is on an empty line when nothing of its line lies before it and nothing
            // lies after it. Example: in "a\n\nb", offset 2 sits between two line breaks, so the
            // paragraph direction is used; offset 0 has "a" after it on its line, so the bidi run
            // direction is used.
            emptyLine = (offset == 0 || line != paragraphs.lineForOffset(offset - 1))
                    && (offset == length || line != paragraphs.lineForOffset(offset + 1));
        }
        return emptyLine ? layout.getParagraphDirection(offset) : layout.getBidiRunDirection(offset);
    }
}
