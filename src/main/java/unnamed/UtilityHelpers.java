/*
 * Collects static helpers for image-error drawables, URL query merging, shape hit tests, color
 * alpha and ImageDecoder sources. It also declares the typeface-creation methods for subclasses to
 * implement.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.ImageDecoder;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.provider.FontsContractCompat;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class UtilityHelpers {
    public UtilityHelpers() {
        new ConcurrentHashMap();
    }

    /**
     * Chooses the drawable for a failed image request. For a FailureException it tries, in order,
     * the request's fallback, the defaults' fallback, the request's error factory and the
     * defaults' error factory. Any other throwable tries only the two error factories. The first
     * non-null result wins, and the result can still be null.
     */
    public static final ErrorInfo createErrorInfo(ComposeContentLambda2 request, Throwable th) {
        DrawableRef drawableRef;
        if (th instanceof FailureException) {
            Function1 fallbackFactory = request.fallbackFactory;
            ImageDefaults imageDefaultsDependencies = request.defaults;
            drawableRef = (DrawableRef) fallbackFactory.invoke(request);
            if (drawableRef == null) {
                drawableRef = (DrawableRef) imageDefaultsDependencies.fallbackFactory.h(request);
            }
            if (drawableRef == null) {
                drawableRef = (DrawableRef) request.errorFactory.h(request);
                if (drawableRef == null) {
                    drawableRef = (DrawableRef) imageDefaultsDependencies.errorFactory.h(request);
                }
            }
        } else {
            drawableRef = (DrawableRef) request.errorFactory.h(request);
            if (drawableRef == null) {
                drawableRef = (DrawableRef) request.defaults.errorFactory.h(request);
            }
        }
        return new ErrorInfo(drawableRef, request, th);
    }

    /**
     * Rebuilds the URL so the map's entries win. Original parameters named by a map key are
     * dropped with all their values, and the others keep all their values in order. The map's
     * pairs are appended after them. Example: a?x=1&y=2&x=3 with {y: 9} gives a?x=1&x=3&y=9.
     */
    public static final String mergeQueryParams(String str, Map map) {
        Uri parse = Uri.parse(str);
        Uri.Builder buildUpon = parse.buildUpon();
        Uri.Builder builderClearQuery = buildUpon.clearQuery();
        for (String str2 : parse.getQueryParameterNames()) {
            if (!map.containsKey(str2)) {
                for (String str3 : parse.getQueryParameters(str2)) {
                    builderClearQuery.appendQueryParameter(str2, str3);
                }
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            builderClearQuery.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
        }
        return builderClearQuery.build().toString();
    }

    /**
     * Tests whether a square of side 0.01 centred on (f, f2) overlaps the outline. It adds the
     * square to a pooled path and combines it with the outline using mode 1. It returns true when
     * the combined path is non-empty, recycling both holders first.
     */
    public static final boolean rectIntersectsRegion(OutlinePath outlinePath, float f, float f2) {
        float f3 = f - 0.005f;
        float f4 = f2 - 0.005f;
        float f5 = f + 0.005f;
        float f6 = f2 + 0.005f;
        PathHolder holder = PathPool.obtain();
        if (Float.isNaN(f3) || Float.isNaN(f4) || Float.isNaN(f5) || Float.isNaN(f6)) {
            PathPool.fail("Invalid rectangle, make sure no value is NaN");
        }
        if (holder.rect == null) {
            holder.rect = new RectF();
        }
        RectF rectF = holder.rect;
        rectF.getClass();
        rectF.set(f3, f4, f5, f6);
        Path path = holder.path;
        RectF rectF2 = holder.rect;
        rectF2.getClass();
        path.addRect(rectF2, Path.Direction.CCW);
        PathHolder holder2 = PathPool.obtain();
        holder2.combine(outlinePath, holder, 1);
        boolean zIsEmpty = holder2.path.isEmpty();
        holder2.recycle();
        holder.recycle();
        return !zIsEmpty;
    }

    /**
     * Tests whether (f, f2) lies in or on the ellipse centred at (f3, f4). The high 32 bits of j
     * hold the x radius and the low 32 bits the y radius, as float bits. Example: radii 2 and 1,
     * point offset (1, 0.5): 0.25 + 0.25 = 0.5 ≤ 1, so true.
     */
    public static final boolean isPointInEllipse(float f, float f2, float f3, float f4, long j) {
        float f5 = f - f3;
        float f6 = f2 - f4;
        return ((f6 * f6) / (Float.intBitsToFloat((int) (j & 4294967295L)) * Float.intBitsToFloat((int) (j & 4294967295L)))) + ((f5 * f5) / (Float.intBitsToFloat((int) (j >> 32)) * Float.intBitsToFloat((int) (j >> 32)))) <= 1.0f;
    }

    /**
     * Multiplies the color's alpha by f, but returns the color unchanged for a NaN factor or any
     * factor of 1 or more. Example: alpha 0.8 with f 0.5 gives 0.4.
     */
    public static final long applyAlphaFactor(long j, float f) {
        return (Float.isNaN(f) || f >= 1.0f) ? j : ColorHelper.copyWithAlpha(j, ColorHelper.alpha(j) * f);
    }

    /**
     * Picks an ImageDecoder source, trying in order a file on the system file system, an asset, a
     * content descriptor on API 29+, a resource of this app's own package and a byte buffer. It
     * returns null when none applies, so callers must handle null.
     */
    public static final ImageDecoder.Source createImageSource(ReadableFileHandle readableFileHandle, ImageSource2 imageSource2, boolean requireDirectBuffer) {
        if (readableFileHandle.getFileSystem() == okio.FileSystem.SYSTEM) {
            okio.Path file = readableFileHandle.getFile();
            if (file != null) {
                return ImageDecoder.createSource(file.toFile());
            }
        }
        Object resource = readableFileHandle.getResource();
        if (resource instanceof AssetEntry) {
            return ImageDecoder.createSource(imageSource2.context.getAssets(), ((AssetEntry) resource).assetPath);
        }
        if (resource instanceof ContentEntry && Build.VERSION.SDK_INT >= 29) {
            try {
                AssetFileDescriptor assetFileDescriptor = ((ContentEntry) resource).descriptor;
                // Seeks the descriptor to the entry's start offset so decoding begins at the
                // entry's first byte; an ErrnoException from the seek yields null.
                Os.lseek(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), OsConstants.SEEK_SET);
                return ImageDecoder.createSource(new AssetDescriptorSource(assetFileDescriptor));
            } catch (ErrnoException e) {
                return null;
            }
        }
        if (resource instanceof ResourceMetadata) {
            ResourceMetadata resourceEntry = (ResourceMetadata) resource;
            // Resources of another package fall through, since this context's Resources are used
            // to resolve the id.
            if (resourceEntry.packageName.equals(imageSource2.context.getPackageName())) {
                return ImageDecoder.createSource(imageSource2.context.getResources(), resourceEntry.resId);
            }
        }
        // From API 30 any buffer is accepted; below that, a non-direct buffer is accepted only
        // when requireDirectBuffer is false.
        if (resource instanceof BufferEntry && (Build.VERSION.SDK_INT >= 30 || !requireDirectBuffer || ((BufferEntry) resource).buffer.isDirect())) {
            return ImageDecoder.createSource(((BufferEntry) resource).buffer);
        }
        return null;
    }

    public abstract Typeface createFromFontFamily(Context context, FontsContractCompat.FontInfo[] fontEntries, int i);

    public abstract Typeface createFromFontInfo(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry familyEntry, Resources resources, int i);

    /**
     * The base version always throws, so callers need a subclass that overrides it.
     */
    public Typeface createFromFontInfoWithFallback(Context context, List list, int i) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    public abstract Typeface createFromResourceFile(Context context, Resources resources, int i, String str);
}
