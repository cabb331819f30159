/*
 * Collects static helpers for a history list screen, a date decoration for a history RecyclerView,
 * kind checks on JSON serial descriptors and a small URL parser. parseUrl finds scheme, authority,
 * path, query and fragment by scanning for ':', '/', '?' and '#', then runs the parts through
 * percentDecode with one shared byte buffer. pathSegments and toPathString split and rejoin the
 * path of a ParsedUrl. The class is an AnimationCallback whose onStart and onStop do nothing, with
 * initialize left to subclasses.
 */
package unnamed;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.JsonExceptionsKt;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlin.ResultKt;
import androidx.compose.runtime.EffectsKt;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.obtezo.bbrowser.R;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class UrlHelper implements AnimationCallback {
    public static final void ShowContent(final Supplier2 content, Composer composer, final int i) {
        // The list, effect, click handler and row factory are kept in remembered slots so
        // recompositions reuse them; if the body is skipped, the restart scope reruns this
        // function with the same arguments.
        composer.startRestartGroup(-866823618);
        // ORing in 6 sets bits 1 and 2, so (i2 & 3) != 2 holds exactly when bit 0 of i is set, the
        // same bit passed as the second argument.
        int i2 = i | 6;
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            Object state = composer.rememberedValue();
            Object empty = ComposerConstants.empty;
            // The empty sentinel marks a slot not yet written, so the state list is created on
            // first composition only and kept afterwards.
            if (state == empty) {
                state = new SnapshotStateList();
                composer.updateRememberedValue(state);
            }
            final SnapshotStateList historyState = (SnapshotStateList) state;
            Object effect = composer.rememberedValue();
            if (effect == empty) {
                effect = new BackgroundWorker(historyState, null, 10);
                composer.updateRememberedValue(effect);
            }
            // Keyed on Unit, which never changes, so the effect starts once on first composition
            // and is not relaunched by recomposition.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effect, composer, 0);
            Modifier fillMaxWidth = LayoutModifiers.fillWidthFraction(Modifier.Companion, 1.0f);
            Object onClick = composer.rememberedValue();
            if (onClick == empty) {
                onClick = new AppSingletonProvider(5);
                composer.updateRememberedValue(onClick);
            }
            Modifier modifier = ArrayUtils2.clickable(fillMaxWidth, false, null, (Supplier2) onClick, 15);
            PaddingValues padding = TypefaceCallback.createPadding(16, 2);
            Object defaults = Defaults.defaultInstance;
            androidx.compose.foundation.layout.Arrangement.Vertical spacedAlignedArrangement = OptionsResolverPartsKt.Spacing(12, OptionsResolverPartsKt.SpacingAnchor(0));
            // The row factory is rebuilt when the remembered list instance differs from the last
            // composition, so rows never hold a stale list.
            boolean changed = composer.changed(historyState);
            Object itemContent = composer.rememberedValue();
            if (changed || itemContent == empty) {
                itemContent = new RowBinder(27, historyState);
                composer.updateRememberedValue(itemContent);
            }
            // RowBinder gets the remembered list, so the column's rows come from the same list the
            // launched effect receives.
            StringUtils.lazyColumn(modifier, null, padding, spacedAlignedArrangement, null, null, false, null, (Function1) itemContent, composer, 24960);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposition of this scope calls back with the same content and flags.
            scope.updateScope(new RecomposeCallback(i, content));
        }
    }

    public abstract void initialize();

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    /**
     * Builds "file:" followed by str, appending nothing for null, with scheme "file", no authority
     * and str as the path; "/a/b" gives "file:/a/b".
     */
    public static ParsedUrl fileUri(String str) {
        String str2 = UrlConstants.separator;
        StringBuilder sb = new StringBuilder();
        sb.append("file");
        sb.append(':');
        if (str != null) {
            sb.append(str);
        }
        return new ParsedUrl(sb.toString(), str2, "file", null, str);
    }

    public static final DateAdapter setupDateAdapter(HistoryAdapter historyAdapter) {
        // The adapter must already be attached to a RecyclerView; otherwise raiseStateError runs
        // and null is returned.
        historyAdapter.getClass();
        RecyclerView recyclerView = historyAdapter.recyclerView;
        if (recyclerView != null) {
            Context context = historyAdapter.getContext();
            RequestParams requestParams = new RequestParams();
            requestParams.adapter = historyAdapter;
            String[] stringArray = historyAdapter.getContext().getResources().getStringArray(R.array.day_of_week);
            stringArray.getClass();
            requestParams.weekDays = stringArray;
            String[] stringArray2 = historyAdapter.getContext().getResources().getStringArray(R.array.date);
            stringArray2.getClass();
            requestParams.dates = stringArray2;
            // The current time is captured once, when the decoration is built.
            requestParams.today = new Date();
            String string = historyAdapter.getContext().getString(R.string.date_format);
            string.getClass();
            requestParams.dateFormat = string;
            DateAdapter dateAdapter = new DateAdapter(context, requestParams);
            // The decoration is added to the view before it is returned, so callers receive one
            // that is already in use.
            recyclerView.addItemDecoration(dateAdapter);
            return dateAdapter;
        }
        Logger2.raiseStateError("Please get it after onAttachedToRecyclerView()");
        return null;
    }

    /**
     * Contextual descriptors are looked up and a found one is unwrapped in turn; otherwise the
     * same descriptor is returned. Inline
     * descriptors are unwrapped through element 0 until a non-inline one is reached.
     */
    public static final SerialDescriptor unwrapSingleElement(SerialDescriptor serialDescriptor, SerializersModule utils) {
        // getClass on each argument throws NullPointerException on null before any lookup.
        serialDescriptor.getClass();
        utils.getClass();
        if (StringUtils.areEqual(serialDescriptor.getKind(), PrimitiveKinds.CONTEXTUAL)) {
            DrawableUtils.lookupContextual(serialDescriptor);
            SerialDescriptor contextual = ContextAwareKt.getContextualDescriptor(utils, serialDescriptor);
            return contextual != null ? unwrapSingleElement(contextual, utils) : serialDescriptor;
        }
        if (serialDescriptor.isInline()) {
            return unwrapSingleElement(serialDescriptor.getElementDescriptor(0), utils);
        }
        return serialDescriptor;
    }

    public static final String toPathString(ParsedUrl parsedUrl) {
        List pathSegments = pathSegments(parsedUrl);
        String str = parsedUrl.separator;
        // No segments, including a null path, gives null rather than an empty string.
        if (pathSegments.isEmpty()) {
            return null;
        }
        String str2 = parsedUrl.path;
        str2.getClass();
        // Segments are joined with the separator and prefixed by it only if the raw path began
        // with it; with separator "/", "/a//b/" becomes "/a/b".
        return CollectionsKt.joinToString(pathSegments, parsedUrl.separator, !StringsKt.startsWith(str2, str, false) ? "" : str, "", -1, "...", null);
    }

    public static final List pathSegments(ParsedUrl parsedUrl) {
        String str = parsedUrl.path;
        // A null path yields the empty EmptyValue list rather than a new list.
        if (str == null) {
            return EmptyValue.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        int i = -1;
        // Cuts the path at each '/' and drops empty pieces, so leading, trailing and doubled
        // slashes vanish: "a//b/" gives [a, b].
        while (i < str.length()) {
            int i2 = i + 1;
            int next = StringsKt.indexOf(str, '/', i2, false);
            if (next == -1) {
                next = str.length();
            }
            String substring = str.substring(i2, next);
            if (substring.length() > 0) {
                arrayList.add(substring);
            }
            i = next;
        }
        return arrayList;
    }

    // Decodes %XX escapes into the shared buffer; returns the input itself when nothing was decoded.
    public static final String percentDecode(String str, byte[] bArr) {
        // bArr must hold at least three bytes per char of str, since a non-ASCII char can take
        // that many.
        int length = str.length();
        // max is the last start index where '%' still has two chars after it; a '%' in the final
        // two positions is copied as a literal char.
        int i2 = length - 2;
        int max = Math.max(0, i2);
        int i3 = 0;
        int i4 = 0;
        boolean escaped = false;
        while (true) {
            if (i3 >= max) {
                // If no escape was consumed, the input is returned as is.
                if (!escaped) {
                    return str;
                }
                // Each escape turns 3 chars into 1 byte; other chars take at most 3 bytes each.
                // "%41ab" writes 3 bytes and gives "Aab".
                if (i3 >= length) {
                    Preconditions2.checkBounds(0, i4, bArr.length);
                    // Escaped bytes and copied chars are decoded together as UTF-8, so "%C3%A9"
                    // becomes "é".
                    return new String(bArr, 0, i4, CharsetConstants.UTF_8);
                }
            } else if (str.charAt(i3) == '%') {
                int i5 = i3 + 1;
                int i6 = i3 + 3;
                // A pair that is not hex makes parseInt throw; the catch falls through, so '%' is
                // copied as a literal char and scanning resumes after it.
                try {
                    String substring = str.substring(i5, i6);
                    ComposeUtils.checkRadix(16);
                    // Two hex digits give 0 to 255 and the cast keeps the low 8 bits: "E4" gives
                    // 228, stored as -28.
                    bArr[i4] = (byte) Integer.parseInt(substring, 16);
                    i4++;
                    i3 = i6;
                    escaped = true;
                    continue;
                } catch (NumberFormatException unused) {
                }
            }
            // ASCII chars are stored as is; other chars as their UTF-8 bytes.
            if (str.charAt(i3) < 0x80) {
                bArr[i4] = (byte) str.charAt(i3);
                i4++;
                i3++;
            } else {
                // codePointAt joins a surrogate pair, so a supplementary char writes 4 bytes and
                // advances the index by 2.
                int cp = str.codePointAt(i3);
                byte[] enc = String.valueOf(Character.toChars(cp)).getBytes(StandardCharsets.UTF_8);
                System.arraycopy(enc, 0, bArr, i4, enc.length);
                i4 += enc.length;
                i3 += Character.charCount(cp);
            }
        }
    }

    /**
     * A MAP descriptor yields MAP only when its unwrapped key kind is a PrimitiveKind or ENUM; any
     * other key kind throws.
     */
    public static final JsonKind classifyKind(Json json, SerialDescriptor descriptor) {
        descriptor.getClass();
        SerialKind kind = descriptor.getKind();
        // Polymorphic kinds are tested first; any kind other than polymorphic, LIST or MAP falls
        // through to OBJ.
        if (kind instanceof PolymorphicKind) {
            return JsonKind.POLY_OBJ;
        }
        if (StringUtils.areEqual(kind, SerialKinds.LIST)) {
            return JsonKind.LIST;
        }
        if (StringUtils.areEqual(kind, SerialKinds.MAP)) {
            // Element 0 of a map descriptor is its key; unwrapping lets an inline or contextual
            // key be judged by its underlying kind.
            SerialDescriptor keyDescriptor = unwrapSingleElement(descriptor.getElementDescriptor(0), json.getSerializersModule());
            SerialKind keyKind = keyDescriptor.getKind();
            if (keyKind instanceof PrimitiveKind) {
                return JsonKind.MAP;
            }
            if (StringUtils.areEqual(keyKind, PrimitiveKinds.ENUM)) {
                return JsonKind.MAP;
            }
            throw JsonExceptionsKt.InvalidKeyKindException(keyDescriptor);
        }
        return JsonKind.OBJ;
    }

    // Splits the url into scheme, authority, path, query and fragment and percent-decodes the parts.
    public static ParsedUrl parseUrl(String str) {
        String str2;
        // When the platform separator is not "/", str2 has it replaced by "/", while str keeps the
        // raw text for the "//" check and the equals test below.
        String str3 = UrlConstants.separator;
        if (!StringUtils.areEqual(str3, "/")) {
            str2 = StringsKt.replace(str, str3, "/", false);
        } else {
            str2 = str;
        }
        boolean schemeAllowed = true;
        int fragmentStart = -1;
        int pathStart = -1;
        int queryStart = -1;
        int authorityStart = -1;
        int schemeEnd = -1;
        // Each boundary is taken only at its first valid occurrence: '#' starts the fragment, '?'
        // before any '#' starts the query, and ':' ends the scheme only before any '/', '?' or
        // '#'.
        for (int i5 = 0; i5 < str2.length(); i5++) {
            char charAt = str2.charAt(i5);
            if (charAt != '#') {
                if (charAt != '/') {
                    if (charAt != ':') {
                        if (charAt == '?' && queryStart == -1 && fragmentStart == -1) {
                            queryStart = i5 + 1;
                        }
                    } else if (schemeAllowed && queryStart == -1 && fragmentStart == -1) {
                        int i6 = i5 + 2;
                        if (i6 < str.length() && str.charAt(i5 + 1) == '/' && str.charAt(i6) == '/') {
                            authorityStart = i5 + 3;
                            schemeAllowed = false;
                            schemeEnd = i5;
                            i5 = i6;
                        } else if (str2.equals(str)) {
                            pathStart = i5 + 1;
                            schemeEnd = i5;
                            i5 = pathStart;
                            authorityStart = i5;
                        }
                    }
                } else if (pathStart == -1 && queryStart == -1 && fragmentStart == -1) {
                    // The first '/' starts the path: at index 0 when no authority was found, so
                    // "a/b" is all path, otherwise at the slash itself.
                    if (authorityStart == -1) {
                        pathStart = 0;
                    } else {
                        pathStart = i5;
                    }
                    schemeAllowed = false;
                }
            } else if (fragmentStart == -1) {
                fragmentStart = i5 + 1;
            }
        }
        // min ends the query just before '#', and min2 ends path and authority before '?' or '#';
        // a missing delimiter counts as MAX_VALUE so the string end is used.
        int min = Math.min(fragmentStart == -1 ? Integer.MAX_VALUE : fragmentStart - 1, str2.length());
        int min2 = Math.min(queryStart == -1 ? Integer.MAX_VALUE : queryStart - 1, min);
        String scheme;
        String authority;
        // Scheme and authority exist only once a ':' was accepted; a bare path leaves both null.
        if (authorityStart != -1) {
            scheme = str2.substring(0, schemeEnd);
            authority = str2.substring(authorityStart, Math.min(pathStart != -1 ? pathStart : Integer.MAX_VALUE, min2));
        } else {
            authority = null;
            scheme = null;
        }
        String path;
        if (pathStart != -1) {
            path = str2.substring(pathStart, min2);
        } else {
            path = null;
        }
        String query;
        if (queryStart != -1) {
            query = str2.substring(queryStart, min);
        } else {
            query = null;
        }
        String fragment;
        if (fragmentStart != -1) {
            fragment = str2.substring(fragmentStart, str2.length());
        } else {
            fragment = null;
        }
        // One buffer, sized to three bytes per char of the longest part, serves every decode. Each
        // call builds its String before the next reuses the buffer.
        byte[] bArr = new byte[3 * Math.max(0,
                Math.max(scheme != null ? scheme.length() : 0,
                Math.max(authority != null ? authority.length() : 0,
                Math.max(path != null ? path.length() : 0,
                Math.max(query != null ? query.length() : 0, fragment != null ? fragment.length() : 0)))))];
        String decodedScheme = scheme != null ? percentDecode(scheme, bArr) : null;
        String decodedAuthority = authority != null ? percentDecode(authority, bArr) : null;
        String decodedPath = path != null ? percentDecode(path, bArr) : null;
        if (query != null) {
            percentDecode(query, bArr);
        }
        if (fragment != null) {
            percentDecode(fragment, bArr);
        }
        // The result carries the slash-normalized string and the original separator along with the
        // decoded scheme, authority and path.
        return new ParsedUrl(str2, str3, decodedScheme, decodedAuthority, decodedPath);
    }
}
