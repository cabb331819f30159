/*
 * Runs one of three steps chosen by kind, which each constructor fixes. Kind 0 places rows of
 * measured items using an arrangement. Kind 1 keeps, for each snapshot object, the smallest value
 * of intRef.value minus size. Kind 2 places a flat array of items. first, second and third mean
 * different things per kind and are recovered by casts in invoke.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MeasureLambda implements Function1 {
    /**
     * Holds 0, 1 or 2, set only by the constructor used; invoke switches on it, and kind 2 is
     * handled by the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int size;

    /**
     * Kind 0: first holds the rows, second one offset per row, third the ScrollState used for
     * pixel rounding and layout direction, and size the total space handed to the arrangement.
     */
    public MeasureLambda(ArrayList arrayList, ScrollState scrollState, int i, ArrayList arrayList2) {
        this.kind = 0;
        float f = Dimens.DEFAULT_SPACING;
        this.first = arrayList;
        this.third = scrollState;
        this.size = i;
        this.second = arrayList2;
    }

    @Override
    public final Object invoke(Object obj) {
        int length;
        switch (this.kind) {
            case 0:
                ArrayList arrayList = (ArrayList) this.first;
                ScrollState scrollState = (ScrollState) this.third;
                float f = Dimens.SPACING;
                ArrayList arrayList2 = (ArrayList) this.second;
                LayoutPlaceable layout = (LayoutPlaceable) obj;
                int size = arrayList.size();
                int i = 0;
                // Each row is placed on its own, so arrayList2 must have at least as many entries
                // as there are rows.
                for (int i2 = 0; i2 < size; i2++) {
                    List list = (List) arrayList.get(i2);
                    int size2 = list.size();
                    int[] iArr = new int[size2];
                    for (int i3 = 0; i3 < size2; i3++) {
                        // Spacing is added after every item but the last: extents 10, 20, 30 with
                        // spacing rounding to 4 px give sizes 14, 24, 30.
                        if (i3 < list.size() - 1) {
                            i = scrollState.roundToPx(f);
                        } else {
                            i = 0;
                        }
                        iArr[i3] = ((MeasuredItem) list.get(i3)).extent + i;
                    }
                    DownloadTaskManager downloadTaskManager = Arrangements.arrangement;
                    int[] iArr2 = new int[size2];
                    TextDirection layoutDirection = scrollState.getLayoutDirection();
                    int i4 = this.size;
                    // iArr2 is the output array the arrangement fills with one position per item,
                    // from the sizes and this.size.
                    downloadTaskManager.placeElements(scrollState, i4, iArr, layoutDirection, iArr2);
                    int i5 = 0;
                    for (int size3 = list.size(); i5 < size3; size3 = size3) {
                        LayoutPlaceable.placeWithOffset(layout, (MeasuredItem) list.get(i5), iArr2[i5], ((Number) arrayList2.get(i2)).intValue());
                        i5++;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                StateHolder stateHolder = (StateHolder) this.first;
                IntRef intRef = (IntRef) this.second;
                KindCache kindCache = (KindCache) this.third;
                // A derived state reading itself is reported as an error and returns null instead
                // of Unit.
                if (obj == stateHolder) {
                    Logger2.error("A derived state calculation cannot read itself");
                    return null;
                } else {
                    if (obj instanceof SnapshotRef) {
                        // The smaller of the new value and any stored one is kept: with 5 - 2 = 3
                        // and a stored 1 the entry stays 1, while an absent object counts as
                        // Integer.MAX_VALUE and so stores 3.
                        int i6 = intRef.value - this.size;
                        int indexOf = kindCache.indexOf(obj);
                        if (indexOf >= 0) {
                            length = kindCache.values[indexOf];
                        } else {
                            length = Integer.MAX_VALUE;
                        }
                        kindCache.put(Math.min(i6, length), obj);
                    }
                    return Unit.INSTANCE;
                }
            default:
                MeasuredItem[] items = (MeasuredItem[]) this.first;
                MeasurerHolder measurerHolder = (MeasurerHolder) this.second;
                int[] iArr3 = (int[]) this.third;
                LayoutPlaceable placeable = (LayoutPlaceable) obj;
                int length2 = items.length;
                int i7 = 0;
                int i8 = 0;
                while (i7 < length2) {
                    int i9 = i8 + 1;
                    MeasuredItem item = items[i7];
                    int height = this.size;
                    item.getClass();
                    Object data = item.getData();
                    SpanHolder spanHolder = null;
                    if (data instanceof SpanHolder) {
                        spanHolder = (SpanHolder) data;
                    }
                    StringUtils stringUtils = null;
                    if (spanHolder != null) {
                        stringUtils = spanHolder.span;
                    }
                    // An item whose data is a SpanHolder with a non-null span is measured by that
                    // span, left to right; every other item falls back to the measurer keyed by
                    // item.key.
                    if (stringUtils != null) {
                        height = stringUtils.measureSpan(height, TextDirection.LeftToRight, item);
                    } else {
                        Func0 func0 = measurerHolder.measurer;
                        height = func0.measure(item.key, height);
                    }
                    LayoutPlaceable.placeWithOffset(placeable, item, iArr3[i8], height);
                    i7++;
                    i8 = i9;
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 1: first is the state being derived, second the IntRef read at call time, third the
     * per-object cache.
     */
    public MeasureLambda(StateHolder stateHolder, IntRef intRef, KindCache kindCache, int i) {
        this.kind = 1;
        this.first = stateHolder;
        this.second = intRef;
        this.third = kindCache;
        this.size = i;
    }

    /**
     * Kind 2: first holds the items, second the fallback measurer, third one offset per item, and
     * size the value passed to measurement.
     */
    public MeasureLambda(MeasuredItem[] items, MeasurerHolder measurerHolder, int i, int[] iArr) {
        this.kind = 2;
        this.first = items;
        this.second = measurerHolder;
        this.size = i;
        this.third = iArr;
    }
}
