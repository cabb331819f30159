/*
 * Runs one of many small deferred actions behind a single get() method. Each instance holds an
 * integer kind and an untyped input, and get() switches on kind, casts input to the type that
 * branch expects, and runs it. The branches cover several jobs: inflating layouts into binding
 * holders, cancelling, disposing or closing objects, creating DAOs, walking the view tree, handing
 * out counter values, and a full bitmap decode with sampling, density scaling and EXIF
 * orientation. The two fields are final and set once, so no state changes between calls, but
 * branches with side effects repeat them on every call. Any throwable from a branch leaves get()
 * unwrapped through sneakyThrow.
 */
package unnamed;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import kotlin.Pair;

import kotlin.math.MathKt;
import kotlin.Unit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.biometric.internal.ui.FingerprintDialogActivity;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.obtezo.bbrowser.BrowserActivity;
import com.obtezo.bbrowser.FileHandleActivity;
import com.obtezo.bbrowser.R;

import db.DB_Impl;

import java.util.concurrent.atomic.AtomicLong;

import module.bookmark_and_history.bookmark.BaseBreadCrumbsNavigationView;
import module.bookmark_and_history.bookmark.room.BookmarkDB_Impl;
import module.fill.FillDB;
import module.fill.FillDB_Impl;
import module.navbarv2.AdBlockButton;
import module.setting.view.SettingItemViewKT;
import module.setting.view.SettingTitleView;
import module.tab.view.PageFrameLayout;

import view.BahViewPagerX;
import view.Column;
import view.M3Button;
import view.M3Img;
import view.M3Text;
import view.MyTabLayout;
import view.Rec;

// A deferred action; kind selects which one run() performs on input.
public final class TaskDispatcher implements Supplier2 {
    /**
     * Selects the branch that get() runs. Each kind must be paired with an input of the matching
     * type, because the cast happens only inside get(). A mismatch shows up as a
     * ClassCastException when get() is called, not when the object is built.
     */
    public final int kind;
    /**
     * Argument for the chosen branch. Depending on kind it is a view, fragment, activity, job,
     * database implementation, array, counter holder or decode request.
     */
    public final Object input;

    /**
     * Accepts any kind and input pair without checking either. Validation happens only through the
     * casts in get().
     */
    public TaskDispatcher(int kind, Object input) {
        this.kind = kind;
        this.input = input;
    }

    /**
     * Fixes kind to 3, so get() returns the record's value through the ComponentState cast.
     */
    public TaskDispatcher(BaseRecord record, long j) {
        kind = 3;
        input = record;
    }

    /**
     * Runs the branch for kind on every call, with no caching. Inflation branches build a new view
     * tree each time, and creation branches build a new adapter, DAO or view each time.
     */
    @Override
    public final Object get() {
        // The whole switch is inside one try so that any throwable is passed to sneakyThrow
        // unchanged. This includes the checked exceptions that the decode branch rethrows from its
        // stream wrapper.
        try {
            switch (kind) {
                case 0:
                    // Inflates view_adblock with attachToRoot false and then adds the root to the
                    // button by hand. This way the inflated root, not the button, is what the code
                    // keeps and returns.
                    AdBlockButton this$0 = (AdBlockButton) input;
                    int i = AdBlockButton.ZERO;
                    LayoutInflater from = LayoutInflater.from(this$0.getContext());
                    int i2 = R.layout.view_adblock;
                    View view = from.inflate(i2, this$0, false);
                    this$0.addView(view);
                    // The root is cast to TextView and passed twice to the holder, as both its
                    // root and its text view. A null root is logged and null is returned instead
                    // of a holder.
                    if (view != null) {
                        TextView textView2 = (TextView) view;
                        return new TwoTextViewHolder(textView2, textView2);
                    }
                    Logger2.error("rootView");
                    return null;
                case 1:
                    ((kotlinx.coroutines.Job) input).cancel(null);
                    return Unit.INSTANCE;
                case 2:
                    // Delegates to the provider and returns its spec unchanged.
                    return ((MediaSourceProvider) input).getSpec();
                case 3:
                    // The double cast means the record must actually be a ComponentState. Only its
                    // value field is read.
                    return ((ComponentState) (BaseRecord) input).value;
                case 4:
                    Object[] objectArray = (Object[])input;
                    // Converts the array to a list through ArrayUtils2.
                    return ArrayUtils2.toList(objectArray);
                case 5:
                    // Builds the backup page binding. It inflates backup_page without a parent,
                    // then looks up each required child in a fixed order and stops at the first
                    // one that is absent.
                    BackupLogFragment this$02 = (BackupLogFragment) input;
                    LayoutInflater from2 = LayoutInflater.from(this$02.requireContext());
                    int i5 = R.layout.backup_page;
                    View viewByIdRecursive;
                    View viewByIdRecursive8;
                    View viewByIdRecursive2;
                    View viewByIdRecursive3;
                    View viewByIdRecursive4;
                    View viewByIdRecursive5;
                    View viewByIdRecursive6;
                    View inflate = from2.inflate(i5, null, false);
                    // i6 is reassigned before every lookup, so on failure it still holds the ID of
                    // the first missing child, which the error message below reports.
                    int i6 = R.id.autoBackup;
                    viewByIdRecursive = CaptureUtils.findViewByIdRecursive(inflate, i6);
                    if (viewByIdRecursive != null) {
                        SettingItemViewKT settingItemViewKT = (SettingItemViewKT) viewByIdRecursive;
                        i6 = R.id.autoBackupCycle;
                        viewByIdRecursive2 = CaptureUtils.findViewByIdRecursive(inflate, i6);
                        if (viewByIdRecursive2 != null) {
                            SettingItemViewKT settingItemViewKT2 = (SettingItemViewKT) viewByIdRecursive2;
                            i6 = R.id.autoBackupPath;
                            viewByIdRecursive3 = CaptureUtils.findViewByIdRecursive(inflate, i6);
                            if (viewByIdRecursive3 != null) {
                                SettingItemViewKT settingItemViewKT3 = (SettingItemViewKT) viewByIdRecursive3;
                                i6 = R.id.autoBackupResultTip;
                                viewByIdRecursive4 = CaptureUtils.findViewByIdRecursive(inflate, i6);
                                if (viewByIdRecursive4 != null) {
                                    SettingItemViewKT settingItemViewKT4 = (SettingItemViewKT) viewByIdRecursive4;
                                    i6 = R.id.autoBackupSaveDay;
                                    viewByIdRecursive5 = CaptureUtils.findViewByIdRecursive(inflate, i6);
                                    if (viewByIdRecursive5 != null) {
                                        SettingItemViewKT settingItemViewKT5 = (SettingItemViewKT) viewByIdRecursive5;
                                        i6 = R.id.backupHis;
                                        viewByIdRecursive6 = CaptureUtils.findViewByIdRecursive(inflate, i6);
                                        if (viewByIdRecursive6 != null) {
                                            SettingTitleView settingTitleView = (SettingTitleView) viewByIdRecursive6;
                                            i6 = R.id.clearLog;
                                            // The viewByIdRecursive locals are reused for later
                                            // lookups. The views found earlier were already cast
                                            // into their own locals, so overwriting these
                                            // variables does not change them.
                                            viewByIdRecursive2 = CaptureUtils.findViewByIdRecursive(inflate, i6);
                                            if (viewByIdRecursive2 != null) {
                                                TextView textView2 = (TextView) viewByIdRecursive2;
                                                i6 = R.id.clearLog2;
                                                viewByIdRecursive3 = CaptureUtils.findViewByIdRecursive(inflate, i6);
                                                // clearLog2 must be present for the binding to be
                                                // built, and if it is absent its ID is reported like
                                                // any other.
                                                if (viewByIdRecursive3 != null) {
                                                    i6 = R.id.exportData;
                                                    viewByIdRecursive4 = CaptureUtils.findViewByIdRecursive(inflate, i6);
                                                    if (viewByIdRecursive4 != null) {
                                                        SettingItemViewKT settingItemViewKT6 = (SettingItemViewKT) viewByIdRecursive4;
                                                        i6 = R.id.importData;
                                                        viewByIdRecursive5 = CaptureUtils.findViewByIdRecursive(inflate, i6);
                                                        if (viewByIdRecursive5 != null) {
                                                            SettingItemViewKT settingItemViewKT7 = (SettingItemViewKT) viewByIdRecursive5;
                                                            i6 = R.id.rec;
                                                            viewByIdRecursive6 = CaptureUtils.findViewByIdRecursive(inflate, i6);
                                                            if (viewByIdRecursive6 != null) {
                                                                Rec rec2 = (Rec) viewByIdRecursive6;
                                                                i6 = R.id.t;
                                                                viewByIdRecursive8 = CaptureUtils.findViewByIdRecursive(inflate, i6);
                                                                if (viewByIdRecursive8 != null) {
                                                                    // The inflated root is cast to CoordinatorLayout, so
                                                                    // the layout's top-level element has to be of that
                                                                    // type or this cast throws.
                                                                    return new BackupBinding((CoordinatorLayout) inflate, settingItemViewKT, settingItemViewKT2, settingItemViewKT3, settingItemViewKT4, settingItemViewKT5, textView2, settingItemViewKT6, settingItemViewKT7, rec2);
                                                                }

                                                            }

                                                        }

                                                    }

                                                }

                                            }

                                        }

                                    }

                                }

                            }

                        }

                    }

                    // Reached when any lookup returns null. getResourceName turns the numeric ID
                    // into a readable resource name for the log, and the caller receives null.
                    Logger2.error("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i6)));
                    return null;
                case 7:
                    // Climbs the parent chain from the breadcrumb view until it meets a
                    // BahViewPagerX or runs out of parents that are Views.
                    BaseBreadCrumbsNavigationView this$03 = (BaseBreadCrumbsNavigationView) input;
                    int i7 = BaseBreadCrumbsNavigationView.DEFAULT_SELECTED_INDEX;
                    ViewParent parent = ((View) this$03).getParent();
                    // A parent that is not a View, such as the view root or a missing parent,
                    // becomes null and ends the loop.
                    View viewCandidate = parent instanceof View ? (View) parent : null;
                    while (viewCandidate != null && !(viewCandidate instanceof BahViewPagerX)) {
                        ViewParent parent2 = viewCandidate.getParent();
                        viewCandidate = parent2 instanceof View ? (View) parent2 : null;
                    }
                    // Returns null when no ancestor is a BahViewPagerX.
                    return viewCandidate instanceof BahViewPagerX ? (BahViewPagerX) viewCandidate : null;
                case 8:
                    ListHolder this$04 = (ListHolder) input;
                    // Creates a new adapter bound to the holder and installs it on the holder's
                    // RecyclerView, replacing whatever adapter was there. Each call produces
                    // another adapter.
                    BubbleAdapter adapter = new BubbleAdapter(this$04);
                    ((RecyclerView) this$04.recyclerView).setAdapter(adapter);
                    return adapter;
                case 10:
                    // The counter is shared through the state object, and the atomic
                    // getAndIncrement gives concurrent callers distinct values.
                    AtomicLong token = ((MediaSeekState) input).positionUs;
                    long tmp;
                    // Never hand out zero.
                    do {
                        // getAndIncrement returns the value before the increment. If the counter
                        // holds 0, for example after wrapping past Long.MAX_VALUE and counting up
                        // through the negatives, the loop discards that 0, reads 1 and leaves the
                        // counter at 2.
                        tmp = token.getAndIncrement();
                    } while (tmp == 0L);
                    return tmp;
                case 11:
                    // Decodes a bitmap, honouring EXIF orientation and the requested size.
                    DecodeRequest request = (DecodeRequest) input;
                    // One Options object serves both passes. The bounds-only pass fills its out
                    // fields, and the real decode then reads the sample size, scaling and config
                    // that are set from those fields.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    ImageSource2 source = request.source;

                    ReadableFileHandle readableFileHandle = (ReadableFileHandle) request.file;
                    // The image bytes come from the file handle through getMetadata.
                    okio.BufferedSource byteStream = readableFileHandle.getMetadata();

                    // After each read pass, catchingStream.exception is checked and rethrown. Read
                    // failures therefore surface even when BitmapFactory returns normally.
                    ExceptionCatchingStream catchingStream = new ExceptionCatchingStream(byteStream);
                    okio.BufferedSource bufferedStream = okio.Okio.buffer(catchingStream);
                    options.inJustDecodeBounds = true;
                    // With inJustDecodeBounds set, decodeStream fills outWidth, outHeight,
                    // outMimeType and outConfig without allocating pixels.
                    BitmapFactory.decodeStream(okio.Okio.buffer(new ExifStream(bufferedStream)).inputStream(), null, options);

                    Exception exception = catchingStream.exception;
                    if (exception != null) {
                        throw exception;
                    }
                    // Cleared before the second pass so that it returns pixels.
                    options.inJustDecodeBounds = false;
                    Paint paint = PaintDefaults.DEFAULT_PAINT;

                    String outMimeType = options.outMimeType;

                    ExifOrientation exifOrientation;
                    DecodeSettings decodeOptions = (DecodeSettings) request.options;

                    // Throws NullPointerException at once if the request carries no options
                    // object.
                    decodeOptions.getClass();

                    // EXIF orientation is read only for these four MIME types. Any other type, or
                    // a null type from a failed bounds pass, uses the default orientation.
                    if (outMimeType != null && (outMimeType.equals("image/jpeg") || outMimeType.equals("image/webp") || outMimeType.equals("image/heic") || outMimeType.equals("image/heif"))) {
                        boolean isExifReaderDebugEnabled = ExifReader.debugEnabled;
                        ExifReader exifReader = new ExifReader(new ExifSource(okio.Okio.buffer(new ExifStream(bufferedStream)).inputStream()));
                        int originalOrientation = exifReader.readInt(1, "Orientation");
                        // Values 2, 4, 5 and 7 mark a mirrored image. Together with the switch
                        // below, 4 becomes mirrored plus 180 degrees, 5 mirrored plus 270, and 7
                        // mirrored plus 90.
                        boolean isFlipped = originalOrientation == 2 || originalOrientation == 7 || originalOrientation == 4 || originalOrientation == 5;
                        // Values outside 3 to 8, such as 1 or 2, give 0 degrees. A value of 2
                        // still keeps the mirrored flag set above.
                        switch (exifReader.readInt(1, "Orientation")) {
                            case 3:
                            case 4:
                                exifOrientation = new ExifOrientation(isFlipped, 180);
                                break;
                            case 5:
                            case 8:
                                exifOrientation = new ExifOrientation(isFlipped, 270);
                                break;
                            case 6:
                            case 7:
                                exifOrientation = new ExifOrientation(isFlipped, 90);
                                break;
                            default:
                                exifOrientation = new ExifOrientation(isFlipped, 0);
                                break;
                        }
                    } else {
                        exifOrientation = ExifOrientation.DEFAULT_ORIENTATION;
                    }
                    int rotationDegrees = exifOrientation.degrees;
                    boolean isFlipped = exifOrientation.mirrored;
                    // Checked again because reading the EXIF data may have recorded a failure in
                    // the wrapper.
                    exception = catchingStream.exception;
                    if (exception != null) {
                        throw exception;
                    }
                    options.inMutable = false;

                    ColorSpace mCompatOperation = ImageDecodeOptions.getColorSpace(source);
                    Context context = source.context;
                    if (mCompatOperation != null) {
                        // A preferred color space is set only when the source defines one;
                        // otherwise the platform default applies.
                        options.inPreferredColorSpace = (ColorSpace) ImageDecodeOptions.option(source, ImageDecodeOptions.COLOR_SPACE);
                    }
                    options.inPremultiplied = (Boolean) ImageDecodeOptions.option(source, ImageDecodeOptions.PREMULTIPLIED);
                    Bitmap.Config config = (Bitmap.Config) ImageDecodeOptions.option(source, ImageDecodeOptions.CONFIG);
                    // A rotated or mirrored image is redrawn later through a Canvas that reads its
                    // pixels. So a missing config, or a hardware config, is replaced by ARGB_8888.
                    if ((isFlipped || rotationDegrees > 0) && (config == null || ChangeCallbacks.isHardwareConfig(config))) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // RGB_565 replaces ARGB_8888 only when the source prefers it and the image is
                    // JPEG, which carries no alpha channel to lose.
                    if (((Boolean) ImageDecodeOptions.option(source, ImageDecodeOptions.PREFER_RGB_565)) && config == Bitmap.Config.ARGB_8888 && StringUtils.areEqual(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    Bitmap.Config outConfig = options.outConfig;
                    Bitmap.Config config2 = Bitmap.Config.RGBA_F16;
                    // Keeps RGBA_F16 for images whose native config is F16, unless the requested
                    // config is HARDWARE. Otherwise the config computed above is used.
                    options.inPreferredConfig = outConfig == config2 && config != Bitmap.Config.HARDWARE ? config2 : config;

                    int originalWidth = options.outWidth;
                    int i8;
                    // Without valid bounds, neither sampling nor density scaling is applied.
                    if (originalWidth <= 0 || (i8 = options.outHeight) <= 0) {
                        options.inSampleSize = 1;
                        options.inScaled = false;
                    } else {
                        // For a 90 or 270 degree rotation the decoded height becomes the final
                        // width, so the dimensions are swapped before the target is computed.
                        if (rotationDegrees == 90 || rotationDegrees == 270) {
                            int swapped = originalWidth;
                            originalWidth = i8;
                            i8 = swapped;
                        }
                        Size2 size = source.size;
                        ScaleType scaleType = source.scale;
                        long targetSize = OptionsResolver.calculateTargetSize(originalWidth, i8, size, scaleType, (Size2) ImageDecodeOptions.option(source, ComposeDefaults.BUFFER_STATE));
                        // calculateTargetSize packs the target width into the high 32 bits of the
                        // long and the height into the low 32 bits.
                        int targetWidth = (int) (targetSize >> 32);
                        int targetHeight = (int) (targetSize & 4294967295L);
                        // highestOneBit rounds each ratio down to a power of two. Example: a 4000
                        // by 3000 image with a 1000 by 1000 target gives a width ratio of 4, hence
                        // 4, and a height ratio of 3, hence 2.
                        int widthDiv = Integer.highestOneBit(originalWidth / targetWidth);
                        int heightDiv = Integer.highestOneBit(i8 / targetHeight);
                        int minDiv = 1;
                        int division;
                        // Ordinal 0 takes the smaller divisor, so both sampled sides stay at or
                        // above the target. Ordinal 1 takes the larger divisor, so both fit within
                        // it. In the example that gives 2 or 4.
                        switch (scaleType.ordinal()) {
                            case 0:
                                division = Math.min(widthDiv, heightDiv);
                                break;
                            case 1:
                                division = Math.max(widthDiv, heightDiv);
                                break;
                            default:
                                Logger2.unreachable();
                                return null;
                        }
                        // When the image is smaller than the target, the integer ratio is 0 and
                        // highestOneBit returns 0, so the sample size stays at 1.
                        if (division >= 1) {
                            minDiv = division;
                        }
                        options.inSampleSize = minDiv;
                        // Computes the exact scale still needed on each axis after sampling. In
                        // the example with ordinal 0 and sample size 2, the width is 2000, giving
                        // 0.5, and the height is 1500, giving about 0.667. The larger, 0.667, is
                        // kept, so the height lands exactly on 1000.
                        double sampleSize = (double) minDiv;
                        double widthOnSample = targetWidth / (originalWidth / sampleSize);
                        double heightOnSample = targetHeight / (i8 / sampleSize);
                        double scaleMax;
                        switch (scaleType.ordinal()) {
                            case 0:
                                scaleMax = Math.max(widthOnSample, heightOnSample);
                                break;
                            case 1:
                                scaleMax = Math.min(widthOnSample, heightOnSample);
                                break;
                            default:
                                Logger2.unreachable();
                                return null;
                        }
                        // With INEXACT precision the image is never enlarged: any scale above 1 is
                        // capped at 1.
                        if (source.precision == ScaleMode.INEXACT && scaleMax > 1.0) {
                            scaleMax = 1.0;
                        }
                        boolean isOriginalScale = scaleMax == 1.0;
                        options.inScaled = !isOriginalScale;
                        // BitmapFactory scales by inTargetDensity over inDensity. One value is
                        // pinned to Integer.MAX_VALUE and the other is scaled, which keeps the
                        // ratio precise without overflowing an int. A scale of about 0.667 gives a
                        // target density of about 1.43 billion over MAX_VALUE.
                        if (!isOriginalScale) {
                            if (scaleMax > 1.0) {
                                options.inDensity = MathKt.roundToInt(Integer.MAX_VALUE / scaleMax);
                                options.inTargetDensity = Integer.MAX_VALUE;
                            } else {
                                options.inDensity = Integer.MAX_VALUE;
                                options.inTargetDensity = MathKt.roundToInt(Integer.MAX_VALUE * scaleMax);
                            }
                        }
                    }
                    Bitmap decodeResult;
                    try {
                        // The real decode. If it throws, the stream is closed with the error
                        // attached as suppressed, and the original throwable is rethrown.
                        decodeResult = BitmapFactory.decodeStream(bufferedStream.inputStream(), null, options);
                    } catch (Throwable th) {
                        CloseUtils.closeSuppressed(bufferedStream, th);
                        throw th;
                    }
                    // Closed here on success. The wrapper is then checked a third time, because
                    // this pass may also have recorded a read failure.
                    bufferedStream.close();
                    exception = catchingStream.exception;
                    if (exception != null) {
                        throw exception;
                    }
                    if (decodeResult != null) {
                        // Sets the bitmap to the display density, replacing the density the
                        // scaling options gave it, so the BitmapDrawable built below matches the
                        // device density.
                        decodeResult.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                        Bitmap bitmap2;
                        // The mirror and rotation are applied around the bitmap's centre, and the
                        // result is then shifted so its bounds start at the origin.
                        if (isFlipped || rotationDegrees > 0) {
                            Matrix matrix = new Matrix();

                            float centerWidth = (float) decodeResult.getWidth() / 2.0f;
                            float centerHeight = (float) decodeResult.getHeight() / 2.0f;

                            if (isFlipped) {
                                // postScale comes before postRotate, so the mirror is applied
                                // first and the rotation second.
                                matrix.postScale(-1.0f, 1.0f, centerWidth, centerHeight);
                            }
                            if (rotationDegrees > 0) {
                                matrix.postRotate((float) rotationDegrees, centerWidth, centerHeight);
                            }

                            RectF dst = new RectF(0.0f, 0.0f, (float) decodeResult.getWidth(), (float) decodeResult.getHeight());
                            // mapRect gives the transformed bounds. For example, a 400 by 300
                            // bitmap rotated 90 degrees about (200, 150) maps to left 50 and top
                            // -50, so a translate of -50 and 50 moves it to the origin.
                            matrix.mapRect(dst);
                            float translateOffsetX = dst.left;
                            if ((translateOffsetX != 0.0f || dst.top != 0.0f)) {
                                matrix.postTranslate(-translateOffsetX, -dst.top);
                            }

                            // For quarter turns the new bitmap takes the swapped dimensions. In
                            // both branches the source is recycled once it has been drawn into the
                            // new bitmap.
                            if (rotationDegrees == 90 || rotationDegrees == 270) {
                                int height = decodeResult.getHeight();
                                int width = decodeResult.getWidth();

                                // getConfig can return null for some bitmaps, so ARGB_8888 is used
                                // as the fallback config.
                                bitmap2 = Bitmap.createBitmap(height, width, decodeResult.getConfig() == null ? Bitmap.Config.ARGB_8888 : decodeResult.getConfig());
                                new Canvas(bitmap2).drawBitmap(decodeResult, matrix, PaintDefaults.DEFAULT_PAINT);
                                decodeResult.recycle();
                                decodeResult = bitmap2;
                            } else {
                                bitmap2 = Bitmap.createBitmap(decodeResult.getWidth(), decodeResult.getHeight(), decodeResult.getConfig() == null ? Bitmap.Config.ARGB_8888 : decodeResult.getConfig());
                                new Canvas(bitmap2).drawBitmap(decodeResult, matrix, PaintDefaults.DEFAULT_PAINT);
                                decodeResult.recycle();
                                decodeResult = bitmap2;
                            }
                        }

                        // The flag reports whether the image was reduced, either by sampling or by
                        // density scaling.
                        return new DecodeResult(BuiltinSerializers.of(new BitmapDrawable(context.getResources(), decodeResult)), options.inSampleSize > 1 || options.inScaled);
                    } else {
                        // A null bitmap is logged and turned into a null result rather than an
                        // exception.
                        Logger2.warn("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                        return null;
                    }
                case 12:
                    // Builds the bookmark and history page binding the same way as the backup
                    // page. It inflates bah2 without a parent and requires each child in turn.
                    BookmarkHistoryPage this$05 = (BookmarkHistoryPage) input;
                    View inflate1 = LayoutInflater.from(this$05.requireContext()).inflate(R.layout.bah2, null, false);
                    int i11 = R.id.more;
                    View viewByIdRecursive10;
                    View viewByIdRecursive9 = CaptureUtils.findViewByIdRecursive(inflate1, i11);
                    if (viewByIdRecursive9 != null) {
                        M3Img m3Img = (M3Img) viewByIdRecursive9;
                        // The root is cast to PageFrameLayout and passed to the binding in two
                        // argument positions.
                        PageFrameLayout pageFrameLayout = (PageFrameLayout) inflate1;
                        i11 = R.id.seachView;
                        viewByIdRecursive10 = CaptureUtils.findViewByIdRecursive(inflate1, i11);
                        if (viewByIdRecursive10 != null) {
                            AppCompatEditText appCompatEditText = (AppCompatEditText) viewByIdRecursive10;
                            i11 = R.id.seachViewGroup;
                            viewByIdRecursive2 = CaptureUtils.findViewByIdRecursive(inflate1, i11);
                            if (viewByIdRecursive2 != null) {
                                LinearLayoutCompat constraintLayout = (LinearLayoutCompat) viewByIdRecursive2;
                                i11 = R.id.search;
                                View viewByIdRecursive18 = CaptureUtils.findViewByIdRecursive(inflate1, i11);
                                if (viewByIdRecursive18 != null) {
                                    M3Img vp2 = (M3Img) viewByIdRecursive18;
                                    i11 = R.id.sort;
                                    View viewByIdRecursive17 = CaptureUtils.findViewByIdRecursive(inflate1, i11);
                                    if (viewByIdRecursive17 != null) {
                                        M3Img vp3 = (M3Img) viewByIdRecursive17;
                                        i11 = R.id.tab;
                                        View viewByIdRecursive16 = CaptureUtils.findViewByIdRecursive(inflate1, i11);
                                        if (viewByIdRecursive16 != null) {
                                            MyTabLayout toolbar2 = (MyTabLayout) viewByIdRecursive16;
                                            i11 = R.id.toolbar;
                                            View viewByIdRecursive15 = CaptureUtils.findViewByIdRecursive(inflate1, i11);
                                            if (viewByIdRecursive15 != null) {
                                                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) viewByIdRecursive15;
                                                i11 = R.id.vp;
                                                View viewByIdRecursive14 = CaptureUtils.findViewByIdRecursive(inflate1, i11);
                                                if (viewByIdRecursive14 != null) {
                                                    BahViewPagerX vp = (BahViewPagerX) viewByIdRecursive14;
                                                    return new SearchLayoutBinding(pageFrameLayout, m3Img, pageFrameLayout, vp2, vp3, toolbar2, vp);
                                                }

                                            }

                                        }

                                    }

                                }

                            }

                        }

                    }

                    // Reports the first missing ID by resource name, as the backup branch does,
                    // and returns null.
                    Logger2.error("Missing required view with ID: ".concat(inflate1.getResources().getResourceName(i11)));
                    return null;
                case 13:
                    ViewState this$06 = (ViewState) input;

                    // Returns whatever the state holds under the literal key "key".
                    return this$06.get("key");
                case 14:
                    ((Lifecycled) input).dispose();
                    return Unit.INSTANCE;
                case 15:
                    BookmarkDB_Impl _this = (BookmarkDB_Impl) input;
                    int i13 = BookmarkDB_Impl.VERSION;
                    // Builds a new DAO over the database on each call.
                    return new BookmarkDao(_this);
                case 16:
                    // The controller's binding is invoked as a PageAction to produce the bookmark
                    // view. The context of that view is what gets returned.
                    BookmarkView bookmarkView = (BookmarkView) ((PageAction) ((SearchPanelController) input).binding).invoke();
                    return bookmarkView.context;
                case 17:
                    // Casts the manager's activity to BrowserActivity and returns that activity's
                    // binding.
                    return ((BrowserActivity) ((TabManager) input).activity).getBinding();
                case 18:
                    BrowserActivity this$07 = (BrowserActivity) input;
                    int i14 = BrowserActivity.defaultFlags;
                    // Finishes the activity; the caller only receives Unit.
                    this$07.finish();
                    return Unit.INSTANCE;
                case 20:
                    ((PopupWindow) input).dismiss();
                    return Unit.INSTANCE;
                case 22:
                    BrowserTabsPage this$08 = (BrowserTabsPage) input;
                    Context context2 = this$08.requireContext();
                    // Creates a new ComposeView whose composition is disposed when the view tree's
                    // lifecycle is destroyed, rather than when the view is detached.
                    final AbstractComposeView composeView = new ComposeView(context2);
                    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
                    return composeView;
                case 23:
                    DispatchedTask dispatchedTask = (DispatchedTask) input;
                    // Passes the literal name ":memory:" to open and returns its result.
                    return dispatchedTask.open(":memory:");
                case 24:
                    DB_Impl _this23 = (DB_Impl) input;
                    int version = DB_Impl.version;
                    // Creates a new holder over the database on each call.
                    return new ComponentHolder(_this23);
                case 25:
                    ((Closable) input).close();
                    return Unit.INSTANCE;
                case 26:
                    // Builds the file-handling screen binding. It uses the activity's own layout
                    // inflater and file_handle_act, and every listed child must exist.
                    FileHandleActivity this$09 = (FileHandleActivity) input;
                    int i18 = FileHandleActivity.defaultValue;
                    View inflate2 = this$09.getLayoutInflater().inflate(R.layout.file_handle_act, null, false);
                    int i16 = R.id.b1;
                    View viewByIdRecursive19 = CaptureUtils.findViewByIdRecursive(inflate2, i16);
                    if (viewByIdRecursive19 != null) {
                        M3Button b12 = (M3Button) viewByIdRecursive19;
                        i16 = R.id.b2;
                        View viewByIdRecursive21 = CaptureUtils.findViewByIdRecursive(inflate2, i16);
                        if (viewByIdRecursive21 != null) {
                            M3Button b22 = (M3Button) viewByIdRecursive21;
                            i16 = R.id.b3;
                            View viewByIdRecursive20 = CaptureUtils.findViewByIdRecursive(inflate2, i16);
                            if (viewByIdRecursive20 != null) {
                                M3Button b32 = (M3Button) viewByIdRecursive20;
                                i16 = R.id.lay1;
                                View viewByIdRecursive22 = CaptureUtils.findViewByIdRecursive(inflate2, i16);
                                if (viewByIdRecursive22 != null) {
                                    FlexboxLayout flexboxLayout = (FlexboxLayout) viewByIdRecursive22;
                                    i16 = R.id.logo;
                                    View viewByIdRecursive23 = CaptureUtils.findViewByIdRecursive(inflate2, i16);
                                    if (viewByIdRecursive23 != null) {
                                        M3Img logo = (M3Img) viewByIdRecursive23;
                                        i16 = R.id.size;
                                        View viewByIdRecursive24 = CaptureUtils.findViewByIdRecursive(inflate2, i16);
                                        if (viewByIdRecursive24 != null) {
                                            M3Text size = (M3Text) viewByIdRecursive24;
                                            i16 = R.id.t1;
                                            View viewByIdRecursive25 = CaptureUtils.findViewByIdRecursive(inflate2, i16);
                                            if (viewByIdRecursive25 != null) {
                                                M3Text m3Text = (M3Text) viewByIdRecursive25;
                                                i16 = R.id.t2;
                                                View viewByIdRecursive26 = CaptureUtils.findViewByIdRecursive(inflate2, i16);
                                                if (viewByIdRecursive26 != null) {
                                                    M3Text t1 = (M3Text) viewByIdRecursive26;
                                                    i16 = R.id.t3;
                                                    View viewByIdRecursive27 = CaptureUtils.findViewByIdRecursive(inflate2, i16);
                                                    if (viewByIdRecursive27 != null) {
                                                        M3Text t2 = (M3Text) viewByIdRecursive27;
                                                        i16 = R.id.t4;
                                                        View viewByIdRecursive28 = CaptureUtils.findViewByIdRecursive(inflate2, i16);
                                                        if (viewByIdRecursive28 != null) {
                                                            M3Text t3 = (M3Text) viewByIdRecursive28;
                                                            i16 = R.id.t5;
                                                            View viewByIdRecursive29 = CaptureUtils.findViewByIdRecursive(inflate2, i16);
                                                            if (viewByIdRecursive29 != null) {
                                                                M3Text t4 = (M3Text) viewByIdRecursive29;
                                                                i16 = R.id.title;
                                                                View viewByIdRecursive30 = CaptureUtils.findViewByIdRecursive(inflate2, i16);
                                                                if (viewByIdRecursive30 != null) {
                                                                    M3Text title = (M3Text) viewByIdRecursive30;
                                                                    i16 = R.id.url;
                                                                    View viewByIdRecursive31 = CaptureUtils.findViewByIdRecursive(inflate2, i16);
                                                                    if (viewByIdRecursive31 != null) {
                                                                        // The root is cast to Column, and the url view is
                                                                        // cast inline as the last constructor argument.
                                                                        return new FileHandleBinding((Column) inflate2, b12, b22, b32, flexboxLayout, logo, size, m3Text, t1, t2, t3, t4, title, (M3Text) viewByIdRecursive31);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }

                    // Reports the first missing child by resource name and returns null, as the
                    // other binding branches do.
                    Logger2.error("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i16)));

                    return null;
                case 27:
                    FillDB_Impl _this29 = (FillDB_Impl) input;
                    // Creates a new DAO over the fill database on each call.
                    return new AccountDao(_this29);
                case 28:
                    AccountStore store = (AccountStore) input;
                    // Reads the FillDB from the store's accountDao holder through getValue and
                    // returns its fill DAO.
                    FillDB fillDB = (FillDB) store.accountDao.getValue();
                    return fillDB.fillDao();
                default:
                    // Any kind without its own case lands here. The input must then be a
                    // FingerprintDialogActivity, or the cast throws ClassCastException, which is
                    // rethrown unchanged.
                    FingerprintDialogActivity _this31 = (FingerprintDialogActivity) input;
                    int i17 = FingerprintDialogActivity.s0;
                    return _this31.d();
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement only tells Java that the path
            // ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is,
        // checked or not, and never wrapped. No RuntimeException is ever actually returned.
        throw (T) thrown;
    }

}
