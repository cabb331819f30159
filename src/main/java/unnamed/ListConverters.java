/*
 * Collects mostly independent helpers: JSON encoding and decoding of string and record lists
 * through the shared JsonHolder.json, and a binary search over a sorted, newline-separated byte
 * list of dotted names. It also holds an HTTP protocol name parser, a request body builder that
 * fills in a charset, a lock-free removal from a shared ordered set and a camera feature group
 * resolver. Instances carry only a kind code, which picks the label toString returns; the scroll
 * feedback and popup callbacks do nothing. The decode helpers return null both for null input and
 * for input that fails to parse.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.NoWhenBranchMatchedException;

import androidx.compose.ui.window.PopupLayout;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class ListConverters implements EventHandler, android.view.ScrollFeedbackProvider {
    public final int kind;

    /**
     * kind is fixed at construction and selects behaviour in the instance methods.
     */
    public ListConverters(int kind) {
        this.kind = kind;
    }

    /**
     * Returns null for a null string and also when decoding throws, because the exception is
     * swallowed and parsed stays null. Example: the text ["a","b"] decodes to a two-element list
     * of a and b.
     */
    public static List parseJsonList(String jsonValue) {
        List decoded = null;
        Object parsed = null;
        if (jsonValue != null) {
            try {
                Json json = JsonHolder.json;
                json.getClass();
                parsed = json.decodeFromString(new CollectionStrategy(StringSerializer.INSTANCE, 0), jsonValue);
            } catch (Exception e) {
            }
            decoded = (List) parsed;
        }
        return decoded;
    }

    @Override
    public void handle(int i, Object obj) {
        switch (this.kind) {
            case 3:
                break;
            default:
                switch (i) {
                    case 6:
                    case 7:
                    case 8:
                        Throwable th = (Throwable) obj;
                        break;
                }
                break;
        }
    }

    /**
     * Decodes the bytes as UTF-8 text and then as a JSON array of SerializedRecord; null input
     * returns null at once, and a parse failure also gives null.
     */
    public static List decodeBytesList(byte[] serialized) {
        Object result = null;
        if (serialized == null) {
            return null;
        }

        Charset charset = StandardCharsets.UTF_8;
        charset.getClass();
        // Malformed UTF-8 does not throw here, because String replaces bad sequences; the error
        // only shows if the JSON then fails to parse.
        String text = new String(serialized, charset);
        try {
            Json json = JsonHolder.json;
            json.getClass();
            result = json.decodeFromString(new CollectionStrategy(SerializedRecord.Companion.serializer(), 0), text);
        } catch (Exception e) {
        }
        return (List) result;
    }

    /**
     * Same as decodeBytesList, but the elements are ResourceVO.
     */
    public static List decodeBytesArrayList(byte[] serialized) {
        Object result = null;
        if (serialized == null) {
            return null;
        }

        Charset charset = StandardCharsets.UTF_8;
        charset.getClass();
        String text = new String(serialized, charset);
        try {
            Json json = JsonHolder.json;
            json.getClass();
            result = json.decodeFromString(new CollectionStrategy(ResourceVO.Companion.serializer(), 0), text);
        } catch (Exception e) {
        }
        return (List) result;
    }

    public void layoutPopup(PopupLayout layout, int width, int height) {
    }

    @Override
    public void onScrollProgress(int deviceId, int source, int axis, int delta) {
    }

    @Override
    public void onScrollLimit(int deviceId, int source, int axis, boolean isStart) {
    }

    @Override
    public void onSnapToItem(int deviceId, int source, int axis) {
    }

    /**
     * Binary search over newline-separated, sorted entries for the entry that matches
     * the labels starting at {@code labelIndex}, joined by dots.
     */
    public static final String indexOfByteString(ByteSequence source, ByteSequence[] labels, int labelIndex) {
        // low and high are byte offsets, not entry indexes: each step halves the byte range and
        // then snaps to entry boundaries. Every entry, including the last, must therefore end with
        // a newline so that the forward scan stops.
        int high = source.size();
        int low = 0;
        while (low < high) {
            int mid;
            // Step back to the newline that precedes the middle entry.
            for (mid = (low + high) / 2; mid > -1 && source.byteAt(mid) != '\n'; mid--) {
            }
            // When the backward scan runs off the front, mid is -1, so the entry starts at offset
            // 0.
            int start = mid + 1;
            int offset = 1;
            int end;
            // Scanning starts one byte past start, which assumes each entry is at least one byte
            // long; end lands on the newline that closes the entry.
            while (true) {
                end = start + offset;
                if (source.byteAt(end) == '\n') {
                    break;
                }
                offset++;
            }
            int entryLength = end - start;
            int currentLabel = labelIndex;
            // expectDot inserts a '.' between labels, so labels {a, b} compare like the text a.b.
            // labelByte is set to -1 at that point so that the increment after the dot brings it
            // back to 0.
            boolean expectDot = false;
            int labelByte = 0;
            int entryByte = 0;
            int compare;
            while (true) {
                int current;
                if (expectDot) {
                    current = '.';
                    expectDot = false;
                } else {
                    // Both sides are masked to 0..255, so bytes compare unsigned, and the sorted
                    // list has to follow the same order.
                    current = labels[currentLabel].byteAt(labelByte) & 0xff;
                }
                compare = current - (source.byteAt(start + entryByte) & 0xff);
                if (compare != 0) {
                    break;
                }
                entryByte++;
                labelByte++;
                // The loop stops at the first differing byte, when the entry is used up, or when
                // the last label is used up; compare then holds the sign of the difference, or 0.
                if (entryByte == entryLength) {
                    break;
                }
                if (labels[currentLabel].size() != labelByte) {
                    continue;
                }
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                labelByte = -1;
                expectDot = true;
            }
            // A positive difference means the query sorts after this entry, so the search resumes
            // past its newline; a negative one narrows to the range before mid.
            if (compare >= 0) {
                if (compare > 0) {
                    low = end + 1;
                    continue;
                }
                // With all compared bytes equal, length decides. Extra label bytes mean the query
                // is longer, so the search goes right; extra entry bytes send it left; equal
                // counts are an exact match.
                int entryBytesLeft = entryLength - entryByte;
                int labelBytesLeft = labels[currentLabel].size() - labelByte;
                for (int i = currentLabel + 1; i < labels.length; i++) {
                    labelBytesLeft += labels[i].size();
                }
                if (labelBytesLeft >= entryBytesLeft) {
                    if (labelBytesLeft <= entryBytesLeft) {
                        // Example: labels {"b", "c"} against the entry "b.c" compare b, '.', c
                        // with no difference and nothing left on either side, so "b.c" is
                        // returned.
                        return source.slice(start, entryLength + start).toText(TextCharsets.UTF_8);
                    }
                    low = end + 1;
                    continue;
                }
            }
            high = mid;
        }
        // null means no entry equals the joined labels.
        return null;
    }

    public static final boolean isNotClassFile(okio.Path path) {
        return !StringMatching.endsWith(path.name(), ".class", true);
    }

    /**
     * Unlinks the entry from the shared ordered set, retrying until the state update succeeds.
     */
    public static final void removeEntryFromState(ListConverters listConverters) {
        // Copy-on-write loop: it reads the current set and builds a new one without this entry. It
        // publishes the result with compareAndSet and starts again from a fresh read if another
        // thread replaced the set in between.
        AtomicState state;
        OrderedSet current;
        OrderedSet updated;
        do {
            state = SharedState.entries;
            current = (OrderedSet) state.getValue();
            LinkMap links = current.links;
            Links removed = (Links) links.get(listConverters);
            // An absent entry leaves updated equal to current, which ends the loop without a
            // write.
            if (removed == null) {
                updated = current;
            } else {
                Object previous = removed.previous;
                Object next = removed.next;
                TrieNode root = links.root;
                TrieNode newRoot = root.remove(listConverters != null ? listConverters.hashCode() : 0, listConverters, 0);
                // The map is rebuilt only if the trie changed: an emptied trie becomes the EMPTY
                // map, and otherwise the size drops by one.
                if (root != newRoot) {
                    if (newRoot == null) {
                        links = LinkMap.EMPTY;
                    } else {
                        links = new LinkMap(newRoot, links.size - 1);
                    }
                }
                // ChainEnd marks a missing neighbour. Each neighbour that exists is re-linked to
                // skip the removed entry; for example, removing B from A⇄B⇄C gives A.next = C and
                // C.previous = A.
                ChainEnd end = ChainEnd.INSTANCE;
                if (previous != end) {
                    Object link = links.get(previous);
                    link.getClass();
                    links = links.put(previous, new Links(((Links) link).previous, next));
                }
                if (next != end) {
                    Object link = links.get(next);
                    link.getClass();
                    links = links.put(next, new Links(previous, ((Links) link).next));
                }
                // First and last change only at the ends. Removing the first entry makes next the
                // new first, removing the last makes previous the new last, and removing the only
                // entry sets both to ChainEnd.
                updated = new OrderedSet(previous != end ? current.first : next, next != end ? current.last : previous, links);
            }
        } while (current != updated && !state.compareAndSet(current, updated));
    }

    private final void discard(int code, Object value) {
    }

    /**
     * A null list gives null; otherwise the list is written as a JSON array of strings through a
     * nullable wrapper around the list serializer.
     */
    public static String encodeJsonList(List values) {
        if (values != null) {
            Json json = JsonHolder.json;
            json.getClass();
            return json.encodeToString((KSerializer) BuiltinSerializersKt.getNullable(new CollectionStrategy(StringSerializer.INSTANCE, 0)), values);
        }
        return null;
    }

    /**
     * Encodes with the charset declared in the content type, or with UTF-8 when none is declared.
     * A type without a charset is parsed again with "; charset=utf-8" appended, for example
     * text/plain becoming text/plain; charset=utf-8. If that parse throws, the body gets a null
     * type, and a null type stays null with UTF-8.
     */
    public static BytesBody createRequestBody(String string, ContentType contentType) {
        Charset charset = TextCharsets.UTF_8;
        if (contentType != null) {
            Charset declared = ContentType.charsetOf(contentType);
            if (declared == null) {
                // No charset given: declare UTF-8 explicitly.
                try {
                    contentType = MediaTypeParser.parse(contentType + "; charset=utf-8");
                } catch (IllegalArgumentException e) {
                    contentType = null;
                }
            } else {
                charset = declared;
            }
        }
        byte[] bytes = string.getBytes(charset);
        bytes.getClass();
        int length = bytes.length;
        // The range check covers the whole array, from offset 0 for its full length.
        ByteChecks.checkRange(bytes.length, 0, length);
        return new BytesBody(contentType, length, bytes);
    }

    /**
     * Each name must match exactly, except that any name starting with "h3" maps to HTTP_3; an
     * unknown name is reported through ErrorLogger and gives null.
     */
    public static HttpProtocol parseProtocol(String str) {
        if (str.equals("http/1.0")) {
            return HttpProtocol.HTTP_1_0;
        }
        if (str.equals("http/1.1")) {
            return HttpProtocol.HTTP_1_1;
        }
        if (str.equals("h2_prior_knowledge")) {
            return HttpProtocol.H2_PRIOR_KNOWLEDGE;
        }
        if (str.equals("h2")) {
            return HttpProtocol.HTTP_2;
        }
        if (str.equals("spdy/3.1")) {
            return HttpProtocol.SPDY_3;
        }
        if (str.equals("quic")) {
            return HttpProtocol.QUIC;
        }
        if (StringMatching.startsWith(str, "h3", false)) {
            return HttpProtocol.HTTP_3;
        }
        ErrorLogger.report("Unexpected protocol: ".concat(str));
        return null;
    }

    /**
     * Takes the first string in the list that StringComparison.matches against the query and
     * stores it in object.match. With no match, including an empty list, match is left untouched
     * and false is returned.
     */
    public static boolean setMatchingValue(MatchTarget object, List list) {
        String match = null;
        for (Object item : list) {
            String candidate = (String) item;
            if (StringComparison.matches(object.query, candidate, true)) {
                match = candidate;
                break;
            }
        }
        if (match != null) {
            object.match = match;
            return true;
        }
        return false;
    }

    /**
     * Checks the use cases and features before resolving. With no required and no preferred
     * features, the result is null. Any use case of UNDEFINED type throws, and a required feature
     * whose use case is missing throws with that use case in the message. Preferred features
     * missing a use case are dropped, and the rest go to constraintHolder.resolve.
     */
    public static ResolvedFeatureGroup resolveFeatureSet(FeatureRequest request, CameraCapabilities capabilities) {
        ConstraintHolder constraintHolder = new ConstraintHolder(6, capabilities);
        List list = request.preferredFeatures;
        // load runs before the empty check, so the capabilities are loaded even when the method
        // then returns null.
        capabilities.load();
        Set set = request.requiredFeatures;
        if (set.isEmpty() && list.isEmpty()) {
            return null;
        }
        List useCases = request.useCases;
        if (set.isEmpty() && list.isEmpty()) {
            throw new IllegalArgumentException("Must have at least one required or preferred feature");
        }
        Iterator it = useCases.iterator();
        UseCaseMissing missing;
        Object result;
        while (true) {
            if (!it.hasNext()) {
                Iterator it2 = set.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        ArrayList supported = new ArrayList();
                        Iterator it3 = list.iterator();
                        while (it3.hasNext()) {
                            Object next = it3.next();
                            missing = ConstraintHolder.findMissingUseCase((CameraFeature) next, useCases);
                            if (missing != null) {
                                missing.toString();
                            } else {
                                // Example: preferred features [F1, F2] where only F2 lacks a
                                // needed use case leave [F1] for resolve.
                                supported.add(next);
                            }
                        }
                        supported.toString();
                        result = constraintHolder.resolve(request, supported, 0, EmptyValue.INSTANCE);
                        break;
                    }
                    missing = ConstraintHolder.findMissingUseCase((CameraFeature) it2.next(), useCases);
                    if (missing != null) {
                        result = missing;
                        break;
                    }
                }
                break;
            }
            UseCase useCase = (UseCase) it.next();
            if (ViewHost.useCaseTypeOf(useCase) == UseCaseKind.UNDEFINED) {
                result = new UnsupportedUseCase(useCase);
                break;
            }
        }
        // The result type picks the outcome: FeatureResolved returns its group, each failure type
        // becomes an IllegalArgumentException with its own message, and any other type throws
        // NoWhenBranchMatchedException.
        if (result instanceof FeatureResolved) {
            ResolvedFeatureGroup group = ((FeatureResolved) result).group;
            Objects.toString(group);
            return group;
        }
        if (result instanceof FeatureUnsupported) {
            throw new IllegalArgumentException("Feature group is not supported");
        }
        if (result instanceof UnsupportedUseCase) {
            throw new IllegalArgumentException(((UnsupportedUseCase) result).useCase + " is not supported");
        }
        if (result instanceof UseCaseMissing) {
            missing = (UseCaseMissing) result;
            throw new IllegalArgumentException(missing.required + " must be added for " + missing.feature);
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public String toString() {
        // Kinds 26 and 27 give fixed labels; every other kind falls back to Object.toString.
        switch (this.kind) {
            case 26:
                return "SharingStarted.Eagerly";
            case 27:
                return "SharingStarted.Lazily";
            default:
                return super.toString();
        }
    }
}
