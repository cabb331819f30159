/*
 * One class serves several unrelated jobs: each constructor sets kind and fills the untyped slots
 * primary, store and cache with different objects, and each method casts those slots to the types
 * it expects, so a method only works on an instance built by the matching constructor. The kind-8
 * instance wraps a TypedArray and its Context for styled attribute lookups until recycle2 releases
 * it; the kind-12 instance keeps a small lock-guarded queue of focused camera frames; the kind-5
 * instance caches filtered output sizes per format; the int constructor's default case holds one
 * value per thread for get2 and set2. onSuccess and onFailure switch on kind to act as future
 * callbacks.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.location.LocationManager;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Size;
import android.util.TypedValue;
import android.view.Surface;

import androidx.camera.camera2.internal.compat.quirk.ExcludedSupportedSizesQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk;

import com.obtezo.bbrowser.APP;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public class CameraHelper implements NodeListener, ItemConsumer, SectionConsumer, EventCallback {
    public static CameraHelper instance;
    /** The output streams (CameraX SurfaceProcessorNode), closed by TaskRunner3 case 27. */
    public UseCaseMap useCases;
    /**
     * Fixed by the constructor; onSuccess and onFailure branch on it, with 0 taking the
     * list-holder path and every other value the callback path.
     */
    public final int kind;
    /**
     * Its meaning depends on the constructor: a Supplier2, ListHolder, CameraOptions, size map,
     * TypedValue, per-thread fallback value or label string, among others; it is the only
     * non-final slot so getFontCompat and set2 can replace it.
     */
    public Object cache;
    public final Object primary;
    public final Object store;

    /**
     * Kind 11 starts with three empty weak-keyed maps; any other kind sets up per-thread storage
     * for get2 and set2, with the shared empty snapshot in primary and a private lock object in
     * store, leaving cache null as the value for calls made without a thread id.
     */
    public CameraHelper(int i) {
        this.kind = i;
        switch (i) {
            case 11:
                this.primary = new WeakHashMap();
                this.store = new WeakHashMap();
                this.cache = new WeakHashMap();
                return;
            default:
                this.primary = new AtomicReference(CursorUtil.emptyThreadMap);
                this.store = new Object();
                return;
        }
    }

    /**
     * Reads the styled attributes into a kind-8 helper; the TypedArray stays open until the caller
     * calls recycle2, and every attribute getter below reads from it.
     */
    public static CameraHelper obtainStyled(int defStyleAttr, int defStyleRes, Context context, AttributeSet attributeSet, int[] attrs) {
        return new CameraHelper(context, context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes));
    }

    /**
     * Removes the Supplier2 in cache from the list stored under the key in store. The list is put
     * back only while it still has entries, so an emptied list is not written again; a missing key
     * does nothing.
     */
    public void removeListener() {
        ListStore listStore = (ListStore) this.primary;
        String str = (String) this.store;
        List list = (List) listStore.get(str);
        if (list != null) {
            list.remove((Supplier2) this.cache);
        }
        if (list != null && !list.isEmpty()) {
            listStore.put(str, list);
        }
    }

    @Override
    public void bind(ElementList boundElement, int i) {
        if (boundElement instanceof Element) {
            bindItem((Element) boundElement, i);
        }
    }

    @Override
    public void onShow(DrawableRef drawableRef) {
    }

    @Override
    public void onHide(DrawableRef drawableRef) {
        Bitmap bitmap;
        boolean owned = false;
        if (drawableRef instanceof BitmapPainter) {
            bitmap = ((BitmapPainter) drawableRef).bitmap;
        } else if (drawableRef instanceof DrawableFrame) {
            Rect bounds;
            Drawable paintingDrawable = ((DrawableFrame) drawableRef).bitmap;
            int intrinsicWidth = paintingDrawable.getIntrinsicWidth();
            int intrinsicHeight = paintingDrawable.getIntrinsicHeight();
            if (!(paintingDrawable instanceof BitmapDrawable) || ((BitmapDrawable) paintingDrawable).getBitmap() != null) {
                if (paintingDrawable instanceof BitmapDrawable) {
                    BitmapDrawable drawable = (BitmapDrawable) paintingDrawable;
                    if (drawable.getBitmap() == null) {
                        Logger2.warn("bitmap is null");
                        return;
                    } else if (intrinsicWidth == drawable.getBitmap().getWidth() && intrinsicHeight == drawable.getBitmap().getHeight()) {
                        bitmap = drawable.getBitmap();
                    } else {
                        bitmap = Bitmap.createScaledBitmap(drawable.getBitmap(), intrinsicWidth, intrinsicHeight, true);
                        owned = true;
                    }
                } else {
                    // Any other drawable is rendered at its intrinsic size into a new bitmap; its
                    // bounds are saved, set to the bitmap size for drawing and restored afterwards
                    // so its placement elsewhere is unchanged. createBitmap throws when either
                    // intrinsic dimension is zero or below.
                    bounds = paintingDrawable.getBounds();
                    int left = bounds.left;
                    int top = bounds.top;
                    int right = bounds.right;
                    int bottom = bounds.bottom;
                    Bitmap createBitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
                    paintingDrawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                    paintingDrawable.draw(new Canvas(createBitmap));
                    paintingDrawable.setBounds(left, top, right, bottom);
                    bitmap = createBitmap;
                }
            } else {
                bitmap = null;
            }
        } else {
            bitmap = null;
        }
        if (bitmap != null) {
            Context context = (Context) this.primary;
            Intent intent = (Intent) this.store;
            String str = (String) this.cache;
            // A software Canvas cannot draw a HARDWARE bitmap. A mutable ARGB_8888 copy replaces
            // it, and the original is recycled only when this method created it.
            if (bitmap.getConfig() == Bitmap.Config.HARDWARE) {
                Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                if (owned) {
                    bitmap.recycle();
                }
                Objects.requireNonNull(copy);
                bitmap = copy;
            }
            // The icon side is fixed at 192 pixels and every size below derives from it.
            int dip2px = 192;
            Bitmap icon = Bitmap.createBitmap(dip2px, dip2px, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(icon);
            Paint paint = new Paint(1);
            ColorRandomizer colorRandom = RandomSource.DEFAULT;
            List colors = CollectionsKt.listOf(new Integer[]{-769226, -1499549, -6543440, -10011977, -12627531, -14575885, -16537100, -16728876, -16738680, -11751600, -7617718, -3285959, -5317, -16121, -26624, -43230, -8825528, -10453621});
            if (colors.isEmpty()) {
                CameraOptions.error("Collection is empty.");
            } else {
                int size = colors.size();
                colorRandom.getClass();
                paint.setColor(((Integer) colors.get(RandomSource.source.get().nextInt(size))).intValue());
                canvas.drawColor(paint.getColor());
                paint.setColor(-1);
                paint.setStyle(Paint.Style.FILL);
                float side = dip2px;
                float marginDivisor = 5.0f;
                // For side 192 the margin is 38.4, so the white circle is centered at 96,96 with
                // radius 57.6. The picture inset is 32 + 38.4 = 70.4, giving the rectangle 70,70
                // to 121,121 after truncation, a 51-pixel square inside the circle into which the
                // whole bitmap is stretched.
                float margin = side / marginDivisor;
                float halfDivisor = 2.0f;
                canvas.drawCircle(side / halfDivisor, side / halfDivisor, (side / halfDivisor) - margin, paint);
                float inset = 32 + margin;
                canvas.drawBitmap(bitmap, null, new Rect((int) inset, (int) inset, (int) (side - inset), (int) (side - inset)), null);
                APP.instance.postToMainThread(new TaskRunner2(context, intent, icon, str, 3));
            }
        }
    }

    @Override
    public void onDismiss(DrawableRef drawableRef) {
    }

    public void bindRow(Element element, int i) {
        element.bind((StringUtils) this.store, (Indent) this.cache);
    }

    public void bindSection(LazyAttribute lazyAttribute, int i) {
        lazyAttribute.bind((StringUtils) this.store, (Indent) this.cache);
    }

    public void bindItem(Element element, int i) {
        element.bindTo((StringUtils) this.store, (Indent) this.cache);
    }

    public void bindHeader(SectionHeader sectionHeader, int flags, int index) {
        ViewBinder.bind((StringUtils) this.store, sectionHeader.content(), (Indent) this.cache, flags | 1);
    }

    /**
     * Builds the ResultSpec for one output from the binding's resolution and the entry's crop
     * rect, rotation and mirroring, attaching the CameraInfo in store only when the binding has a
     * camera transform.
     */
    public void linkConsumer(UseCaseBinding useCaseBinding, Map.Entry<StreamInfo, UseCaseBinding> entry) {
        UseCaseBinding value = entry.getValue();
        Objects.toString(value);
        ResultSpec resultSpec = new ResultSpec(useCaseBinding.spec.resolution, entry.getKey().cropRect, useCaseBinding.hasCameraTransform ? (CameraInfo) this.store : null, entry.getKey().rotation, entry.getKey().mirrored);
        int format = entry.getKey().format;
        // Must run on the main thread, and a consumer may be linked at most once; a second call
        // fails the checkState because linked is already true.
        ThreadChecks.checkMainThread();
        value.checkNotClosed();
        androidx.core.util.Preconditions.checkState(!value.linked, "Consumer can only be linked once.");
        value.linked = true;
        // PipelineTask is chained onto the pipeline's session future on the default executor, and
        // a CallbackTask holding that future and a TaggedHolder of this helper and the binding
        // listens for its outcome.
        ListenableFuture future = Dispatcher.transformAsync(value.pipeline.getSession(), new PipelineTask(value, value.pipeline, format, resultSpec, null), ChainBase.defaultExecutor());
        TaggedHolder taggedHolder = new TaggedHolder(21, this, value, false);
        future.addListener(new CallbackTask(0, future, taggedHolder), ChainBase.defaultExecutor());
    }

    /**
     * Removes the tail element; enqueueImage adds at the head, so this is the oldest frame.
     * enqueueImage calls it while already holding the store lock, which Java allows because
     * monitors are reentrant. An empty deque makes removeLast throw NoSuchElementException.
     */
    public Object pollLast() {
        Object removeLast;
        synchronized (this.store) {
            removeLast = ((ArrayDeque) this.primary).removeLast();
        }
        return removeLast;
    }

    @Override
    public void bindAny(ElementList elementList, int i) {
        if (elementList.getClass() == SectionHeader.class) {
            bindHeader((SectionHeader) elementList, 0, i);
        } else if (elementList instanceof Element) {
            bindRow((Element) elementList, i);
        } else {
            bindSection((LazyAttribute) elementList, i);
        }
    }

    /**
     * Keeps a frame only when its capture result reports locked or passive autofocus with both
     * focus and exposure states converged; any other frame, including one without a Camera2Result,
     * is closed at once. The queue holds at most three: with C, B, A held, adding D evicts A,
     * leaving D, C, B, and A is closed outside the lock.
     */
    public void enqueueImage(ImageFrame image) {
        try {
            FocusInfo focusInfo;
            Object evicted = null;
            TimedValueSource imageInfo = image.getImageInfo();
            if (imageInfo instanceof Camera2Result) {
                focusInfo = ((Camera2Result) imageInfo).captureResult;
            } else {
                focusInfo = null;
            }
            if (focusInfo != null && (focusInfo.getAfMode() == AfMode.LOCKED_FOCUSED || focusInfo.getAfMode() == AfMode.PASSIVE_FOCUSED)) {
                if (focusInfo.getFocusState() == FocusState.CONVERGED && focusInfo.getAeState() == AeState.CONVERGED) {
                    synchronized (this.store) {
                        if (((ArrayDeque) this.primary).size() >= 3) {
                            evicted = pollLast();
                        }
                        ((ArrayDeque) this.primary).addFirst(image);
                    }
                    if (((CameraOptions) this.cache) != null && evicted != null) {
                        ((ImageFrame) evicted).close();
                        return;
                    }
                    return;
                }
            }
            ((CameraOptions) this.cache).getClass();
            image.close();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns the value set2 stored for the calling thread; under the ThreadMarker.NONE id the
     * cache field is used instead, and a thread that never called set2 gets null. Reads take no
     * lock and see whichever ThreadEntries snapshot the AtomicReference holds at that moment.
     */
    public Object get2() {
        long currentThreadId = CaptureUtils.currentThreadId();
        if (currentThreadId == ThreadMarker.NONE) {
            return this.cache;
        }
        ThreadEntries threadEntries = (ThreadEntries) ((AtomicReference) this.primary).get();
        int index = threadEntries.indexOf(currentThreadId);
        if (index >= 0) {
            return threadEntries.values[index];
        }
        return null;
    }

    /**
     * A non-zero resource id goes through the Context's color state list cache; inline values, and
     * ids the cache cannot resolve, fall back to the TypedArray's own getColorStateList.
     */
    public ColorStateList getColorStateListCompat(int i) {
        int resourceId;
        if (((TypedArray) this.store).hasValue(i) && (resourceId = ((TypedArray) this.store).getResourceId(i, 0)) != 0) {
            ColorStateList cachedColorStateList = CommonUtils.getCachedColorStateList((Context) this.primary, resourceId);
            if (cachedColorStateList != null) {
                return cachedColorStateList;
            }
        }
        return ((TypedArray) this.store).getColorStateList(i);
    }

    /**
     * Resource references load through DrawableUtils with the stored Context; inline values come
     * from the TypedArray directly.
     */
    public Drawable getDrawableCompat(int i) {
        int resourceId;
        if (((TypedArray) this.store).hasValue(i) && (resourceId = ((TypedArray) this.store).getResourceId(i, 0)) != 0) {
            return DrawableUtils.loadDrawable((Context) this.primary, resourceId);
        }
        return ((TypedArray) this.store).getDrawable(i);
    }

    /**
     * Unlike getDrawableCompat, returns null when the attribute is absent or not a resource
     * reference; the lookup holds the shared AppCompatDrawableManager's monitor.
     */
    public Drawable getCachedDrawable(int i) {
        int resourceId;
        if (((TypedArray) this.store).hasValue(i) && (resourceId = ((TypedArray) this.store).getResourceId(i, 0)) != 0) {
            androidx.appcompat.widget.AppCompatDrawableManager drawableManager = androidx.appcompat.widget.AppCompatDrawableManager.get();
            Context context = (Context) this.primary;
            Drawable drawable;
            synchronized (drawableManager) {
                drawable = drawableManager.getDrawable(context, resourceId);
            }
            return drawable;
        }
        return null;
    }

    /**
     * Returns null when the attribute has no font resource or the Context is restricted. One
     * TypedValue is created lazily in cache and reused by every later call on this helper.
     */
    public Typeface getFontCompat(int index, int style, TypefaceCallback typefaceCallback) {
        int resourceId = ((TypedArray) this.store).getResourceId(index, 0);
        if (resourceId == 0) {
            return null;
        }
        if (((TypedValue) this.cache) == null) {
            this.cache = new TypedValue();
        }
        Context context = (Context) this.primary;
        TypedValue typedValue = (TypedValue) this.cache;
        ThreadLocal threadLocal = FontLoader.typedValueCache;
        if (context.isRestricted()) {
            return null;
        }
        return FontLoader.load(context, resourceId, typedValue, style, typefaceCallback, true, false);
    }

    /**
     * Returns the output sizes for a format after device-specific additions and removals, memoized
     * per format in the cache map, and always hands out a clone so callers cannot alter the stored
     * array. A null or empty answer, including null when the query throws, is returned directly
     * and not cached, so it is queried again next time.
     */
    public Size[] getSupportedSizes(int i) {
        HashMap hashMap = (HashMap) this.cache;
        boolean containsKey = hashMap.containsKey(i);
        Size[] sizeArr = null;
        if (containsKey) {
            if (((Size[]) hashMap.get(i)) == null) {
                return null;
            }
            return (Size[]) ((Size[]) hashMap.get(i)).clone();
        }
        try {
            sizeArr = ((StreamConfigurationMap) ((TaggedWrapper) this.primary).target).getOutputSizes(i);
        } catch (Throwable unused) {
        }
        if (sizeArr != null && sizeArr.length != 0) {
            DispatchHolder holder = (DispatchHolder) this.store;
            holder.getClass();
            ArrayList arrayList = new ArrayList(Arrays.asList(sizeArr));
            // Extra sizes are added only when the ExtraSupportedOutputSizeQuirk is present, and
            // only for format 34 on one listed model; everywhere else nothing is added.
            if (((ExtraSupportedOutputSizeQuirk) holder.first) != null) {
                Size[] extraSizes;
                if (i == 34 && "motorola".equalsIgnoreCase(Build.BRAND) && "moto e5 play".equalsIgnoreCase(Build.MODEL)) {
                    extraSizes = new Size[]{new Size(1440, 1080), new Size(960, 720)};
                } else {
                    extraSizes = new Size[0];
                }
                if (extraSizes.length > 0) {
                    arrayList.addAll(Arrays.asList(extraSizes));
                }
            }
            Token token = (Token) holder.second;
            token.getClass();
            // Device-specific sizes that are removed from the reported list.
            List excludedSizes;
            // Without the ExcludedSupportedSizesQuirk nothing is removed; with it, the first
            // matching device rule picks sizes by camera id from the Token and by format, and
            // unmatched ids or formats give an empty list. For example, camera "0" asking format
            // 256 on the first listed device with 4160x3120, 4000x3000 and 1920x1080 reported gets
            // only 1920x1080.
            if (((ExcludedSupportedSizesQuirk) ProxyInitializer.instance.find(ExcludedSupportedSizesQuirk.class)) == null) {
                excludedSizes = new ArrayList();
            } else {
                String device = Build.DEVICE;
                String cameraId = token.value;
                if ("OnePlus".equalsIgnoreCase(Build.BRAND) && "OnePlus6".equalsIgnoreCase(device)) {
                    excludedSizes = new ArrayList();
                    if (cameraId.equals("0") && i == 256) {
                        excludedSizes.add(new Size(4160, 3120));
                        excludedSizes.add(new Size(4000, 3000));
                    }
                } else if ("OnePlus".equalsIgnoreCase(Build.BRAND) && "OnePlus6T".equalsIgnoreCase(device)) {
                    excludedSizes = new ArrayList();
                    if (cameraId.equals("0") && i == 256) {
                        excludedSizes.add(new Size(4160, 3120));
                        excludedSizes.add(new Size(4000, 3000));
                    }
                } else if ("HUAWEI".equalsIgnoreCase(Build.BRAND) && "HWANE".equalsIgnoreCase(device)) {
                    excludedSizes = new ArrayList();
                    if (cameraId.equals("0")) {
                        if (i == 34 || i == 35) {
                            excludedSizes.add(new Size(720, 720));
                            excludedSizes.add(new Size(400, 400));
                        }
                    }
                } else if (ExcludedSupportedSizesQuirk.e()) {
                    excludedSizes = new ArrayList();
                    if (cameraId.equals("0")) {
                        if (i == 34) {
                            excludedSizes.add(new Size(4128, 3096));
                            excludedSizes.add(new Size(4128, 2322));
                            excludedSizes.add(new Size(3088, 3088));
                            excludedSizes.add(new Size(3264, 2448));
                            excludedSizes.add(new Size(3264, 1836));
                            excludedSizes.add(new Size(2048, 1536));
                            excludedSizes.add(new Size(2048, 1152));
                            excludedSizes.add(new Size(1920, 1080));
                        } else if (i == 35) {
                            excludedSizes.add(new Size(4128, 2322));
                            excludedSizes.add(new Size(3088, 3088));
                            excludedSizes.add(new Size(3264, 2448));
                            excludedSizes.add(new Size(3264, 1836));
                            excludedSizes.add(new Size(2048, 1536));
                            excludedSizes.add(new Size(2048, 1152));
                            excludedSizes.add(new Size(1920, 1080));
                        }
                    } else if (cameraId.equals("1")) {
                        if (i == 34 || i == 35) {
                            excludedSizes.add(new Size(3264, 2448));
                            excludedSizes.add(new Size(3264, 1836));
                            excludedSizes.add(new Size(2448, 2448));
                            excludedSizes.add(new Size(1920, 1920));
                            excludedSizes.add(new Size(2048, 1536));
                            excludedSizes.add(new Size(2048, 1152));
                            excludedSizes.add(new Size(1920, 1080));
                        }
                    }
                } else if (ExcludedSupportedSizesQuirk.d()) {
                    excludedSizes = new ArrayList();
                    if (cameraId.equals("0")) {
                        if (i == 34) {
                            excludedSizes.add(new Size(4128, 3096));
                            excludedSizes.add(new Size(4128, 2322));
                            excludedSizes.add(new Size(3088, 3088));
                            excludedSizes.add(new Size(3264, 2448));
                            excludedSizes.add(new Size(3264, 1836));
                            excludedSizes.add(new Size(2048, 1536));
                            excludedSizes.add(new Size(2048, 1152));
                            excludedSizes.add(new Size(1920, 1080));
                        } else if (i == 35) {
                            excludedSizes.add(new Size(2048, 1536));
                            excludedSizes.add(new Size(2048, 1152));
                            excludedSizes.add(new Size(1920, 1080));
                        }
                    } else if (cameraId.equals("1")) {
                        if (i == 34 || i == 35) {
                            excludedSizes.add(new Size(2576, 1932));
                            excludedSizes.add(new Size(2560, 1440));
                            excludedSizes.add(new Size(1920, 1920));
                            excludedSizes.add(new Size(2048, 1536));
                            excludedSizes.add(new Size(2048, 1152));
                            excludedSizes.add(new Size(1920, 1080));
                        }
                    }
                } else if ("REDMI".equalsIgnoreCase(Build.BRAND) && "joyeuse".equalsIgnoreCase(device)) {
                    excludedSizes = new ArrayList();
                    if (cameraId.equals("0") && i == 256) {
                        excludedSizes.add(new Size(9280, 6944));
                    }
                } else if (ExcludedSupportedSizesQuirk.c()) {
                    excludedSizes = new ArrayList();
                    if (i == 35) {
                        excludedSizes.add(new Size(3840, 2160));
                        excludedSizes.add(new Size(3264, 2448));
                        excludedSizes.add(new Size(3200, 2400));
                        excludedSizes.add(new Size(2688, 1512));
                        excludedSizes.add(new Size(2592, 1944));
                        excludedSizes.add(new Size(2592, 1940));
                        excludedSizes.add(new Size(1920, 1440));
                    }
                } else if (ExcludedSupportedSizesQuirk.b()) {
                    excludedSizes = new ArrayList();
                    if (i == 35) {
                        excludedSizes.add(new Size(4032, 3024));
                        excludedSizes.add(new Size(4000, 3000));
                        excludedSizes.add(new Size(3264, 2448));
                        excludedSizes.add(new Size(3200, 2400));
                        excludedSizes.add(new Size(3024, 3024));
                        excludedSizes.add(new Size(2976, 2976));
                        excludedSizes.add(new Size(2448, 2448));
                    }
                } else {
                    excludedSizes = Collections.EMPTY_LIST;
                }
            }
            if (!excludedSizes.isEmpty()) {
                arrayList.removeAll(excludedSizes);
            }
            arrayList.isEmpty();
            Size[] filteredSizes = (Size[]) arrayList.toArray(new Size[0]);
            // The filtered array is cached even when filtering emptied it, and only a clone leaves
            // the method.
            hashMap.put(i, filteredSizes);
            return (Size[]) filteredSizes.clone();
        }
        return sizeArr;
    }

    /**
     * Starts a new line and pads it with level times indentStep spaces, capped at maxWidth unless
     * that is -1: level 3 with step 4 gives 12, and a maxWidth of 8 trims it to 8. A negative
     * product, including one from int overflow, throws TrimmedArgumentException, and maxWidth
     * below -1 fails Checks.require; the newline is already appended when either check throws.
     */
    public void writeIndent(int i) {
        StringUtils stringUtils = ((StringUtils) this.store).appendChar('\n');
        Indent indent = (Indent) this.cache;
        int width = i * indent.indentStep;
        int maxWidth = indent.maxWidth;
        String[] strArr = Spaces.cache;
        if (width < 0) {
            throw new TrimmedArgumentException("width must be >= 0");
        }
        Checks.require(maxWidth >= -1);
        if (maxWidth != -1) {
            width = Math.min(width, maxWidth);
        }
        // Widths up to 20 reuse prebuilt strings from Spaces.cache; wider ones build a fresh
        // string of spaces.
        stringUtils.appendString(width < 21 ? Spaces.cache[width] : new String(new char[width]).replace((char) 0, ' '));
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without a throws clause; the
        // RuntimeException return type only lets callers write throw rethrow(th), and nothing is
        // ever returned.
        throw (T) thrown;
    }

    /**
     * Walks the parent chain: this helper is finished once the LazyValue in primary yields
     * something other than, by identity, the kind captured at construction; while it still yields
     * that object the parent's answer decides, and with no parent the result is false.
     */
    public boolean isFinished() {
        if (((LazyValue) this.primary).getValue() == this.cache) {
            CameraHelper parent = (CameraHelper) this.store;
            if (parent == null || !parent.isFinished()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Kind 0 clears the holder's pending value, hands every buffered item to the consumer in list
     * order, then empties the buffer so nothing is delivered twice. Other kinds complete the
     * BooleanCallback: a cancellation becomes an exception whose message is the label in cache
     * followed by " cancelled.", and any other failure sets a null result.
     */
    @Override
    public void onFailure(Throwable th) {
        switch (this.kind) {
            case 0:
                ((ListHolder) this.cache).pending = null;
                ArrayList arrayList = (ArrayList) this.primary;
                if (!arrayList.isEmpty()) {
                    int size = arrayList.size();
                    int i = 0;
                    while (i < size) {
                        int next = i + 1;
                        ((Consumer2) this.store).accept((Item) arrayList.get(i));
                        i = next;
                    }
                    arrayList.clear();
                    return;
                }
                return;
            default:
                BooleanCallback booleanCallback = (BooleanCallback) this.store;
                if (th instanceof CancellationException) {
                    androidx.core.util.Preconditions.checkState(booleanCallback.setException(new WrappedException(((String) this.cache).concat(" cancelled."), th)), null);
                    return;
                } else {
                    booleanCallback.set(null);
                    return;
                }
        }
    }

    /**
     * Releases the TypedArray; after this no attribute getter on the helper may be called.
     */
    public void recycle2() {
        ((TypedArray) this.store).recycle();
    }

    /**
     * Stores value for the calling thread, or in cache under the ThreadMarker.NONE id. Writers
     * serialize on the lock in store: an existing slot is overwritten in place, and a new thread
     * gets a ThreadEntries from with, published through the AtomicReference so get2 sees it.
     */
    public void set2(Object value) {
        long currentThreadId = CaptureUtils.currentThreadId();
        if (currentThreadId == ThreadMarker.NONE) {
            this.cache = value;
            return;
        }
        synchronized (this.store) {
            ThreadEntries threadEntries = (ThreadEntries) ((AtomicReference) this.primary).get();
            int index = threadEntries.indexOf(currentThreadId);
            if (index >= 0) {
                threadEntries.values[index] = value;
            } else {
                ((AtomicReference) this.primary).set(threadEntries.with(currentThreadId, value));
            }
        }
    }

    /**
     * Kind 0 clears the holder's pending value on success as on failure; other kinds ignore the
     * Surface and attach the BooleanCallback in store to the FutureHandle in primary.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                Void result = (Void) obj;
                ((ListHolder) this.cache).pending = null;
                return;
            default:
                Surface surface = (Surface) obj;
                Dispatcher.addCallback((FutureHandle) this.primary, (BooleanCallback) this.store);
                return;
        }
    }

    /**
     * The caller picks the kind and the three slots, so the slots must match what the methods used
     * with that kind expect.
     */
    public CameraHelper(Object first, Object second, Object third, int i) {
        this.kind = i;
        this.primary = first;
        this.store = second;
        this.cache = third;
    }

    /**
     * Frame-queue form for enqueueImage: store is the lock, and the deque's initial capacity of 3
     * matches the cap enqueueImage keeps.
     */
    public CameraHelper(CameraOptions cameraOptions) {
        this.kind = 12;
        this.store = new Object();
        this.primary = new ArrayDeque(3);
        this.cache = cameraOptions;
    }

    /**
     * Size-lookup form: cache maps format to filtered sizes, primary wraps the
     * StreamConfigurationMap and store carries the quirk holder and camera-id Token.
     */
    public CameraHelper(StreamConfigurationMap streamConfigurationMap, DispatchHolder holder) {
        this.kind = 5;
        this.cache = new HashMap();
        new HashMap();
        new HashMap();
        this.primary = new TaggedWrapper(14, streamConfigurationMap);
        this.store = holder;
    }

    public CameraHelper(Context context, TypedArray typedArray) {
        this.kind = 8;
        this.primary = context;
        this.store = typedArray;
    }

    public CameraHelper(Context context, LocationManager locationManager) {
        this.kind = 9;
        this.cache = new LocationCache();
        this.primary = context;
        this.store = locationManager;
    }

    public CameraHelper(CameraInfo cameraInfo, ViewState viewState) {
        this.kind = 6;
        this.store = cameraInfo;
        this.primary = viewState;
    }

    /**
     * Callback form for kind 0: both callbacks clear the holder's pending value, and onFailure
     * drains the list into the consumer.
     */
    public CameraHelper(ListHolder listHolder, ArrayList arrayList, Consumer2 consumer2) {
        this.kind = 0;
        this.cache = listHolder;
        this.primary = arrayList;
        this.store = consumer2;
    }

    /**
     * Captures the registry's kind as the reference value isFinished compares against, and links
     * the parent whose state decides while that value is unchanged.
     */
    public CameraHelper(Registry registry, CameraHelper parent) {
        this.kind = 10;
        this.primary = registry;
        this.store = parent;
        this.cache = registry.kind;
    }
}
