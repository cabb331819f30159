/*
 * TaggedHolder is one multi-purpose holder whose integer tag, fixed by the constructor, decides
 * what the two general slots primary and secondary hold and which methods make sense. Its roles
 * include an int index table with a sorted list of GapRecords, a saved-state registry front end, a
 * text accumulator that moves from a String to a pooled StringBuilder, a per-thread object pool,
 * child-bounds checks for a layout, and permission results sent as JSON to a JsBridge. It also
 * binds query arguments and acts as a callback for camera surface futures. Only toString, onError
 * and onSuccess switch on the tag, so every other method simply casts the slots and relies on the
 * caller having built the matching role.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonElementKt;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonObject;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.util.Pair;
import android.util.Range;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk;
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.lifecycle.Lifecycle;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.function.Supplier;

/**
 * Each interface is served by a different role: permission callbacks need a JsBridge and
 * JsonObject, the apply methods need functions in the slots, and bindArgs needs an Object array in
 * secondary.
 */
public final class TaggedHolder implements PermissionCallback, Applicable, ResultListener,
        ArgsBinder, ErrorHandler {
    /**
     * Role selector, fixed at construction; toString, onError and onSuccess branch on it.
     */
    public final int tag;
    /**
     * Holds a different type per role, such as an int array, a SavedStateRegistry, a String, a
     * ThreadLocal or a View, and is cast without checks by each method.
     */
    public Object primary;
    public Object secondary;
    /** The permission request's activity (tag 6, the ViewHost form). */
    public Object activity;
    /** Tag 16 (a synchronized lazy value, WebResourceFactory's checker): the function that makes it. */
    public Object initializer;
    /** Tag 16: the value, Markers.UNINITIALIZED until made. */
    public volatile Object value;

    /**
     * Sets only the tag and leaves both slots null, so methods that create their slot lazily
     * (ensureCapacity, insertSorted, putTypedValue) can fill them later.
     */
    public TaggedHolder(int tag, boolean z) {
        this.tag = tag;
    }

    public TaggedHolder(int tag) {
        this.tag = tag;
        // Tag 19 fetches two camera quirk entries from the registry, tag 28 builds a view host and
        // an item cache, and any other tag starts with two empty insertion-ordered maps.
        switch (tag) {
            case 19:
                this.primary = (ImageCaptureFailedForSpecificCombinationQuirk) QuirkRegistry.quirks.get(
                        ImageCaptureFailedForSpecificCombinationQuirk.class);
                this.secondary = (PreviewGreenTintQuirk) QuirkRegistry.quirks.get(PreviewGreenTintQuirk.class);
                return;
            case 28:
                this.primary = new ViewHost(6);
                this.secondary = new ItemCache(16);
                return;
            default:
                this.primary = new LinkedHashMap();
                this.secondary = new LinkedHashMap();
                return;
        }
    }

    /**
     * Loads the padded parent bounds and the child's decorated edges into the shared BoundsCheck,
     * then tests them with the fixed mode 24579; the BoundsCheck is overwritten on each call.
     */
    public final boolean isViewInBounds(View view) {
        BoundsCheck boundsCheck = (BoundsCheck) this.secondary;
        OrientationHelper orientationHelper = (OrientationHelper) this.primary;
        int parentStart = orientationHelper.getStartAfterPadding();
        int parentEnd = orientationHelper.getEndAfterPadding();
        int childStart = orientationHelper.getDecoratedStart(view);
        int childEnd = orientationHelper.getDecoratedEnd(view);
        boundsCheck.left = parentStart;
        boundsCheck.top = parentEnd;
        boundsCheck.right = childStart;
        boundsCheck.bottom = childEnd;
        boundsCheck.mode = 24579;
        return boundsCheck.matches();
    }

    /**
     * Opens a gap of i2 slots at index i: entries from i shift right by i2, the opened slots
     * become -1, and every GapRecord at or after i moves up by i2. For example, with i=1 and i2=2,
     * slots 1 and 2 become -1, the old slot 1 moves to 3, and a record at 2 moves to 4. Entries
     * pushed past the array end are dropped, and nothing happens when the array is null or i is
     * not below its length.
     */
    public final void insertGap(int i, int i2) {
        int[] iArr = (int[]) this.primary;
        if (iArr != null && i < iArr.length) {
            int i3 = i + i2;
            // Grows the array so that index i+i2 exists; otherwise the copy length (length - i -
            // i2) could be negative.
            ensureCapacity(i3);
            // Re-read the slot, because ensureCapacity may have replaced the array.
            int[] iArr2 = (int[]) this.primary;
            System.arraycopy(iArr2, i,
                    iArr2, i3, iArr2.length - i - i2);
            Arrays.fill(
                    (int[]) this.primary, i, i3, -1);
            ArrayList arrayList = (ArrayList) this.secondary;
            if (arrayList != null) {
                for (int size = arrayList.size() - 1; size >= 0; size--) {
                    GapRecord gapRecord = (GapRecord) ((ArrayList) this.secondary).get(size);
                    int i4 = gapRecord.position;
                    if (i4 >= i) {
                        gapRecord.position = i4 + i2;
                    }
                }
            }
        }
    }

    /**
     * Closes a gap of i2 slots at index i: later entries shift left, the last i2 slots become -1,
     * records inside [i, i+i2) are deleted, and later records move down by i2. For example, with
     * i=2 and i2=3, records at 2 to 4 are removed and a record at 7 becomes 4.
     */
    public final void removeGap(int i, int i2) {
        int[] iArr = (int[]) this.primary;
        if (iArr != null && i < iArr.length) {
            int i3 = i + i2;
            ensureCapacity(i3);
            int[] iArr2 = (int[]) this.primary;
            System.arraycopy(iArr2, i3,
                    iArr2, i, iArr2.length - i - i2);
            int[] iArr3 = (int[]) this.primary;
            Arrays.fill(iArr3, iArr3.length - i2,
                    iArr3.length, -1);
            ArrayList arrayList = (ArrayList) this.secondary;
            if (arrayList != null) {
                // Walks backwards so that removing an element does not shift the ones still to
                // visit.
                for (int size = arrayList.size() - 1; size >= 0; size--) {
                    GapRecord gapRecord = (GapRecord) ((ArrayList) this.secondary).get(size);
                    int i4 = gapRecord.position;
                    if (i4 >= i) {
                        if (i4 < i3) {
                            ((ArrayList) this.secondary).remove(size);
                        } else {
                            gapRecord.position = i4 - i2;
                        }
                    }
                }
            }
        }
    }

    /**
     * Restores the registry from the outer bundle, attaching it first if needed. It is only
     * allowed before the owner reaches STARTED and only once. The first call stores the nested
     * bundle under the registry key, or null if there is none, and marks the registry restored; a
     * second call reports an illegal state.
     */
    public final void restoreSavedState(Bundle bundle) {
        SavedStateRegistry savedStateRegistry = (SavedStateRegistry) this.primary;
        LifecycleOwner lifecycleOwner = savedStateRegistry.owner;
        boolean isAttachedToLifecycle = savedStateRegistry.attached;
        if (!isAttachedToLifecycle) {
            savedStateRegistry.attach();
        }
        if (lifecycleOwner.getLifecycle().getCurrentState().compareTo(
                Lifecycle.State.STARTED) < 0) {
            boolean isRestored = savedStateRegistry.restored;
            if (!isRestored) {
                savedStateRegistry.restoredBundle = bundle != null &&
                        bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key") ? CommonUtils.requireBundle(bundle, "androidx.lifecycle.BundlableSavedStateRegistry.key") : null;
                savedStateRegistry.restored = true;
                return;
            }
            Logger2.illegalState("SavedStateRegistry was already restored.");
            return;
        }
        ErrorLogger.stateError(lifecycleOwner.getLifecycle().getCurrentState(),
                "performRestore cannot be called when owner is ");
    }

    /**
     * Writes the registry state into the given bundle. Restored entries that no one consumed are
     * copied first, then each provider's bundle is put under its key, so a provider replaces a
     * leftover entry with the same key. The nested bundle is added only when non-empty, so an
     * empty registry leaves the given bundle untouched.
     */
    public final void saveState(Bundle bundle) {
        SavedStateRegistry savedStateRegistry = (SavedStateRegistry) this.primary;
        Bundle saved = BundleUtils.bundleOf(Arrays.copyOf(new kotlin.Pair[0], 0));
        Bundle bundle2 = savedStateRegistry.restoredBundle;
        if (bundle2 != null) {
            saved.putAll(bundle2);
        }
        synchronized (savedStateRegistry.lock) {
            // Copies the entries to an array while holding the lock, so registrations from other
            // threads cannot change the map during the loop.
            Map.Entry[] entryArr = (Map.Entry[]) savedStateRegistry.providers.entrySet().toArray(
                    new Map.Entry[0]);
            int length = entryArr.length;
            for (int i = 0; i < length; i++) {
                String str = (String) entryArr[i].getKey();
                Bundle args = ((StateSaver) entryArr[i].getValue()).saveState();
                Objects.requireNonNull(str);
                saved.putBundle(str, args);
            }
        }
        if (!saved.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", saved);
        }
    }

    /**
     * Creates the EnumMap keyed by the zxing hint type on first use; putting the same key again
     * replaces the earlier value.
     */
    public final void putTypedValue(com.google.zxing.DecodeHintType key, Object value) {
        if (((EnumMap) this.secondary) == null) {
            this.secondary = new EnumMap(com.google.zxing.DecodeHintType.class);
        }
        ((EnumMap) this.secondary).put(key, value);
    }

    /**
     * Calling getClass on the provider fails fast on null. A key can be registered only once: a
     * duplicate throws IllegalArgumentException and keeps the first provider.
     */
    public final void registerProvider(String str, StateSaver stateProvider) {
        stateProvider.getClass();
        SavedStateRegistry savedStateRegistry = (SavedStateRegistry) this.primary;
        synchronized (savedStateRegistry.lock) {
            if (!savedStateRegistry.providers.containsKey(str)) {
                savedStateRegistry.providers.put(str, stateProvider);
            } else {
                throw new IllegalArgumentException(
                        "SavedStateProvider with the given key is already registered");
            }
        }
    }

    /**
     * Returns an object to the calling thread's pool. The deque sits behind a SoftReference, so it
     * is recreated if memory pressure cleared it. The pool holds at most 12 objects, and any extra
     * object is simply not kept.
     */
    public final void recycle(Object obj) {
        ThreadLocal threadLocal = (ThreadLocal) this.primary;
        ArrayDeque arrayDeque = (ArrayDeque) ((SoftReference) threadLocal.get()).get();
        if (arrayDeque == null) {
            arrayDeque = new ArrayDeque();
            threadLocal.set(new SoftReference<>(arrayDeque));
        }
        if (arrayDeque.size() < 12) {
            arrayDeque.push(obj);
        }
    }

    /**
     * Ends a text accumulation: the builder is emptied and pooled if it passes the size limit, and
     * both slots are cleared so the next append starts fresh.
     */
    public final void releaseBuilder() {
        StringBuilder sb = (StringBuilder) this.secondary;
        if (sb != null) {
            String[] table = StringBuilders.table;
            // Only reasonably small builders go back to the pool
            if (sb.length() <= 8192) {
                sb.delete(0, sb.length());
                StringBuilders.pool.recycle(sb);
            }
            this.secondary = null;
        }
        this.primary = null;
    }

    /**
     * Allowed only while the registry permits recreation; otherwise it reports the
     * onSaveInstanceState state error. It creates the restarter on first use, checks by reflection
     * that EmptyHandle has a no-argument constructor (throwing IllegalArgumentException if not),
     * and adds the class name to a set, so repeat calls do not add duplicates.
     */
    public final void enableAutoRecreate() {
        if (((SavedStateRegistry) this.primary).allowRecreate) {
            if (((SavedStateRestarter) this.secondary) == null) {
                this.secondary = new SavedStateRestarter(this);
            }
            try {
                EmptyHandle.class.getDeclaredConstructor();
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException(
                        "Class " + EmptyHandle.class.getSimpleName() +
                                " must have default constructor in order to be automatically recreated",
                        e);
            }
            SavedStateRestarter savedStateRestarter = (SavedStateRestarter) this.secondary;
            if (savedStateRestarter != null) {
                String name = EmptyHandle.class.getName();
                ((LinkedHashSet) savedStateRestarter.classesToRestore).add(name);
                return;
            }
            return;
        }
        Logger2.illegalState("Can not perform this action after onSaveInstanceState");
    }

    /**
     * Builds a listener for the held View, registers a callback bound to this holder, and starts
     * it.
     */
    public final void attachToView() {
        BoundsCheckListener boundsCheckListener = new BoundsCheckListener(
                (View) this.primary, null, 6);
        boundsCheckListener.addListener(OrientationOptions.INSTANCE,
                new SwitchLambda3(5, this));
        boundsCheckListener.start();
    }

    /**
     * If a builder is active, it is frozen into a String kept in primary and returned to the pool,
     * so later appends continue from that String. It returns "" when nothing was ever appended.
     */
    public final String buildString() {
        if (((StringBuilder) this.secondary) != null) {
            this.primary = ((StringBuilder) this.secondary).toString();
            StringBuilders.release((StringBuilder) this.secondary);
            this.secondary = null;
            return (String) this.primary;
        }
        String s = (String) this.primary;
        return s != null ? s : "";
    }

    /**
     * Only valid when secondary holds a Function1.
     */
    @Override
    public final Object apply(Object obj) {
        return ((Function1) this.secondary).invoke(obj);
    }

    /**
     * primary must hold a BinaryFunction, which receives both the applier and the value.
     */
    @Override
    public final Object applyWith(Applier applier, Object obj) {
        return ((BinaryFunction) this.primary).invoke(applier, obj);
    }

    /**
     * Keeps the record list ascending by position. The new record goes before the first record
     * whose position is at or after its own, and a record with the same position is replaced. For
     * example, [1,4,9] plus 4 stays [1,4,9] with the new record, while adding 5 gives [1,4,5,9].
     */
    public final void insertSorted(GapRecord gapRecord) {
        if (((ArrayList) this.secondary) == null) {
            this.secondary = new ArrayList();
        }
        int size = ((ArrayList) this.secondary).size();
        for (int i = 0; i < size; i++) {
            GapRecord gapRecord2 = (GapRecord) ((ArrayList) this.secondary).get(i);
            if (gapRecord2.position == gapRecord.position) {
                ((ArrayList) this.secondary).remove(i);
            }
            if (gapRecord2.position >= gapRecord.position) {
                ((ArrayList) this.secondary).add(i, gapRecord);
                return;
            }
        }
        ((ArrayList) this.secondary).add(gapRecord);
    }

    /**
     * Accumulates text in three states. With nothing held, the char becomes the String in primary.
     * With a String held, that String moves into a pooled builder and the char follows. With a
     * builder active, the char is appended. Single-piece text therefore never takes a builder from
     * the pool.
     */
    public final void appendChar(char c) {
        StringBuilder sb = (StringBuilder) this.secondary;
        if (sb != null) {
            sb.append(c);
            return;
        }
        String s = (String) this.primary;
        if (s != null) {
            this.secondary = StringBuilders.acquire();
            ((StringBuilder) this.secondary).append(
                    (String) this.primary);
            this.primary = null;
            ((StringBuilder) this.secondary).append(c);
            return;
        }
        this.primary = String.valueOf(c);
    }

    /**
     * Reports a denied request to the JsBridge target as a "fail" event. The list is encoded as a
     * JSON string array, falling back to JsonNull if encoding throws, and the "never" flag is sent
     * beside it.
     */
    @Override
    public final void onDenied(ArrayList data, boolean never) {
        JsBridge jsBridge = (JsBridge) this.primary;
        JsonObject target = (JsonObject) this.secondary;
        Map map = new LinkedHashMap();
        JsonElement encoded;
        try {
            Json codec = Json.Default;
            codec.getClass();
            encoded = codec.encodeToJsonElement(BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE)), (List<String>) data);
        } catch (Exception e) {
            encoded = JsonNull.INSTANCE;
        }
        encoded.getClass();
        map.put("data", encoded);
        JsonPrimitive literal = JsonElementKt.JsonPrimitive(never);
        literal.getClass();
        map.put("never", literal);
        jsBridge.dispatch(target, "fail", new JsonObject(map), true);
    }

    /**
     * Follows the same three-state pattern as appendChar; appending null to an empty holder leaves
     * primary null, so hasContent stays false.
     */
    public final void appendString(String s) {
        StringBuilder sb = (StringBuilder) this.secondary;
        if (sb != null) {
            sb.append(s);
            return;
        }
        String s2 = (String) this.primary;
        if (s2 != null) {
            this.secondary = StringBuilders.acquire();
            ((StringBuilder) this.secondary).append(
                    (String) this.primary);
            this.primary = null;
            ((StringBuilder) this.secondary).append(s);
            return;
        }
        this.primary = s;
    }

    /**
     * Mirrors onDenied with event "success" and flag "all".
     */
    @Override
    public final void onGranted(ArrayList data, boolean all) {
        JsBridge jsBridge = (JsBridge) this.primary;
        JsonObject target = (JsonObject) this.secondary;
        Map map = new LinkedHashMap();
        JsonElement encoded;
        try {
            Json codec = Json.Default;
            codec.getClass();
            encoded = codec.encodeToJsonElement(BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE)), (List<String>) data);
        } catch (Exception e) {
            encoded = JsonNull.INSTANCE;
        }
        encoded.getClass();
        map.put("data", encoded);
        JsonPrimitive literal = JsonElementKt.JsonPrimitive(all);
        literal.getClass();
        map.put("all", literal);
        jsBridge.dispatch(target, "success", new JsonObject(map), true);
    }

    /**
     * Takes the most recently recycled object from this thread's deque (push and pop make it
     * LIFO), or makes a new one with the Supplier in secondary when the deque is empty.
     */
    public final Object obtain() {
        ThreadLocal threadLocal = (ThreadLocal) this.primary;
        ArrayDeque arrayDeque = (ArrayDeque) ((SoftReference) threadLocal.get()).get();
        if (arrayDeque == null) {
            arrayDeque = new ArrayDeque();
            threadLocal.set(new SoftReference<>(arrayDeque));
        }
        return !arrayDeque.isEmpty() ? arrayDeque.pop() : ((Supplier) this.secondary).get();
    }

    /**
     * Marks every slot as -1 but keeps the array size, and drops the whole record list.
     */
    public final void clearIndices() {
        int[] iArr = (int[]) this.primary;
        if (iArr != null) {
            Arrays.fill(iArr, -1);
        }
        this.secondary = null;
    }

    /**
     * Returns each restored entry only once: the key is removed after reading, so a second call
     * for the same key gives null. The whole restored bundle is released once its last key is
     * consumed. Calling this before restoration reports an illegal state and returns null.
     */
    public final Bundle consumeRestoredState(String key) {
        SavedStateRegistry savedStateRegistry = (SavedStateRegistry) this.primary;
        if (savedStateRegistry.restored) {
            Bundle bundle = savedStateRegistry.restoredBundle;
            if (bundle == null) {
                return null;
            }
            Bundle bundle2 = bundle.containsKey(key) ? CommonUtils.requireBundle(bundle, key) : null;
            bundle.remove(key);
            if (bundle.isEmpty()) {
                savedStateRegistry.restoredBundle = null;
            }
            return bundle2;
        }
        Logger2.illegalState(
                "You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
        return null;
    }

    /**
     * Makes index i valid and fills every new slot with -1. A missing array is created with
     * max(i,10)+1 slots, so i=3 gives 11. A full array doubles until its length exceeds i, so
     * length 11 with i=30 grows to 22 and then 44, and old entries are copied over.
     */
    public final void ensureCapacity(int i) {
        int[] iArr = (int[]) this.primary;
        if (iArr == null) {
            int[] iArr2 = new int[Math.max(i, 10) + 1];
            this.primary = iArr2;
            Arrays.fill(iArr2, -1);
        } else if (i >= iArr.length) {
            int length = iArr.length;
            while (length <= i) {
                length *= 2;
            }
            this.primary = new int[length];
            System.arraycopy(iArr, 0, (int[]) this.primary, 0, iArr.length);
            int[] iArr3 = (int[]) this.primary;
            Arrays.fill(iArr3, iArr.length, iArr3.length, -1);
        }
    }

    /**
     * Walks children from index i toward i2, excluding i2, stepping by +1 or -1. The first child
     * that matches mode i3 is returned at once; otherwise the last child that matches mode i4 is
     * kept, and a mode of 0 skips that test. For example, i=0 and i2=5 checks children 0 to 4, and
     * i equal to i2 returns null.
     */
    public final View findFirstVisibleView(int i, int i2, int i3, int i4) {
        BoundsCheck boundsCheck = (BoundsCheck) this.secondary;
        OrientationHelper orientationHelper = (OrientationHelper) this.primary;
        int parentStart = orientationHelper.getStartAfterPadding();
        int parentEnd = orientationHelper.getEndAfterPadding();
        int i5 = i2 > i ? 1 : -1;
        View view = null;
        while (i != i2) {
            View child;
            // Both orientation branches fetch the child the same way.
            switch (orientationHelper.type) {
                case 0:
                    child = orientationHelper.layoutManager.getChildAt(i);
                    break;
                default:
                    child = orientationHelper.layoutManager.getChildAt(i);
                    break;
            }
            int childStart = orientationHelper.getDecoratedStart(child);
            int childEnd = orientationHelper.getDecoratedEnd(child);
            boundsCheck.left = parentStart;
            boundsCheck.top = parentEnd;
            boundsCheck.right = childStart;
            boundsCheck.bottom = childEnd;
            if (i3 != 0) {
                boundsCheck.mode = i3;
                if (boundsCheck.matches()) {
                    return child;
                }
            }
            if (i4 != 0) {
                boundsCheck.mode = i4;
                if (boundsCheck.matches()) {
                    view = child;
                }
            }
            i += i5;
        }
        return view;
    }

    @Override
    public final String getText() {
        return (String) this.primary;
    }

    /**
     * Clears slots from i up to and including the next record's position and returns the exclusive
     * end index. The record at i, if any, is removed first; then the first remaining record at or
     * after i is removed and marks the end. With records at [3,8] and i=3, both records are
     * removed, slots 3 to 8 are cleared, and 9 is returned, capped at the array length. With no
     * such record, it clears to the end and returns the length. It returns -1 when the array is
     * null or i is out of range.
     */
    public final int trimAndRemoveAt(int i) {
        int next;
        int[] iArr = (int[]) this.primary;
        if (iArr != null && i < iArr.length) {
            if (((ArrayList) this.secondary) != null) {
                GapRecord gapRecord = findItemAt(i);
                if (gapRecord != null) {
                    ((ArrayList) this.secondary).remove(gapRecord);
                }
                int size = ((ArrayList) this.secondary).size();
                int i2 = 0;
                while (true) {
                    if (i2 >= size) {
                        i2 = -1;
                        break;
                    }
                    if (((GapRecord) ((ArrayList) this.secondary).get(i2)).position >= i) {
                        break;
                    }
                    i2++;
                }
                if (i2 != -1) {
                    GapRecord gapRecord2 = (GapRecord) ((ArrayList) this.secondary).get(i2);
                    ((ArrayList) this.secondary).remove(i2);
                    next = gapRecord2.position;
                } else {
                    next = -1;
                }
            } else {
                next = -1;
            }
            int[] iArr2 = (int[]) this.primary;
            if (next == -1) {
                Arrays.fill(iArr2, i, iArr2.length, -1);
                return ((int[]) this.primary).length;
            }
            int i3 = next + 1;
            int end = Math.min(i3, iArr2.length);
            Arrays.fill((int[]) this.primary, i, end, -1);
            return end;
        }
        return -1;
    }

    /**
     * Linear search from the end; returns null when the list is missing or no record has that
     * position.
     */
    public final GapRecord findItemAt(int i) {
        if (((ArrayList) this.secondary) == null) {
            return null;
        }
        for (int size = ((ArrayList) this.secondary).size() - 1; size >= 0; size--) {
            GapRecord gapRecord = (GapRecord) ((ArrayList) this.secondary).get(size);
            if (gapRecord.position == i) {
                return gapRecord;
            }
        }
        return null;
    }

    /**
     * Drops every record at or after i first, so the following trimAndRemoveAt finds none and
     * clears all slots from i to the array end.
     */
    public final void trimFrom(int i) {
        ArrayList arrayList = (ArrayList) this.secondary;
        if (arrayList != null) {
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                if (((GapRecord) ((ArrayList) this.secondary).get(size)).position >= i) {
                    ((ArrayList) this.secondary).remove(size);
                }
            }
        }
        trimAndRemoveAt(i);
    }

    /**
     * Relies on the list being sorted: the scan stops at the first position at or beyond i2. It
     * returns the first record in [i, i2) whose kind equals i3, that is fixed, or any record when
     * i3 is 0.
     */
    public final GapRecord findItemAtOrAfter(int i, int i2, int i3) {
        ArrayList attributes = (ArrayList) this.secondary;
        if (attributes != null) {
            int size = attributes.size();
            for (int i4 = 0; i4 < size; i4++) {
                GapRecord attribute = (GapRecord) ((ArrayList) this.secondary).get(i4);
                int value = attribute.position;
                if (value >= i2) {
                    return null;
                }
                if (value >= i && (i3 == 0 || attribute.kind == i3 || attribute.fixed)) {
                    return attribute;
                }
            }
        }
        return null;
    }

    /**
     * Binds array elements with 1-based indices: null binds null, Float is widened to double,
     * Integer, Short and Byte become long, Boolean becomes 1 or 0, and any other type throws. A
     * null array binds nothing.
     */
    @Override
    public void bindArgs(ArgBinder binder) {
        Object[] objArr = (Object[]) this.secondary;
        if (objArr != null) {
            int i = 0;
            for (Object obj : objArr) {
                i++;
                if (obj == null) {
                    binder.bindNull(i);
                } else if (obj instanceof byte[]) {
                    binder.bindBlob(i, (byte[]) obj);
                } else if (obj instanceof Float) {
                    binder.bindDouble(((Number) obj).floatValue(), i);
                } else if (obj instanceof Double) {
                    binder.bindDouble(((Number) obj).doubleValue(), i);
                } else if (obj instanceof Long) {
                    binder.bindLong(i, ((Number) obj).longValue());
                } else if (obj instanceof Integer) {
                    binder.bindLong(i, ((Number) obj).intValue());
                } else if (obj instanceof Short) {
                    binder.bindLong(i, ((Number) obj).shortValue());
                } else if (obj instanceof Byte) {
                    binder.bindLong(i, ((Number) obj).byteValue());
                } else if (obj instanceof String) {
                    binder.bindText(i, (String) obj);
                } else if (obj instanceof Boolean) {
                    binder.bindLong(i, ((Boolean) obj).booleanValue() ? 1L : 0L);
                } else {
                    throw new IllegalArgumentException(
                            "Cannot bind " + obj + " at index " + i + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
                }
            }
        }
    }

    /**
     * Reuses the Rect in secondary, returns 0 with no children, and measures child 0 including its
     * decorations and margins.
     */
    public int getFirstChildHeight() {
        Rect rect = (Rect) this.secondary;
        RecyclerView recyclerView = (RecyclerView) this.primary;
        if (recyclerView.getChildCount() == 0) {
            return 0;
        }
        View childAt = recyclerView.getChildAt(0);
        recyclerView.getClass();
        recyclerView.getLayoutManager().getDecoratedBoundsWithMargins(childAt, rect);
        return rect.height();
    }

    /**
     * Searches a snapshot taken under the lock for the fixed SavedStateHandlesProvider key and
     * returns that provider, or null if none is registered.
     */
    public StateSaver findSavedStateHandlesProvider() {
        SavedStateRegistry savedStateRegistry = (SavedStateRegistry) this.primary;
        synchronized (savedStateRegistry.lock) {
            Map.Entry[] entryArr = (Map.Entry[]) savedStateRegistry.providers.entrySet().toArray(
                    new Map.Entry[0]);
            int length = entryArr.length;
            StateSaver stateProvider = null;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                String str = (String) entryArr[i].getKey();
                StateSaver stateProvider2 = (StateSaver) entryArr[i].getValue();
                if (StringUtils.isEqual(str, "androidx.lifecycle.internal.SavedStateHandlesProvider")) {
                    stateProvider = stateProvider2;
                    break;
                }
                i++;
            }
            if (stateProvider != null) {
                return stateProvider;
            }
            return null;
        }
    }

    /**
     * Tag 2 prints the nine cell values in brackets followed by the Cells object, tag 7 returns
     * the held text, and tag 25 returns the builder contents, the String, or "".
     */
    @Override
    public final String toString() {
        switch (tag) {
            case 2 -> {
                String str = "[ ";
                if (((Cells) this.primary) != null) {
                    for (int i = 0; i < 9; i++) {
                        str = str +
                                ((Cells) this.primary).values[i] + " ";
                    }
                }
                return str + "] " + (Cells) this.primary;
            }
            case 7 -> {
                return (String) this.primary;
            }
            case 25 -> {
                return this.secondary != null ? ((StringBuilder) this.secondary).toString() :
                        ((String) this.primary) != null ? (String) this.primary : "";
            }
            default -> {
                return super.toString();
            }
        }
    }

    /**
     * Note the order: obj goes to secondary and obj2 to primary, unlike the three-argument
     * constructor, which puts its first object in primary.
     */
    public TaggedHolder(int tag, Object obj, Object obj2, boolean z) {
        this.tag = tag;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * Tag 11 also keeps in secondary a nested tag 10 holder that shares the same registry.
     */
    public TaggedHolder(SavedStateRegistry savedStateRegistry, int i) {
        this.tag = i;
        switch (i) {
            case 11 -> {
                this.primary = savedStateRegistry;
                this.secondary = new TaggedHolder(savedStateRegistry, 10);
            }
            default -> this.primary = savedStateRegistry;
        }
    }

    /**
     * Tag 13; getClass rejects a null view early.
     */
    public TaggedHolder(View view, Supplier2 supplier) {
        this.tag = 13;
        view.getClass();
        this.primary = view;
        this.secondary = supplier;
    }

    /**
     * Tag 9 keeps the text and wraps the given binder in a new RowBinder.
     */
    public TaggedHolder(String str, RowBinder rowBinder) {
        this.tag = 9;
        this.primary = str;
        this.secondary = new RowBinder(12, rowBinder);
    }

    /**
     * Tag 17 is an object pool: the Supplier makes objects for obtain, and the ThreadLocal gives
     * each thread its own deque.
     */
    public TaggedHolder(Supplier supplier) {
        this.tag = 17;
        this.secondary = supplier;
        this.primary = ThreadLocal.withInitial(new Function1Factory(4));
    }

    /**
     * Tag 2 keeps the owner in secondary; primary stays null, so toString gives "[ ] null" until
     * cells are set.
     */
    public TaggedHolder(CellOwner owner) {
        this.tag = 2;
        this.secondary = owner;
    }

    public TaggedHolder(int i, Object obj, Object obj2) {
        this.tag = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Tag 6: the activity is stored in its own field, and the list is not kept.
     */
    public TaggedHolder(ViewHost viewHost, Activity activity, List list, Runnable runnable) {
        this.tag = 6;
        this.primary = viewHost;
        this.secondary = runnable;
        this.activity = activity;
    }

    /**
     * Tag 22 cancels the
     * future without interrupting on cancellation, and otherwise completes with null. Tag 23
     * accepts only RequestCancelled and reports result 1. Any other tag rethrows wrapped in
     * IllegalStateException.
     */
    @Override
    public void onError(Throwable th) {
        switch (this.tag) {
            case 22:
                if (th instanceof RequestCancelled) {
                    Preconditions2.checkState(null, ((WeakCompleterFuture) this.secondary).cancel(false));
                    break;
                } else {
                    Preconditions2.checkState(null, ((BooleanCallback) this.primary).complete(null));
                    break;
                }
            case 23:
                Preconditions2.checkState("Camera surface session should only fail with request cancellation. Instead failed due to:\n" +
                        th, th instanceof RequestCancelled);
                ((ValueConsumer) this.primary).accept(
                        new SurfaceResult(1, (Surface) this.secondary));
                break;
            default:
                throw new IllegalStateException("SurfaceReleaseFuture did not complete nicely.",
                        th);
        }
    }

    /**
     * Tag 22 completes the callback with null, and tag 23 reports result code 0 with the surface.
     * Other tags reject result code 3, release the SurfaceTexture, and clear the owner's detached
     * texture reference.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (this.tag) {
            case 22:
                Preconditions2.checkState(null, ((BooleanCallback) this.primary).complete(null));
                break;
            case 23:
                ((ValueConsumer) this.primary).accept(new SurfaceResult(0,
                        (Surface) this.secondary));
                break;
            default:
                Preconditions2.checkState("Unexpected result from SurfaceRequest. Surface was provided twice.",
                        ((SurfaceResult) obj).resultCode != 3);
                ((SurfaceTexture) this.primary).release();
                TextureViewImplementation surfaceHost = ((SurfaceTextureCallbacks) this.secondary).owner;
                if (surfaceHost.detachedSurfaceTexture != null) {
                    surfaceHost.detachedSurfaceTexture = null;
                    break;
                }
                break;
        }
    }

    /**
     * Returns the layout manager only if it is a LinearLayoutManager with vertical orientation
     * (1); it returns null otherwise.
     */
    public LinearLayoutManager getLinearLayoutManager() {
        RecyclerView.LayoutManager layoutManager = ((RecyclerView) this.primary).getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return null;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        if (linearLayoutManager.getOrientation() != 1) {
            return null;
        }
        return linearLayoutManager;
    }

    /**
     * A null argument array counts as zero arguments.
     */
    @Override
    public int getArgCount() {
        Object[] objArr = (Object[]) this.secondary;
        return objArr != null ? objArr.length : 0;
    }

    /**
     * True when either a builder or a String is held, even an empty String.
     */
    public boolean hasContent() {
        return this.secondary != null || this.primary != null;
    }

    /**
     * Tag 5 keeps one Rect that getFirstChildHeight reuses.
     */
    public TaggedHolder(RecyclerView recyclerView) {
        this.tag = 5;
        this.secondary = new Rect();
        this.primary = recyclerView;
    }

    public TaggedHolder(String str) {
        this.tag = 7;
        this.primary = str;
        this.secondary = null;
        System.currentTimeMillis();
    }

    /**
     * Tag 29 starts the shared BoundsCheck at mode 0, and each check sets its own mode before
     * testing.
     */
    public TaggedHolder(OrientationHelper orientationHelper) {
        this.tag = 29;
        this.primary = orientationHelper;
        BoundsCheck boundsCheck = new BoundsCheck();
        boundsCheck.mode = 0;
        this.secondary = boundsCheck;
    }
}
