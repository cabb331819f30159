/*
 * Runs one of many small tasks picked by the integer taskId, and the meaning of target and
 * argument depends on that id. The tasks include callbacks, a drawable decode, an alternative JSON
 * name index, a navigation icon view, nav bar icon colours for a home page and opening a URL.
 * get() performs the chosen task and returns its result or Unit, and run() just calls get(). Any
 * throwable raised inside is rethrown unchanged through sneakyThrow, so checked exceptions such as
 * IOException leave get() undeclared.
 */
package unnamed;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.JsonConfiguration;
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

public final class MultiTaskRunnable implements Supplier2 {
    /**
     * Builds task 27 from a JSON config and a home page fragment; the browser parameter is not
     * stored.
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
        try {
            int i = taskId;
            switch (i) {
                // Task 0 stores the result of the supplier in argument into the StringHolder in
                // target.
                case 0:
                    ((StringHolder) target).value = ((Supplier2) argument).get();
                    return Unit.INSTANCE;
                case 1: {
                    AnimatedDecoder decoder = (AnimatedDecoder) target;
                    Ref.BooleanRef booleanRef = (Ref.BooleanRef) argument;
                    // Task 1 passes the decoder's source through maybeUngzip with its animated
                    // flag and decodes a Drawable from it. imageSource is closed on both success
                    // and failure, with the failure attached.
                    ReadableFileHandle imageSource = ImageSourceUtils.maybeUngzip(decoder.getSource(), decoder.getAnimated());
                    Drawable drawable;
                    try {
                        ImageDecoder.Source source = UtilityHelpers.createImageSource(imageSource, decoder.getOptions(), true);
                        if (source == null) {
                            // Without a direct source, the whole stream is copied into a direct buffer first.
                            BufferedSource bufferedSource = (BufferedSource) imageSource.getResource();
                            ByteBuffer buffer;
                            try {
                                // request(Long.MAX_VALUE) loads the whole stream into the source's
                                // buffer, so that buffer's size gives the allocation length. flip
                                // then sets the filled buffer back to position 0 for ImageDecoder
                                // to read.
                                bufferedSource.request(Long.MAX_VALUE);
                                buffer = ByteBuffer.allocateDirect((int) bufferedSource.getBuffer().size());
                                while (!bufferedSource.getBuffer().exhausted()) {
                                    bufferedSource.getBuffer().read(buffer);
                                }
                                ((Buffer) buffer).flip();
                            } catch (Throwable e) {
                                // A failure while reading closes the buffered source with the
                                // error attached and then rethrows it.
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
                    kotlin.jdk7.AutoCloseableKt.closeFinally(imageSource, null);
                    return drawable;
                }
                case 3: {
                    CallGuard guard = (CallGuard) target;
                    Supplier2 je = (Supplier2) argument;
                    // Task 3 sets called before running the supplier, so the flag is already true
                    // if the supplier throws.
                    guard.called = true;
                    je.get();
                    return Unit.INSTANCE;
                }
                // Task 5 hands the bookmark in argument to the listener in target; task 13 below
                // does the same for files.
                case 5:
                    ((BookmarkListener) target).onBookmark((BookmarkEntity) argument);
                    return Unit.INSTANCE;
                case 7: {
                    TabManager dm = (TabManager) target;
                    TabManager2 tab = (TabManager2) argument;
                    // Task 7 returns the tab's position in the manager's list as a boxed Integer,
                    // or -1 when the tab is absent.
                    return ((CopyOnWriteArrayList) dm.tabList).indexOf(tab);
                }
                case 13:
                    ((FileListener) target).onFile((FileItem) argument);
                    return Unit.INSTANCE;
                case 15: {
                    ColorFilterProvider provider = (ColorFilterProvider) target;
                    Context context = (Context) argument;
                    return new MenuData(provider, context, 1);
                }
                case 21: {
                    Supplier2 je = (Supplier2) argument;
                    IntHolder db = (IntHolder) target;
                    // Task 21 runs the optional supplier and then increments the counter. A null
                    // supplier still counts; a throwing one skips the increment.
                    if (je != null) {
                        je.get();
                    }

                    ++db.value;
                    return Unit.INSTANCE;
                }
                // Task 22 maps every alternative JSON name of the descriptor's elements to that
                // element's index, keeping declaration order in a LinkedHashMap.
                case 22: {
                    SerialDescriptor descriptor = (SerialDescriptor) target;
                    Json json = (Json) argument;
                    Map map = new LinkedHashMap<>();
                    JsonConfiguration configuration = json.getConfiguration();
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

                        // An element takes part only when it carries exactly one JsonNames
                        // annotation; with zero or several it is left out.
                        JsonNames jsonNames = (JsonNames) (list.size() == 1 ? list.get(0) : null);
                        if (jsonNames != null) {
                            String[] names = jsonNames.names();
                            if (names != null) {
                                for (String name : names) {
                                    String type;
                                    // The element kind only picks the wording of the error, enum
                                    // value or property.
                                    if (CommonUtils.areEqual(descriptor.getKind(), EnumKind.INSTANCE)) {
                                        type = "enum value";
                                    } else {
                                        type = "property";
                                    }

                                    // A name already mapped throws with both element names. For
                                    // example, element 0 with names a and b and element 1 with b
                                    // fails when b is reached for element 1. A name repeated
                                    // within one element fails the same way.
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

                    // When no element declares names, the shared EmptyValue instance is returned
                    // instead of an empty map.
                    return map.isEmpty() ? EmptyValue.INSTANCE : map;
                }
                // Task 23 builds a MemoizedProvider from the registry in target, an empty map and
                // the holder in argument.
                case 23: {
                    Object source = target;
                    Object suggestion = argument;
                    return new MemoizedProvider((androidx.compose.runtime.saveable.SaveableStateRegistry) source, kotlin.collections.MapsKt.emptyMap(), (androidx.compose.runtime.saveable.SaveableStateHolder) suggestion);
                }
                case 24: {
                    Context context = (Context) target;
                    NavGestureView2 gestureView = (NavGestureView2) argument;
                    // Task 24 inflates the nav_gt layout and needs its child views i and t.
                    // missingId tracks which lookup failed so the log names the right resource.
                    View root = LayoutInflater.from(context)
                            .inflate(com.obtezo.bbrowser.R.layout.nav_gt, null, false);
                    int missingId = com.obtezo.bbrowser.R.id.i;
                    M3Img icon = (M3Img) ViewLookup.findChildViewById(root, com.obtezo.bbrowser.R.id.i);
                    if (icon != null) {
                        missingId = com.obtezo.bbrowser.R.id.t;
                        TextView title = (TextView) ViewLookup.findChildViewById(root, com.obtezo.bbrowser.R.id.t);
                        if (title != null) {
                            // The root is taken to be a Column, which becomes the container inside
                            // the binding.
                            Column column = (Column) root;
                            IconViewHolder binding = new IconViewHolder(column, icon, title);
                            GradientDrawable background = new GradientDrawable();
                            background.setColor(context.getColor(com.obtezo.bbrowser.R.color.blue));
                            // 20dp converted to pixels
                            background.setCornerRadius(20.0F * Resources.getSystem().getDisplayMetrics().density + 0.5F);
                            column.setBackground(background);
                            gestureView.bindIcon(binding);
                            // Once bound, the column is made fully opaque, unshifted, lifted to a
                            // high elevation and brought to the front.
                            column.setAlpha(1.0F);
                            column.setTranslationY(0.0F);
                            column.setElevation(999.0F);
                            column.bringToFront();
                            // The column is added to the gesture view only when the view's parent
                            // is not the view itself. Its gravity is 80 when getNavBarLocation3()
                            // returns 0 and 48 otherwise, each ORed with 0x11.
                            if (!CommonUtils.areEqual(gestureView.getParent(), gestureView)) {
                                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
                                params.gravity = (gestureView.getNavBarLocation3() == 0 ? 80 : 48) | 0x11;
                                gestureView.addView(column, params);
                            }

                            return binding;
                        }
                    }

                    // When either child view is missing, the failure is logged and null is
                    // returned instead of a binding.
                    Logger2.error("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                    return null;
                }
                case 26: {
                    JsBridge browser = (JsBridge) target;
                    Collection collection = (List) argument;
                    Context context = browser.getContext();
                    // Task 26 copies the list into a String array inside a one-element array,
                    // flattens it and sends it as a request with the browser's context.
                    Object[][] arrays = new String[1][];
                    arrays[0] = collection.toArray(new String[0]);
                    RequestParams.request(context, CommonUtils.flatten(arrays));
                    return Unit.INSTANCE;
                }
                // Task 27 sets the icon colour of the fragment's top and bottom nav bars from each
                // section's iconColor.
                case 27: {
                    JsonObject variables = (JsonObject) target;
                    HomePageFragment fragment = (HomePageFragment) argument;

                    // The two sections are independent. A missing section or iconColor leaves that
                    // bar as it is, and any failure is swallowed so the other section still runs.
                    JsonObject top = JsonHelpers.getObject(variables, "top");
                    if (top != null) {
                        try {
                            String color = JsonHelpers.getString(top, "iconColor");
                            if (color != null) {
                                NavBar3 bar = fragment.getBinding().topNavBar;
                                String hex;
                                // A leading # is dropped before the length check. For example,
                                // #11223380 gives hex 11223380, rebuilt as #80112233, while
                                // #112233 stays #112233.
                                if (StringsKt.startsWith(color, "#", false)) {
                                    hex = color.substring(1);
                                } else {
                                    hex = color;
                                }

                                int length = hex.length();
                                String normalized;
                                // #RRGGBBAA is turned into #AARRGGBB, the form Color.parseColor reads
                                if (length != 6) {
                                    if (length != 8) {
                                        // Any length other than 6 or 8 throws here, and the catch
                                        // below discards it, so the bar keeps its colour; a colour
                                        // that parseColor rejects ends the same way.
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

                    // The bottom section repeats the same parsing for the bottom nav bar.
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
                case 29:
                    // The camera's quirk list this runnable was made with.
                    return target;
                // Every task id not listed above lands here and opens the text as a URL through
                // TabManager.openUrlDefault on the shared instance.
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
            throw sneakyThrow(thrown);
        }
    }

    /** Task 29: holds the camera's quirk list (get() gives it back). */
    public MultiTaskRunnable(ComponentList quirks) {
        this(29, quirks, null);
    }

    /**
     * taskId picks the branch taken in get(), and target and argument are stored as given.
     */
    public MultiTaskRunnable(int taskId, Object target, Object argument) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Same as the constructor above with the parameters in another order, and target must be
     * Serializable.
     */
    public MultiTaskRunnable(Object argument, Serializable target, int taskId) {
        this.taskId = taskId;
        this.argument = argument;
        this.target = target;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves as it is; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    public final int taskId;

    public final Object target;

    public final Object argument;
}
