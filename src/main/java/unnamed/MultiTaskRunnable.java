package unnamed;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonObject;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.runtime.RememberObserverHolder;
import kotlin.jvm.internal.Ref;
import okio.BufferedSource;
import okhttp3.internal.http2.ErrorCode;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import module.home.localhome.homebar.HomeView;
import module.navbarv3.NavBar3;
import module.navbarv3.NavGestureView2;

import view.Column;
import view.M3Img;

/**
 * Runs one of many small tasks chosen by taskId. Each case casts target and argument to the types
 * it expects, so a mismatched pair fails with ClassCastException when get() runs.
 */
public final class MultiTaskRunnable implements Supplier2 {
    /**
     * This constructor always selects task 27. The browser parameter is not stored.
     */
    public MultiTaskRunnable(JsonObject config, JsBridge browser, HomePageFragment fragment) {
        taskId = 27;
        target = config;
        argument = fragment;
    }

    /** Runs the task (get() without its result; BackgroundWorker kind 0 runs it so). */
    public final void run() {
        get();
    }

    @Override
    public final Object get() {
        // Anything thrown by a case, checked or not, leaves get() unchanged through sneakyThrow.
        try {
            int i = taskId;
            switch (i) {
                case 0:
                    ((StringHolder) target).value = ((Supplier2) argument).get();
                    return Unit.INSTANCE;
                case 1: {
                    AnimatedDecoder decoder = (AnimatedDecoder) target;
                    Ref.BooleanRef booleanRef = (Ref.BooleanRef) argument;
                    // The image source is closed on both the success path and the failure path. On
                    // failure the error is passed as the cause before being rethrown.
                    ReadableFileHandle imageSource = ImageSourceUtils.maybeUngzip(decoder.source, decoder.animated);
                    Drawable drawable;
                    try {
                        ImageDecoder.Source source = UtilityHelpers.createImageSource(imageSource, decoder.options, true);
                        if (source == null) {
                            // Without a direct source, the whole stream is copied into a direct buffer first.
                            BufferedSource bufferedSource = (BufferedSource) imageSource.getResource();
                            ByteBuffer buffer;
                            try {
                                // Buffers the entire stream, so the buffer's size is the full
                                // image length before the direct buffer is allocated.
                                bufferedSource.request(Long.MAX_VALUE);
                                buffer = ByteBuffer.allocateDirect((int) bufferedSource.getBuffer().size());
                                // Drains the buffer into the direct buffer. The flip that follows
                                // resets position to 0 and sets the limit to the bytes written, so
                                // the decoder reads from the start. Calling flip through Buffer
                                // links against the Buffer method on runtimes where ByteBuffer has
                                // no flip override.
                                while (!bufferedSource.getBuffer().exhausted()) {
                                    bufferedSource.getBuffer().read(buffer);
                                }
                                ((Buffer) buffer).flip();
                            } catch (Throwable e) {
                                // The source is closed with the error attached before rethrowing.
                                // The normal path closes it just after the try.
                                RuntimeUtils.closeWithCause(bufferedSource, e);
                                throw e;
                            }
                            bufferedSource.close();
                            source = ImageDecoder.createSource(buffer);
                        }
                        drawable = ImageDecoder.decodeDrawable(source, new HeaderDecodedListener(decoder, booleanRef, 0));
                    } catch (Throwable e) {
                        kotlin.jdk7.AutoCloseableKt.closeFinally(imageSource, e);
                        throw e;
                    }
                    // A null cause closes normally, with nothing to attach.
                    kotlin.jdk7.AutoCloseableKt.closeFinally(imageSource, null);
                    return drawable;
                }
                case 2: {
                    NestedScrollChild child = (NestedScrollChild) target;
                    DrawScopeNode scope = (DrawScopeNode) argument;
                    child.outline = child.shape.createOutline(scope.drawScope.getSize(), scope.getLayoutDirection(), scope);
                    return Unit.INSTANCE;
                }
                case 3: {
                    CallGuard guard = (CallGuard) target;
                    Supplier2 je = (Supplier2) argument;
                    // The flag is set before the supplier runs, so it stays true even if get()
                    // throws.
                    guard.called = true;
                    je.get();
                    return Unit.INSTANCE;
                }
                case 4:
                    ((StateUpdater) target).update(CursorUtil.convert((SourceValue) argument));
                    return Unit.INSTANCE;
                case 5:
                    ((BookmarkListener) target).onBookmark((BookmarkEntity) argument);
                    return Unit.INSTANCE;
                case 6: {
                    BookmarkView bookmarkView = (BookmarkView) target;
                    ContentHolder holder = (ContentHolder) argument;
                    bookmarkView.layoutManager.scrollToPositionWithOffset(holder.position, 0);
                    return Unit.INSTANCE;
                }
                case 7: {
                    TabManager dm = (TabManager) target;
                    TabManager2 tab = (TabManager2) argument;
                    // Returns the tab's position in the list, or -1 if it is not present.
                    return ((CopyOnWriteArrayList) dm.tabs).indexOf(tab);
                }
                case 8: {
                    View view = (View) target;
                    Integer integer = (Integer) argument;
                    Context context = view.getContext();
                    PopupMenuCompat popup = new PopupMenuCompat(context, view);
                    MenuBuilderCompat menu = popup.menu;
                    // The menu resource is inflated only when an id was given. A null id leaves
                    // the popup with an empty menu.
                    if (integer != null) {
                        int intValue = integer;
                        new MenuInflaterCompat(context).inflate(intValue, menu);
                    }

                    if (menu != null) {
                        menu.optionalIconsVisible = true;
                    } else if (Build.VERSION.SDK_INT >= 28) {
                        Builtins.enableGroupDividers(menu);
                    }

                    return popup;
                }
                case 9: {
                    RequestFactory factory = (RequestFactory) target;
                    BitmapContainer bitmapContainer = (BitmapContainer) argument;
                    return CursorUtil.fromBlock(new Pair(factory, bitmapContainer));
                }
                case 10: {
                    CompositionLookup lookup = (CompositionLookup) target;
                    Object key = argument;
                    ComposerState composer = lookup.composer;
                    SlotTableState slotTable = composer.slotTable;
                    SlotReader2 reader = slotTable.openReader();
                    SlotLocation location = null;
                    try {
                        int next;
                        // Scans groups in table order and stops at the first hit. The key matches
                        // by identity, either directly or as the value wrapped in a
                        // RememberObserverHolder. A hit on a group's aux gives a location with a
                        // null slot.
                        search:
                        for (int group = 0; group < slotTable.groupsSize; group = next) {
                            if (reader.hasAux(group)) {
                                Object aux = reader.groupAux(group);
                                RememberObserverHolder holder = aux instanceof RememberObserverHolder ? (RememberObserverHolder) aux : null;
                                if (aux == key || (holder != null ? holder.getWrapped() : null) == key) {
                                    location = new SlotLocation(group, null);
                                    break;
                                }
                            }
                            int[] groups = reader.groups;
                            int dataStart = SlotTableUtils.dataIndex(groups, group);
                            next = group + 1;
                            // groups holds 5 ints per group, and the last field of the next group
                            // marks where this group's slots end. The last group runs to
                            // slotsSize. Example: dataStart 12 and next value 15 give 3 slots.
                            int slotCount = (next < reader.groupsSize ? groups[next * 5 + 4] : reader.slotsSize) - dataStart;
                            for (int slot = 0; slot < slotCount; slot++) {
                                Object value = reader.groupGet(group, slot);
                                RememberObserverHolder holder = value instanceof RememberObserverHolder ? (RememberObserverHolder) value : null;
                                if (value == key || (holder != null ? holder.getWrapped() : null) == key) {
                                    location = new SlotLocation(group, slot);
                                    break search;
                                }
                            }
                        }
                    } finally {
                        // The reader is closed even when the labelled break leaves the loop early.
                        reader.close();
                    }

                    List list;
                    // With no match the result is an empty list. Otherwise it is the slot path
                    // followed by the composer's current trace.
                    if (location != null) {
                        int group = location.group;
                        Integer slot = location.slot;
                        SlotReader2 pathReader = slotTable.openReader();
                        ArrayList path;
                        try {
                            path = CaptureUtils.extractPath(pathReader, group, slot);
                        } finally {
                            pathReader.close();
                        }
                        list = CollectionsKt.plus(path, composer.currentTrace());
                    } else {
                        list = EmptyItems.INSTANCE;
                    }
                    return new ListResult(list);
                }
                case 11: {
                    MediaSourceProvider provider = (MediaSourceProvider) target;
                    Supplier2 je = (Supplier2) argument;
                    long packed = StringUtils.pack(provider.resolve((SourceRequest) je.get()));
                    // The resolved value is packed into a single long.
                    return new LongValue(packed);
                }
                case 12: {
                    ResourceTracker tracker = (ResourceTracker) target;
                    Closable closable = (Closable) argument;
                    tracker.registry.register(closable);
                    return Unit.INSTANCE;
                }
                case 13:
                    ((FileListener) target).onFile((FileItem) argument);
                    return Unit.INSTANCE;
                case 14: {
                    EnumValuesSerializer serializer = (EnumValuesSerializer) target;
                    String serialName = (String) argument;
                    Enum[] values = serializer.values;
                    GeneratedDescriptor descriptor = new EnumDescriptorImpl(values.length, serialName);
                    // Adds one element per constant, in the order of the values array, named by
                    // name().
                    for (Enum value : values) {
                        descriptor.addElement(value.name(), false);
                    }
                    return descriptor;
                }
                case 15: {
                    ColorFilterProvider provider = (ColorFilterProvider) target;
                    Context context = (Context) argument;
                    return new MenuData(provider, context, 1);
                }
                case 16:
                    ((StringHolder) target).value = CommonUtils.render((TypeReference) argument, DefaultFormatter.INSTANCE);
                    return Unit.INSTANCE;
                case 17: {
                    HomeView homeView = (HomeView) target;
                    HomeItem item = (HomeItem) argument;
                    ListAdapter adapter = homeView.adapter;
                    if (adapter != null) {
                        adapter.onItem(item);
                    }

                    return Unit.INSTANCE;
                }
                case 18: {
                    Http2Connection connection = (Http2Connection) target;
                    Http2Stream stream = (Http2Stream) argument;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        connection.listener.onStream(stream);
                    } catch (IOException e) {
                        // A listener failure is logged and the stream is closed with
                        // PROTOCOL_ERROR. An error while closing is dropped.
                        PlatformLog.INSTANCE.log(4, "Http2Connection.Listener failure for " + connection.connectionName);

                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            stream.close(ErrorCode.PROTOCOL_ERROR, e);
                        } catch (IOException ignored) {
                        }
                    }

                    return Unit.INSTANCE;
                }
                case 19: {
                    Http2ReaderRunnable readerRunnable = (Http2ReaderRunnable) target;
                    Settings settings = (Settings) argument;
                    StringHolder newPeerSettings = new StringHolder();
                    Http2Connection connection = readerRunnable.connection;
                    Http2Stream[] streamsToNotify = null;
                    long delta;
                    // Locks are taken writer first, then connection. Holding the writer lock
                    // across the peerSettings update and the ack keeps other writes from slipping
                    // between them. Taking the two locks in the opposite order elsewhere could
                    // deadlock.
                    synchronized (connection.writer) {
                        synchronized (connection) {
                            // Merge the received settings over the current peer settings.
                            Settings previous = connection.peerSettings;
                            Settings merged = new Settings();
                            // Ids 0 to 9 are supported, and bit id of set marks a value as
                            // present. Previous values are copied first, then received ones
                            // overwrite them. Example: previous sets ids 1 and 5 and received sets
                            // id 5, so merged has id 1 from previous and id 5 from received.
                            for (int id = 0; id < 10; id++) {
                                if ((1 << id & previous.set) != 0) {
                                    merged.set(id, previous.values[id]);
                                }
                            }
                            for (int id = 0; id < 10; id++) {
                                if ((1 << id & settings.set) != 0) {
                                    merged.set(id, settings.values[id]);
                                }
                            }
                            newPeerSettings.value = merged;
                            // Computed in long and may be negative. Example: a window going from
                            // 65535 to 1048576 gives delta 983041.
                            delta = (long) merged.getInitialWindowSize() - previous.getInitialWindowSize();
                            if (delta != 0L && !connection.streams.isEmpty()) {
                                // The streams are snapshotted under the lock but adjusted only
                                // after both locks are released.
                                streamsToNotify = (Http2Stream[]) connection.streams.values().toArray(new Http2Stream[0]);
                            }
                            connection.peerSettings = (Settings) newPeerSettings.value;
                            // Task 20 gets the merged settings through the holder, on the settings
                            // listener queue.
                            TaskQueues.execute(connection.settingsListenerQueue, connection.connectionName + " onSettings",
                                    new MultiTaskRunnable(connection, newPeerSettings, 20));
                        }
                        try {
                            // The ack is written while still holding the writer lock. If the write
                            // fails, the connection closes with PROTOCOL_ERROR as both codes.
                            connection.writer.applyAndAckSettings((Settings) newPeerSettings.value);
                        } catch (IOException e) {
                            ErrorCode code = ErrorCode.PROTOCOL_ERROR;
                            connection.close(code, code, e);
                        }
                    }
                    // Every stream open at merge time shifts its write limit by delta. Waiting
                    // writers are woken only when the limit grew.
                    if (streamsToNotify != null) {
                        for (Http2Stream stream : streamsToNotify) {
                            synchronized (stream) {
                                stream.writeBytesMaximum += delta;
                                if (delta > 0L) {
                                    stream.notifyAll();
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    // Built in case 19 through the argument-first constructor, so target is the
                    // settings holder and argument is the connection.
                    Http2Connection connection = (Http2Connection) argument;
                    StringHolder holder = (StringHolder) target;
                    connection.listener.onSettings(connection, (Settings) holder.value);
                    return Unit.INSTANCE;
                }
                case 21: {
                    Supplier2 je = (Supplier2) argument;
                    IntHolder db = (IntHolder) target;
                    if (je != null) {
                        je.get();
                    }

                    // The counter increments even when no supplier is given.
                    ++db.value;
                    return Unit.INSTANCE;
                }
                case 22: {
                    SerialDescriptor descriptor = (SerialDescriptor) target;
                    Json json = (Json) argument;
                    Map map = new LinkedHashMap<>();
                    JsonConfiguration configuration = json.configuration;
                    StringUtils.checkCaseInsensitive(json, descriptor);
                    int count = descriptor.getElementsCount();

                    for (int index = 0; index < count; ++index) {
                        Iterable annotations = descriptor.getElementAnnotations(index);
                        ArrayList list = new ArrayList<>();
                        for (Object annotation : annotations) {
                            if (annotation instanceof JsonNames) {
                                list.add(annotation);
                            }
                        }

                        // Only an element carrying exactly one JsonNames annotation contributes
                        // names.
                        JsonNames jsonNames = (JsonNames) (list.size() == 1 ? list.get(0) : null);
                        if (jsonNames != null) {
                            String[] names = jsonNames.names();
                            if (names != null) {
                                for (String name : names) {
                                    String type;
                                    if (CommonUtils.areEqual(descriptor.getKind(), EnumKind.INSTANCE)) {
                                        type = "enum value";
                                    } else {
                                        type = "property";
                                    }

                                    // A name already mapped throws, naming both elements. This
                                    // includes the same name appearing twice on one element.
                                    if (map.containsKey(name)) {
                                        throw new JsonSchemaException("The suggested name '" + name + "' for " + type + " " + descriptor.getElementName(index)
                                                + " is already one of the names for " + type + " "
                                                + descriptor.getElementName(((Number) MapUtils.getValue(name, map)).intValue()) + " in " + descriptor);
                                    }

                                    map.put(name, index);
                                }
                            }
                        }
                    }

                    // Maps each alternative name to its element index. With no names at all,
                    // EmptyValue.INSTANCE is returned in place of the map.
                    return map.isEmpty() ? EmptyValue.INSTANCE : map;
                }
                case 23: {
                    Object source = target;
                    Object suggestion = argument;
                    return new MemoizedProvider((androidx.compose.runtime.saveable.SaveableStateRegistry) source, (Map) EmptyValue.INSTANCE, (androidx.compose.runtime.saveable.SaveableStateHolder) suggestion);
                }
                case 24: {
                    Context context = (Context) target;
                    NavGestureView2 gestureView = (NavGestureView2) argument;
                    View root = LayoutInflater.from(context)
                            .inflate(com.obtezo.bbrowser.R.layout.nav_gt, null, false);
                    // missingId tracks which required child was absent, for the error message. In
                    // that case the method returns null.
                    int missingId = com.obtezo.bbrowser.R.id.i;
                    M3Img icon = (M3Img) ViewLookup.findChildViewById(root, com.obtezo.bbrowser.R.id.i);
                    if (icon != null) {
                        missingId = com.obtezo.bbrowser.R.id.t;
                        TextView title = (TextView) ViewLookup.findChildViewById(root, com.obtezo.bbrowser.R.id.t);
                        if (title != null) {
                            Column column = (Column) root;
                            IconViewHolder binding = new IconViewHolder(column, icon, title);
                            GradientDrawable background = new GradientDrawable();
                            background.setColor(context.getColor(com.obtezo.bbrowser.R.color.blue));
                            // 20dp converted to pixels
                            background.setCornerRadius(20.0F * Resources.getSystem().getDisplayMetrics().density + 0.5F);
                            // At density 2.0 the radius is 40.5. The added 0.5 is kept because the
                            // radius stays a float.
                            column.setBackground(background);
                            gestureView.bindIcon(binding);
                            column.setAlpha(1.0F);
                            column.setTranslationY(0.0F);
                            // High elevation and bringToFront keep the bar drawn above its
                            // siblings.
                            column.setElevation(999.0F);
                            column.bringToFront();
                            if (!CommonUtils.areEqual(gestureView.getParent(), gestureView)) {
                                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
                                // Location 0 places the bar at the bottom (80) and any other value
                                // at the top (48). 0x11 is Gravity.CENTER.
                                params.gravity = (gestureView.getNavBarLocation3() == 0 ? 80 : 48) | 0x11;
                                gestureView.addView(column, params);
                            }

                            return binding;
                        }
                    }

                    Logger2.error("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                    return null;
                }
                case 25: {
                    MenuController manager = (MenuController) target;
                    PendingCallback callback = (PendingCallback) argument;
                    // The callback fires only when the counter is zero.
                    if (((java.util.concurrent.atomic.AtomicInteger) manager.counter).get() == 0) {
                        callback.fire();
                    }

                    return Unit.INSTANCE;
                }
                case 26: {
                    JsBridge browser = (JsBridge) target;
                    Collection collection = (List) argument;
                    Context context = browser.getContext();
                    Object[][] arrays = new String[1][];
                    arrays[0] = collection.toArray(new String[0]);
                    RequestParams.request(context, CommonUtils.flatten(arrays));
                    return Unit.INSTANCE;
                }
                case 27: {
                    JsonObject variables = (JsonObject) target;
                    HomePageFragment fragment = (HomePageFragment) argument;

                    // The top and bottom bars are handled separately. A missing map or key skips a
                    // bar, and a failure on one bar does not stop the other.
                    JsonObject top = JsonHelpers.getObject(variables, "top");
                    if (top != null) {
                        // Any error, including a malformed color, is swallowed and leaves the
                        // bar's icon color unchanged.
                        try {
                            String color = JsonHelpers.getString(top, "iconColor");
                            if (color != null) {
                                NavBar3 bar = fragment.getBinding().topNavBar;
                                String hex;
                                if (StringsKt.startsWith(color, "#", false)) {
                                    hex = color.substring(1);
                                } else {
                                    hex = color;
                                }

                                int length = hex.length();
                                String normalized;
                                // #RRGGBBAA is turned into #AARRGGBB, the form Color.parseColor reads
                                if (length != 6) {
                                    // Only 6 or 8 hex digits are accepted, with or without a
                                    // leading '#'.
                                    if (length != 8) {
                                        throw new IllegalArgumentException("Invalid RGBA color format: ".concat(color));
                                    }

                                    // Example: "#11223344" becomes "#44112233".
                                    normalized = new StringBuilder(9).append('#').append(hex, 6, 8).append(hex, 0, 6)
                                            .toString();
                                } else {
                                    normalized = "#".concat(hex);
                                }

                                bar.setIconColor(Color.parseColor(normalized));
                            }
                        } catch (Throwable ignored) {
                        }
                    }

                    JsonObject bottom = JsonHelpers.getObject(variables, "bottom");
                    if (bottom != null) {
                        try {
                            String color = JsonHelpers.getString(bottom, "iconColor");
                            if (color != null) {
                                NavBar3 bar = fragment.getBinding().bottomNavBar;
                                String hex;
                                if (StringsKt.startsWith(color, "#", false)) {
                                    hex = color.substring(1);
                                } else {
                                    hex = color;
                                }

                                int length = hex.length();
                                String normalized;
                                // Uses the same normalization as the top bar.
                                if (length != 6) {
                                    if (length != 8) {
                                        throw new IllegalArgumentException("Invalid RGBA color format: ".concat(color));
                                    }

                                    normalized = new StringBuilder(9).append('#').append(hex, 6, 8).append(hex, 0, 6)
                                            .toString();
                                } else {
                                    normalized = "#".concat(hex);
                                }

                                bar.setIconColor(Color.parseColor(normalized));
                            }
                        } catch (Throwable ignored) {
                        }
                    }

                    return Unit.INSTANCE;
                }
                case 28: {
                    JsBridge browser = (JsBridge) target;
                    BridgeEvent event = (BridgeEvent) argument;
                    ScriptBridge bridge = browser.bridge;
                    if (bridge != null) {
                        bridge.dispatch(event);
                    }
                    return Unit.INSTANCE;
                }
                case 29:
                    // The camera's quirk list this runnable was made with.
                    return target;
                default: {
                    JsonObject variables = (JsonObject) target;
                    String text = (String) argument;
                    JsonHelpers.getBoolean(variables, "smoothScroll");
                    TabManager manager = TabManager.instance;
                    TabManager.openUrlDefault(manager, text, 0, 28);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /** Task 29: holds the camera's quirk list (get() gives it back). */
    public MultiTaskRunnable(ComponentList quirks) {
        this(29, quirks, null);
    }

    public MultiTaskRunnable(int taskId, Object target, Object argument) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Same fields as the other constructor, but with argument first and a Serializable target.
     */
    public MultiTaskRunnable(Object argument, Serializable target, int taskId) {
        this.taskId = taskId;
        this.argument = argument;
        this.target = target;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Selects the case in get(). Any value not listed in the switch runs the default case.
     */
    public final int taskId;

    public final Object target;

    public final Object argument;
}
