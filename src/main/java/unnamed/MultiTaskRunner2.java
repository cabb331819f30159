package unnamed;
import kotlinx.serialization.descriptors.SerialDescriptor;
import androidx.lifecycle.LifecycleOwner;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;
import okhttp3.internal.http2.ErrorCode;

import android.app.ActivityManager;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.Movie;
import android.os.Bundle;
import android.view.ViewParent;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import module.bookmark_and_history.history.room.HistoryDB_Impl;
import module.home.localhome.room.HomeItemDB_Impl;
import module.navbarv3.NavGestureView2;
import module.searchengine.SearchEngineDB_Impl;
import module.tab.view.VPItemFraglayout;

/**
 * The type of value depends on kind and is cast unchecked. A mismatched kind and value pair fails
 * with ClassCastException at get().
 */
public final class MultiTaskRunner2 implements Supplier2 {
    public final int kind;
    public final Object value;

    public MultiTaskRunner2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object get() {
        // Checked exceptions (class loader and URI calls) are rethrown unchecked.
        try {
            switch(this.kind) {
                case 0: {
                    HelperArgs helperArgs = (HelperArgs)this.value;
                    Context context = helperArgs.context;
                    String s = helperArgs.name;
                    ConstraintHolder invalidator = new ConstraintHolder(28, false);
                    invalidator.payload = null;
                    ContentHolder contentHolder = helperArgs.holder;
                    SQLiteOpenHelper openHelper = new DbOpenHelper(context, s, invalidator, contentHolder);
                    // Write-ahead logging is configured before the helper is returned to the
                    // caller.
                    openHelper.setWriteAheadLoggingEnabled(helperArgs.writeAheadLogging);
                    return openHelper;
                }
                case 1: {
                    GifArgs gifArgs = (GifArgs)this.value;
                    ReadableFileHandle source = gifArgs.source;
                    ImageSource2 options = gifArgs.options;
                    ReadableFileHandle imageSource = CommonUtils.maybeUngzip(source, true);
                    Movie movie;
                    // On failure the source is closed and the original throwable rethrown. On
                    // success it is closed with no pending error.
                    try {
                        movie = Movie.decodeStream(imageSource.getMetadata().openStream());
                    }
                    catch(Throwable throwable) {
                        try {
                            throw throwable;
                        }
                        finally {
                            CloseUtils.closeSuppressed(imageSource, throwable);
                        }
                    }
                    CloseUtils.closeSuppressed(imageSource, null);
                    // A null Movie or a zero or negative size counts as a decode failure and
                    // returns null instead of throwing.
                    if(movie == null || movie.width() <= 0 || movie.height() <= 0) {
                        Logger2.warn("Failed to decode GIF.");
                        return null;
                    }
                    Bitmap.Config config;
                    // RGB_565 is used only for opaque frames when allowed. A hardware config is
                    // never passed on and becomes ARGB_8888.
                    if(movie.isOpaque() && ((Boolean)BaseSettings.get(options, ImageRequestUtil.ALLOW_RGB_565)).booleanValue()) {
                        config = Bitmap.Config.RGB_565;
                    }
                    else if(ChangeCallbacks.isHardware(ImageRequestUtil.bitmapConfigOf(options))) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    else {
                        config = (Bitmap.Config)BaseSettings.get(options, ImageRequestUtil.BITMAP_CONFIG);
                    }
                    ScaleType scale = options.scale;
                    GifDrawable gifDrawable = new GifDrawable(movie, config, scale);
                    ImageKey repeatCountKey = CommonUtils.REPEAT_COUNT;
                    // -2 leaves the drawable's repeat count untouched. -1 and values of 0 or more
                    // are applied. Anything below -1 other than -2 is logged and returns null.
                    if(((Number)BaseSettings.get(options, repeatCountKey)).intValue() != -2) {
                        int repeatCount = ((Number)BaseSettings.get(options, repeatCountKey)).intValue();
                        if(repeatCount < -1) {
                            Logger2.error(TextFormat.concat(repeatCount, "Invalid repeatCount: "));
                            return null;
                        }
                        gifDrawable.repeatCount = repeatCount;
                    }
                    Supplier2 onStart = (Supplier2)BaseSettings.get(options, CommonUtils.ANIMATION_START);
                    Supplier2 onEnd = (Supplier2)BaseSettings.get(options, CommonUtils.ANIMATION_END);
                    // A listener pair is added only when at least one of the two callbacks is set.
                    if(onStart != null || onEnd != null) {
                        ListenerPair listenerPair = new ListenerPair(onStart, onEnd);
                        gifDrawable.callbacks.add(listenerPair);
                    }
                    // Any animated transformation is rejected with null, which is why the
                    // transformation state is always cleared below.
                    if(BaseSettings.get(options, CommonUtils.ANIMATED_TRANSFORMATION) != null) {
                        ErrorLogger.unsupported();
                        return null;
                    }
                    gifDrawable.transformation = null;
                    gifDrawable.opacity = OpacityMode.UNCHANGED;
                    gifDrawable.transformApplied = false;
                    // Invalidates after the state reset so the next draw uses it.
                    gifDrawable.invalidateSelf();
                    DrawableRef drawableRef = ImageFactory.asImage(gifDrawable);
                    return new DecodeResult(drawableRef, false);
                }
                case 2: {
                    CacheHolder cacheHolder = (CacheHolder)this.value;
                    return new ThemeHolder(cacheHolder);
                }
                case 3: {
                    // Ordinals 0 to 3 map to the same ints. Any other ordinal is logged as
                    // unreachable and returns null.
                    int ordinal = ((TypeState)this.value).getState().ordinal();
                    switch(ordinal) {
                        case 0: {
                            return 0;
                        }
                        case 1: {
                            return 1;
                        }
                        case 2: {
                            return 2;
                        }
                        case 3: {
                            return 3;
                        }
                    }
                    Logger2.unreachable();
                    return null;
                }
                case 4: {
                    return (List)this.value;
                }
                case 5: {
                    HistoryDB_Impl historyDb = (HistoryDB_Impl)this.value;
                    int marker = HistoryDB_Impl.initMarker;
                    return new CacheHolder2(historyDb);
                }
                case 6: {
                    HomeItemDB_Impl homeItemDb = (HomeItemDB_Impl)this.value;
                    int marker = HomeItemDB_Impl.initMarker;
                    return new HomeItemRepository(homeItemDb);
                }
                case 7: {
                    Http2Writer connection = (Http2Writer)this.value;
                    connection.getClass();
                    // An IOException from the ping does not propagate. It fails the whole
                    // connection with PROTOCOL_ERROR.
                    try {
                        connection.frameWriter.ping(2, 0, false);
                    }
                    catch(IOException exception) {
                        ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                        connection.failConnection(errorCode, errorCode, exception);
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    ((Tab2)this.value).pending = true;
                    Scope job = ScopeFactory.create();
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    return Dispatcher.of(ComposeUtils.combineWithNonEmpty(job, DefaultIoScheduler.INSTANCE));
                }
                case 9: {
                    Context context = (Context)((MenuController)this.value).contextHolder;
                    // The cache gets 20% of the app's memory class, or 15% on low-RAM devices. If
                    // the service lookup throws, 20% is kept.
                    double percent = 0.2;
                    try {
                        Object service = context.getSystemService(ActivityManager.class);
                        service.getClass();
                        if(((ActivityManager)service).isLowRamDevice()) {
                            percent = 0.15;
                        }
                    }
                    catch(Exception unused) {
                    }
                    if(0.0 <= percent && percent <= 1.0) {
                        ContentHolder contentHolder = new ContentHolder(8, ((byte)0));
                        // Falls back to 256 MB if the ActivityManager lookup throws.
                        int memoryClass = 0x100;
                        try {
                            Object service = context.getSystemService(ActivityManager.class);
                            service.getClass();
                            ActivityManager manager = (ActivityManager)service;
                            // 0x100000 is ApplicationInfo.FLAG_LARGE_HEAP
                            memoryClass = (context.getApplicationInfo().flags & 0x100000) != 0
                                    ? manager.getLargeMemoryClass() : manager.getMemoryClass();
                        }
                        catch(Exception unused) {
                        }
                        // Multiplying by 1048576L converts MB to bytes in long arithmetic. For
                        // example, 256 MB at 0.2 gives 268435456 * 0.2 = 53687091.2, truncated to
                        // 53687091 bytes.
                        ResponseCache responseCache = new ResponseCache((long)(percent * (memoryClass * 1048576L)), contentHolder);
                        return new MemoryCache(responseCache, contentHolder);
                    }
                    Logger2.reject("percent must be in the range [0.0, 1.0].");
                    return null;
                }
                case 10: {
                    // True when the database is closed or is open read-only.
                    return !((HolderBox)this.value).database.isOpen() || ((HolderBox)this.value).database.isReadOnly();
                }
                case 11: {
                    return ((CameraSession)this.value).getState().value;
                }
                case 12: {
                    return (MenuController)this.value;
                }
                case 13: {
                    Object state = ((ValueHolder)this.value).getValue();
                    // A FailedResult maps to null. Any other value is cast, so a value of another
                    // type throws ClassCastException.
                    return (MouseWheelScrollDelta)(!(state instanceof FailedResult) ? state : null);
                }
                case 14: {
                    return NavGestureView2.iconColumnOf(((NavGestureView2)this.value));
                }
                case 15: {
                    return (ImageState)((ImageLoader)this.value).components.engine.getValue();
                }
                case 16: {
                    return (VPItemFraglayout)((ItemViewHolder)this.value).binding.itemLayout;
                }
                case 17: {
                    ApplyRequest request = (ApplyRequest)this.value;
                    return request.kind.invoke(request.argument);
                }
                case 18: {
                    Descriptor descriptor = (Descriptor)this.value;
                    SerialDescriptorImpl serialDescriptor = ViewExtKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKinds.OPEN, new SerialDescriptor[0], new RowBinder(7, descriptor));
                    kotlin.reflect.KClass baseClass = descriptor.baseClass;
                    return new ContextDescriptor(serialDescriptor, baseClass);
                }
                case 19: {
                    okio.internal.a resourceFileSystem = (okio.internal.a)this.value;
                    ClassLoader classLoader = resourceFileSystem.S;
                    FileSystemRef systemFileSystem = resourceFileSystem.T;
                    // Directory roots come from resources found at the empty path. Only URLs with
                    // the file protocol, in any case, are kept.
                    ArrayList fileUrls = Collections.list(classLoader.getResources(""));
                    ArrayList fileRoots = new ArrayList();
                    for(Object element: fileUrls) {
                        kotlin.Pair fileRoot = null;
                        URL url = (URL)element;
                        url.getClass();
                        if(StringUtils.equalsIgnoreCase(url.getProtocol(), "file")) {
                            String separator = okio.Path.DIRECTORY_SEPARATOR;
                            URI uri = url.toURI();
                            File file = new File(uri);
                            String filePath = file.toString();
                            filePath.getClass();
                            okio.Path path = IntBoxer.toPath(filePath);
                            fileRoot = new kotlin.Pair(systemFileSystem, path);
                        }
                        if(fileRoot != null) {
                            fileRoots.add(fileRoot);
                        }
                    }
                    // Jar roots come from each manifest URL starting with "jar:file:".
                    // substring(4, bang) drops "jar:" and the entry path, so
                    // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" gives "file:/a/b.jar".
                    ArrayList manifestUrls = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"));
                    ArrayList jarRoots = new ArrayList();
                    for(Object element: manifestUrls) {
                        kotlin.Pair jarRoot = null;
                        URL url = (URL)element;
                        url.getClass();
                        String urlText = url.toString();
                        urlText.getClass();
                        if(StringsKt.startsWith(urlText, "jar:file:", false)) {
                            int bangIndex = kotlin.text.StringsKt.lastIndexOf(urlText, "!", urlText.length() - 1, false);
                            // URLs without "!" are skipped.
                            if(bangIndex != -1) {
                                String separator = okio.Path.DIRECTORY_SEPARATOR;
                                URI uri = URI.create(urlText.substring(4, bangIndex));
                                File file = new File(uri);
                                String jarPath = file.toString();
                                jarPath.getClass();
                                okio.Path path = IntBoxer.toPath(jarPath);
                                // Each jar is opened as a zip file system, and its root is fixed
                                // at V.
                                Path zipFileSystem = ViewExtKt.openZip(path, systemFileSystem, new MultiFunction(18));
                                okio.Path root = okio.internal.a.V;
                                jarRoot = new kotlin.Pair(zipFileSystem, root);
                            }
                        }
                        if(jarRoot != null) {
                            jarRoots.add(jarRoot);
                        }
                    }
                    return ListUtils.merge(fileRoots, jarRoots);
                }
                case 20: {
                    ((DialogBuilder)this.value).show();
                    return Unit.INSTANCE;
                }
                case 21: {
                    ValueEntry entry = (ValueEntry)this.value;
                    ApplyKind applyKind = entry.kind;
                    Object stored = entry.value;
                    if(stored != null) {
                        // The apply step runs only on an initialized value. Null is rejected with
                        // "Value should be initialized".
                        return applyKind.apply(entry, stored);
                    }
                    Logger2.reject("Value should be initialized");
                    return null;
                }
                case 22: {
                    TaggedHolder provider = ((StateHolder)this.value).savedStateProvider;
                    if(provider != null) {
                        // The provider writes into a fresh empty bundle. If nothing was written,
                        // null is returned instead of the bundle.
                        Bundle bundle = BaseSettings.toBundle(Arrays.copyOf(new kotlin.Pair[0], 0));
                        provider.saveState(bundle);
                        return bundle.isEmpty() ? null : bundle;
                    }
                    return null;
                }
                case 23: {
                    return ScriptUtils.resolve(((SavedStateHolder)this.value));
                }
                case 24: {
                    LifecycleOwner lifecycleOwner = (LifecycleHolder)this.value;
                    // The observer is registered on the owner's own lifecycle.
                    lifecycleOwner.getLifecycle().addObserver(new ObserverAdapter(0, lifecycleOwner));
                    return Unit.INSTANCE;
                }
                case 25: {
                    Fragment2 node = (Fragment2)this.value;
                    // Padding is resolved against the default instance. paddingHolder mirrors it
                    // and is null whenever the config is null.
                    node.padding = (Config)StringUtils.currentValueOf(node, Defaults.defaultInstance);
                    Config config = node.padding;
                    node.paddingHolder = (config == null ? null : new PaddingHolder(config.context, config.density, config.glowColor, config.drawPadding));
                    return Unit.INSTANCE;
                }
                case 26: {
                    SearchEngineDB_Impl searchEngineDb = (SearchEngineDB_Impl)this.value;
                    int marker = SearchEngineDB_Impl.initMarker;
                    return new Config2(searchEngineDb);
                }
                case 27: {
                    return (ViewParent)this.value;
                }
                case 28: {
                    SerialDescriptorImpl serialDescriptor = (SerialDescriptorImpl)this.value;
                    // The hash includes the nullability flag, so nullable and non-null forms of
                    // the same descriptor hash differently.
                    return BaseSettings.hashCodeOf(serialDescriptor, serialDescriptor.isNullable);
                }
                default: {
                    ShaderSpan span = (ShaderSpan)this.value;
                    StateDelegate sizeState = span.sizeState;
                    // The shader spec is returned only when the packed size differs from this
                    // constant and is not empty. Otherwise the result is null.
                    if(((PackedSize2)sizeState.getValue()).packed != 9205357640488583168L) {
                        if(!PackedSize2.isEmpty(((PackedSize2)sizeState.getValue()).packed)) {
                            ComponentState shaderSpec = span.shaderSpec;
                            long size = ((PackedSize2)sizeState.getValue()).packed;
                            return shaderSpec.value;
                        }
                    }
                    return null;
                }
            }
        }
        catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
