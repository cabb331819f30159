/*
 * Unrelated static helpers for building strings, updating load-more footer views, rebuilding
 * vector graphics trees, checking WebView features and packing a float under a high word. They
 * share no state; copyVectorGroups recurses into itself, and both integer and double packing go
 * through packFloatBits.
 */
package unnamed;

import android.graphics.Path;

import kotlin.jvm.functions.Function1;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obtezo.bbrowser.R;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import module.ua.UaDB;

public abstract class ViewUtils {
    /**
     * A transform, when given, wins. Otherwise null and CharSequence elements are appended as they
     * are, a Character as one char, and anything else through toString. A null element without a
     * transform appends the text "null".
     */
    public static void appendTo(StringBuilder sb, Object element, Function1 transform) throws IOException {
        if (transform != null) {
            ((Appendable) sb).append((CharSequence) transform.invoke(element));
            return;
        }
        if (element != null ? element instanceof CharSequence : true) {
            ((Appendable) sb).append((CharSequence) element);
            return;
        }
        if (element instanceof Character) {
            ((Appendable) sb).append(((Character) element).charValue());
            return;
        }
        ((Appendable) sb).append((CharSequence) element.toString());
    }

    /**
     * A loadMoreStatus of 0 throws a NullPointerException through throw null; other values are
     * mapped to a state index by AppendUtil.ordinal.
     */
    public static void setLoadMoreState(BaseViewHolder baseViewHolder, int loadMoreStatus) {
        if (loadMoreStatus == 0) {
            throw null;
        }
        int loadState = AppendUtil.ordinal(loadMoreStatus);
        // Exactly one of the four footer views is set VISIBLE (0) and the rest GONE (8): state 0
        // shows the complete view, 1 loading, 2 fail and 3 end. Any other state leaves the views
        // unchanged.
        if (loadState == 0) {
            baseViewHolder.getView(R.id.load_more_loading_view).setVisibility(8);
            baseViewHolder.getView(R.id.load_more_load_complete_view).setVisibility(0);
            baseViewHolder.getView(R.id.load_more_load_fail_view).setVisibility(8);
            baseViewHolder.getView(R.id.load_more_load_end_view).setVisibility(8);
            return;
        }
        if (loadState == 1) {
            baseViewHolder.getView(R.id.load_more_loading_view).setVisibility(0);
            baseViewHolder.getView(R.id.load_more_load_complete_view).setVisibility(8);
            baseViewHolder.getView(R.id.load_more_load_fail_view).setVisibility(8);
            baseViewHolder.getView(R.id.load_more_load_end_view).setVisibility(8);
            return;
        }
        if (loadState == 2) {
            baseViewHolder.getView(R.id.load_more_loading_view).setVisibility(8);
            baseViewHolder.getView(R.id.load_more_load_complete_view).setVisibility(8);
            baseViewHolder.getView(R.id.load_more_load_fail_view).setVisibility(0);
            baseViewHolder.getView(R.id.load_more_load_end_view).setVisibility(8);
            return;
        }
        if (loadState != 3) {
            return;
        }
        baseViewHolder.getView(R.id.load_more_loading_view).setVisibility(8);
        baseViewHolder.getView(R.id.load_more_load_complete_view).setVisibility(8);
        baseViewHolder.getView(R.id.load_more_load_fail_view).setVisibility(8);
        baseViewHolder.getView(R.id.load_more_load_end_view).setVisibility(0);
    }

    /**
     * Rebuilds the children of vectorGroup into groupBuilder and inserts each builder at the index
     * its node has in the source list. Nodes that are neither paths nor groups are skipped.
     */
    public static final void copyVectorGroups(GroupBuilder groupBuilder, VectorGroup vectorGroup) {
        List children = vectorGroup.children;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            VectorNode vectorNode = (VectorNode) children.get(i);
            if (vectorNode instanceof VectorPath) {
                PathBuilder pathBuilder = new PathBuilder();
                VectorPath vectorPath = (VectorPath) vectorNode;
                pathBuilder.pathData = vectorPath.pathData;
                // Each property copy sets the matching dirty flag where one exists, then calls
                // invalidate().
                pathBuilder.pathDirty = true;
                pathBuilder.invalidate();
                int fillType = vectorPath.fillType;
                // Fill type 1 maps to EVEN_ODD; any other value maps to WINDING.
                pathBuilder.renderPath.path.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
                pathBuilder.invalidate();
                pathBuilder.invalidate();
                pathBuilder.fillColor = vectorPath.fillColor;
                pathBuilder.invalidate();
                pathBuilder.fillAlpha = vectorPath.fillAlpha;
                pathBuilder.invalidate();
                pathBuilder.strokeColor = vectorPath.strokeColor;
                pathBuilder.invalidate();
                pathBuilder.strokeAlpha = vectorPath.strokeAlpha;
                pathBuilder.invalidate();
                pathBuilder.strokeWidth = vectorPath.strokeWidth;
                pathBuilder.strokeDirty = true;
                pathBuilder.invalidate();
                pathBuilder.strokeLineCap = vectorPath.strokeLineCap;
                pathBuilder.strokeDirty = true;
                pathBuilder.invalidate();
                pathBuilder.strokeLineJoin = vectorPath.strokeLineJoin;
                pathBuilder.strokeDirty = true;
                pathBuilder.invalidate();
                pathBuilder.strokeMiterLimit = vectorPath.strokeMiterLimit;
                pathBuilder.strokeDirty = true;
                pathBuilder.invalidate();
                pathBuilder.trimPathStart = vectorPath.trimStart;
                pathBuilder.trimDirty = true;
                pathBuilder.invalidate();
                pathBuilder.trimPathEnd = vectorPath.trimEnd;
                pathBuilder.trimDirty = true;
                pathBuilder.invalidate();
                pathBuilder.trimPathOffset = vectorPath.trimOffset;
                pathBuilder.trimDirty = true;
                pathBuilder.invalidate();
                groupBuilder.insertChild(i, pathBuilder);
            } else if (vectorNode instanceof VectorGroup) {
                GroupBuilder groupBuilder2 = new GroupBuilder();
                VectorGroup childGroup = (VectorGroup) vectorNode;
                groupBuilder2.name = childGroup.name;
                groupBuilder2.invalidate();
                groupBuilder2.rotation = childGroup.rotation;
                // Every transform field sets matrixDirty, and the clip path below sets
                // clipPathDirty.
                groupBuilder2.matrixDirty = true;
                groupBuilder2.invalidate();
                groupBuilder2.scaleX = childGroup.scaleX;
                groupBuilder2.matrixDirty = true;
                groupBuilder2.invalidate();
                groupBuilder2.scaleY = childGroup.scaleY;
                groupBuilder2.matrixDirty = true;
                groupBuilder2.invalidate();
                groupBuilder2.translateX = childGroup.translateX;
                groupBuilder2.matrixDirty = true;
                groupBuilder2.invalidate();
                groupBuilder2.translateY = childGroup.translateY;
                groupBuilder2.matrixDirty = true;
                groupBuilder2.invalidate();
                groupBuilder2.pivotX = childGroup.pivotX;
                groupBuilder2.matrixDirty = true;
                groupBuilder2.invalidate();
                groupBuilder2.pivotY = childGroup.pivotY;
                groupBuilder2.matrixDirty = true;
                groupBuilder2.invalidate();
                groupBuilder2.clipPathData = childGroup.clipPathData;
                groupBuilder2.clipPathDirty = true;
                groupBuilder2.invalidate();
                // The child group's own children are copied first, so the nested builder is
                // complete before it is inserted; recursion goes as deep as the source tree.
                copyVectorGroups(groupBuilder2, childGroup);
                groupBuilder.insertChild(i, groupBuilder2);
            }
        }
    }

    public static UaDB getUaDb() {
        return (UaDB) UaDB.lazyFactory.getValue();
    }

    /**
     * The double is narrowed to float first, so precision beyond float is lost. 4294967296 is 1L
     * << 32, which puts 1 in the high word. Example: packDouble(2.0) gives 0x1_40000000, since
     * 2.0f has the raw bits 0x40000000.
     */
    public static final long packDouble(double d) {
        return packFloatBits(4294967296L, (float) d);
    }

    /**
     * The int is converted to float before packing, so values above 2^24 may round; packInt(2)
     * also gives 0x1_40000000.
     */
    public static final long packInt(int i) {
        return packFloatBits(4294967296L, i);
    }

    /**
     * Matches str against the names in FeatureFlag2.registry. A known name returns true when at
     * least one flag with that name is available or enabled, and false otherwise.
     */
    public static boolean isFeatureSupported(String str) {
        FeatureSet featureSet = WebViewFeatureFlags.features;
        Set unmodifiableSet = Collections.unmodifiableSet(FeatureFlag2.registry);
        HashSet hashSet = new HashSet();
        Iterator it = unmodifiableSet.iterator();
        while (it.hasNext()) {
            FeatureFlag2 featureFlag2 = (FeatureFlag2) it.next();
            if (featureFlag2.name.equals(str)) {
                hashSet.add(featureFlag2);
            }
        }
        if (!hashSet.isEmpty()) {
            Iterator it2 = hashSet.iterator();
            while (it2.hasNext()) {
                FeatureFlag2 featureFlag22 = (FeatureFlag2) it2.next();
                if (featureFlag22.isAvailable() || featureFlag22.isEnabled()) {
                    return true;
                }
            }
            return false;
        }
        // A name with no registry entry logs a warning and counts as unsupported.
        Logger2.warn("Unknown feature ".concat(str));
        return false;
    }

    /** Packs the float's raw bits into the low 32 bits of the given high word. */
    public static final long packFloatBits(long l, float f) {
        // & binds tighter than |, so the bits are masked before the OR. The mask stops negative
        // floats from sign-extending into the high word. Example: -1.0f has bits 0xBF800000;
        // without the mask they become 0xFFFFFFFFBF800000 and overwrite every bit of l.
        long packed = l | Float.floatToRawIntBits(f) & 0xffffffffL;
        UnitType[] unitTypes = UnitTypes.VALUES;
        return packed;
    }
}
