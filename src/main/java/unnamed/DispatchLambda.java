package unnamed;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.widget.EditText;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.obtezo.bbrowser.BrowserActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import module.bookmark_and_history.bookmark.room.BookmarkDB;
import module.webpage.website.WebSiteSetDB;

import view.BrowserViewGroup;
import view.M3Text;

/**
 * Runs one of many unrelated callbacks, chosen by caseId, with the two captured objects. Each case
 * casts the captures and parameters to its own types, so a case id paired with captures of other
 * types fails with a ClassCastException.
 */
public final class DispatchLambda implements Function2 {
    // Selects which body g() runs.
    public final int caseId;
    public final Object firstCapture;
    public final Object secondCapture;

    public DispatchLambda(int caseId, Object firstCapture, Object secondCapture) {
        this.caseId = caseId;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    // Measures and places the items of a horizontal lazy list.
    private final Object measureLazyList(Object param1, Object param2) {
        boolean sizeUnchanged = kw1.a(0L, 0L);
        l32 itemContent = (l32) firstCapture;
        l42 config = (l42) secondCapture;
        x04 scope = (x04) param1;
        ki0 constraintsBox = (ki0) param2;
        o32 measureScope = new o32(itemContent, scope);
        long constraints = constraintsBox.a;
        hj arrangement = config.d;
        ju2 padding = config.b;
        float endPadding = padding.c;
        float startPadding = padding.a;
        q42 state = config.a;
        ey3 remeasureTrigger = state.s;
        xc scrollPosition = state.e;
        // The value is read only for its side effect, because the result is thrown away.
        remeasureTrigger.getValue();
        boolean lookaheadRelevant;
        // lookaheadRelevant is true if state.b is set or if scope.q() is true.
        if (!state.b && !scope.q()) {
            lookaheadRelevant = false;
        } else {
            lookaheadRelevant = true;
        }
        kt2 orientation = kt2.Horizontal;
        bo.h(constraints, orientation);
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        LayoutDirection ltr = LayoutDirection.Ltr;
        // Both arms of the inner test give false for every layout direction, so startPadding is
        // always used here.
        int beforeContentPadding = scope.J((layoutDirection == ltr ? layoutDirection != ltr : layoutDirection == ltr) ? endPadding : startPadding);
        LayoutDirection secondDirection = scope.getLayoutDirection();
        // By the same test, endPadding is always used here.
        int afterPadding = scope.J((secondDirection == ltr ? secondDirection != ltr : secondDirection == ltr) ? startPadding : endPadding);
        int topPadding = scope.J(padding.b);
        int verticalPadding = scope.J(padding.d) + topPadding;
        int horizontalPadding = afterPadding + beforeContentPadding;
        // This always equals afterPadding.
        int afterContentPadding = horizontalPadding - beforeContentPadding;
        // The content constraints are the outer constraints shrunk by the total padding on each
        // axis.
        long contentConstraints = mi0.i(-horizontalPadding, -verticalPadding, constraints);
        h42 items = (h42) config.c.a();
        a32 itemScope = items.c;
        int maxWidth = ki0.h(contentConstraints);
        int maxHeight = ki0.g(contentConstraints);
        itemScope.a.y(maxWidth);
        itemScope.b.y(maxHeight);
        if (arrangement != null) {
            int spacing = scope.J(arrangement.a());
            int itemCount = items.c();
            int mainAxisAvailable = ki0.h(constraints) - horizontalPadding;
            ks placementHelper = config.g;
            q42 stateRef = config.a;
            // Packs the before padding into the high 32 bits and the top padding into the low 32
            // bits. For example, 16 and 8 give 0x0000001000000008. The mask keeps a negative top
            // value from spreading sign bits into the high half.
            k42 measuredItemProvider = new k42(contentConstraints, items, measureScope, itemCount, spacing, placementHelper, beforeContentPadding, afterContentPadding, (long) beforeContentPadding << 32 | topPadding & 0xffffffffL, stateRef);
            yu3 snapshot = xu3.a();
            Integer lastIndex = null;
            Function1 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.e();
            } else {
                readObserver = null;
            }
            // The matching xu3.g in the finally block restores the previous snapshot and read
            // observer, even if reading the scroll position throws.
            yu3 previousSnapshot = xu3.d(snapshot);
            int firstItemOffset;
            int firstItemIndex;
            try {
                int previousIndex = ((vw2) scrollPosition.b).x();
                // The first index is worked out again from the stored index and scrollPosition.d.
                // The stored value is written back only when the result differs.
                firstItemIndex = pa2.m(previousIndex, items, scrollPosition.d);
                if (previousIndex != firstItemIndex) {
                    ((vw2) scrollPosition.b).y(firstItemIndex);
                    p32 nearestRange = (p32) scrollPosition.e;
                    if (previousIndex != nearestRange.R) {
                        nearestRange.R = previousIndex;
                        // The range is rebuilt around a multiple of 30, so it only moves when the
                        // index crosses a 30-item boundary. For example, index 95 gives
                        // windowStart 90, and the bounds passed to oa2.i0 are 0 and 220.
                        int windowStart = previousIndex / 30 * 30;
                        dw1 range = oa2.i0(Math.max(windowStart - 100, 0), windowStart + 130);
                        nearestRange.Q.setValue(range);
                    }
                }
                firstItemOffset = ((vw2) scrollPosition.c).x();
            } finally {
                xu3.g(snapshot, previousSnapshot, readObserver);
            }
            s32 pinnedItems = state.r;
            fy beyondBounds = state.o;
            hj2 intervals = beyondBounds.a;
            int hasIntervals = intervals.S != 0 ? 1 : 0;
            // Starts as the shared empty list; later holds the visible items info.
            List itemsInfo = v01.Q;
            List extraIndices;
            // With no intervals and no pinned items, the shared empty list is reused and nothing
            // is allocated.
            if (hasIntervals == 0 && pinnedItems.Q.isEmpty()) {
                extraIndices = itemsInfo;
            } else {
                ArrayList indices = new ArrayList<>();
                extraIndices = indices;
                bw1 beyondRange;
                if (beyondBounds.a.S != 0) {
                    Object emptyRange = dw1.T;
                    int intervalCount = intervals.S;
                    if (intervalCount == 0) {
                        we3.c("MutableVector is empty.");
                        return null;
                    }
                    Object[] startItems = intervals.Q;
                    // This finds the lowest start over all intervals, and the loop at 152 finds
                    // the highest end. The end is clamped to the last item. For example, intervals
                    // 3..7 and 5..12 over 10 items give 3..9.
                    int minIndex = ((b32) startItems[0]).a;
                    for (int j = 0; j < intervalCount; j++) {
                        int start = ((b32) startItems[j]).a;
                        if (start < minIndex) {
                            minIndex = start;
                        }
                    }
                    if (minIndex < 0) {
                        fu1.a("negative minIndex");
                    }
                    int endCount = intervals.S;
                    if (endCount == 0) {
                        we3.c("MutableVector is empty.");
                        return null;
                    }
                    Object[] endItems = intervals.Q;
                    int maxIndex = ((b32) endItems[0]).b;
                    for (int j = 0; j < endCount; j++) {
                        int end = ((b32) endItems[j]).b;
                        if (end > maxIndex) {
                            maxIndex = end;
                        }
                    }
                    int lastInRange = Math.min(maxIndex, items.c() - 1);
                    beyondRange = new dw1(minIndex, lastInRange, 1);
                } else {
                    beyondRange = dw1.T;
                }
                int pinnedCount = pinnedItems.Q.size();
                for (int j = 0; j < pinnedCount; j++) {
                    q32 pinned = (q32) pinnedItems.get(j);
                    Object key = pinned.a;
                    int pinnedIndex = pa2.m(pinned.c, items, key);
                    int rangeStart = beyondRange.Q;
                    // A pinned index is added only when it lies outside the interval range and
                    // within [0, item count). This keeps it from being listed twice.
                    if ((pinnedIndex > beyondRange.R || rangeStart > pinnedIndex) && pinnedIndex >= 0 && pinnedIndex < items.c()) {
                        indices.add(Integer.valueOf(pinnedIndex));
                    }
                }
                int rangeIndex = beyondRange.Q;
                int rangeEnd = beyondRange.R;
                // The range indices are appended in ascending order after the pinned ones.
                if (rangeIndex <= rangeEnd) {
                    while (true) {
                        indices.add(Integer.valueOf(rangeIndex));
                        if (rangeIndex == rangeEnd) {
                            break;
                        }
                        rangeIndex++;
                    }
                }
            }
            float scrollDelta;
            // The value from state.w is used only when this pass is not lookahead and lookahead is
            // relevant. In every other case, state.h is used.
            if (!scope.q() && lookaheadRelevant) {
                scrollDelta = ((Number) ((ue) state.w.S).R.getValue()).floatValue();
            } else {
                scrollDelta = state.h;
            }
            j32 itemAnimator = state.n;
            boolean isLookingAhead = scope.q();
            CoroutineScope coroutineScope = config.e;
            dj2 placementScopeInvalidator = state.v;
            z23 stickyItemsPlacement = config.f;
            if (beforeContentPadding < 0) {
                fu1.a("invalid beforeContentPadding");
            }
            if (afterContentPadding < 0) {
                fu1.a("invalid afterContentPadding");
            }
            w01 emptyAlignmentLines = w01.Q;
            h42 providerItems = measuredItemProvider.b;
            m42 measureResult;
            if (itemCount > 0) {
                // If the list has shrunk below the stored index, layout restarts at the last item
                // with offset 0. For example, 10 items with a stored index of 12 give index 9.
                if (firstItemIndex >= itemCount) {
                    firstItemIndex = itemCount - 1;
                    firstItemOffset = 0;
                }
                int scrollDeltaInt = Math.round(scrollDelta);
                int currentOffset = firstItemOffset - scrollDeltaInt;
                // At item 0 the offset cannot go negative, so the overshoot is taken off the
                // scroll that counts as consumed. For example, an offset of 10 with a delta of 25
                // gives a scroll of 10 and an offset of 0.
                if (firstItemIndex == 0 && currentOffset < 0) {
                    scrollDeltaInt += currentOffset;
                    currentOffset = 0;
                }
                pj visibleItems = new pj();
                int minOffset = -beforeContentPadding;
                // Negative spacing widens the start limit. For example, a before padding of 16 and
                // a spacing of -4 give -20.
                int startLimit = minOffset + (spacing < 0 ? spacing : 0);
                int offsetCursor = currentOffset + startLimit;
                int maxCrossAxis = 0;
                long childConstraints;
                // When scrolling back leaves a gap at the start, this loop composes earlier items
                // at the front of the deque until the gap closes or item 0 is reached.
                while (true) {
                    childConstraints = measuredItemProvider.d;
                    if (offsetCursor >= 0 || firstItemIndex <= 0) {
                        break;
                    }
                    firstItemIndex--;
                    n42 item = measuredItemProvider.a(firstItemIndex, childConstraints);
                    visibleItems.add(0, item);
                    maxCrossAxis = Math.max(maxCrossAxis, item.l);
                    offsetCursor += item.k;
                }
                // When item 0 still leaves a gap, it is pinned to the start limit, and the unmet
                // part of the scroll is not counted as consumed.
                if (offsetCursor < startLimit) {
                    scrollDeltaInt -= startLimit - offsetCursor;
                    offsetCursor = startLimit;
                }
                int firstOffset = offsetCursor - startLimit;
                int maxOffset = mainAxisAvailable + afterContentPadding;
                int maxMainAxis;
                if (maxOffset < 0) {
                    maxMainAxis = 0;
                } else {
                    maxMainAxis = maxOffset;
                }
                int index = firstItemIndex;
                boolean remeasureNeeded = false;
                int currentMainAxis = -firstOffset;
                int position = 0;
                // Items that start at or past the viewport end are dropped, and remeasureNeeded is
                // set. position is not advanced after b(position), so b must shrink the deque (S)
                // for this loop to end.
                while (position < visibleItems.S) {
                    if (currentMainAxis >= maxMainAxis) {
                        visibleItems.b(position);
                        remeasureNeeded = true;
                        continue;
                    }
                    index++;
                    currentMainAxis += ((n42) visibleItems.get(position)).k;
                    position++;
                }
                // This fills forward until the viewport is covered. It also runs while the extent
                // is not yet positive or the deque is empty, so at least one item is composed
                // whenever items exist.
                for (; index < itemCount && (currentMainAxis < maxMainAxis || currentMainAxis <= 0 || visibleItems.isEmpty()); index++) {
                    n42 item = measuredItemProvider.a(index, childConstraints);
                    int itemSize = item.k;
                    currentMainAxis += itemSize;
                    // An item that ends inside the before padding is skipped and the first index
                    // moves past it. The last item is always kept, so the deque never ends up
                    // empty here.
                    if (currentMainAxis <= startLimit && index != itemCount - 1) {
                        firstOffset -= itemSize;
                        firstItemIndex = index + 1;
                        remeasureNeeded = true;
                    } else {
                        maxCrossAxis = Math.max(maxCrossAxis, item.l);
                        visibleItems.addLast(item);
                    }
                }
                int consumedScroll;
                // When the items end before the viewport does, everything is shifted back by the
                // shortfall. Items are composed at the front to fill the space. For example, 500
                // px available and 380 px of content give a shift of 120.
                if (currentMainAxis < mainAxisAvailable) {
                    int toFill = mainAxisAvailable - currentMainAxis;
                    currentMainAxis += toFill;
                    firstOffset -= toFill;
                    n42 item;
                    for (; firstOffset < beforeContentPadding && firstItemIndex > 0; firstOffset += item.k) {
                        firstItemIndex--;
                        item = measuredItemProvider.a(firstItemIndex, childConstraints);
                        visibleItems.add(0, item);
                        maxCrossAxis = Math.max(maxCrossAxis, item.l);
                    }
                    consumedScroll = toFill + scrollDeltaInt;
                    // When too few items exist before the first one, the leftover is taken off
                    // both the consumed scroll and the extent, and the offset is fixed at 0.
                    if (firstOffset < 0) {
                        consumedScroll += firstOffset;
                        currentMainAxis += firstOffset;
                        firstOffset = 0;
                    }
                } else {
                    consumedScroll = scrollDeltaInt;
                }
                float consumed;
                // The whole-pixel consumption is reported only when it has the same sign as the
                // rounded delta and is no larger. Otherwise the full delta is reported. For
                // example, a delta of 30.4 with 20 consumed leaves a remainder of 10.4, and a
                // delta of 30.4 with 30 consumed leaves 0.4.
                if (Integer.signum(Math.round(scrollDelta)) == Integer.signum(consumedScroll)
                        && Math.abs(Math.round(scrollDelta)) >= Math.abs(consumedScroll)) {
                    consumed = consumedScroll;
                } else {
                    consumed = scrollDelta;
                }
                float remainder = scrollDelta - consumed;
                // This is non-zero only in a lookahead pass that consumed more than was requested.
                float lookaheadExtra = isLookingAhead && consumedScroll > scrollDeltaInt && remainder <= 0.0F ? consumedScroll - scrollDeltaInt + remainder : 0.0F;
                if (firstOffset < 0) {
                    fu1.a("negative currentFirstItemScrollOffset");
                }
                int visibleOffset = -firstOffset;
                if (visibleItems.isEmpty()) {
                    we3.c("ArrayDeque is empty.");
                    return null;
                }
                n42 firstItem = (n42) visibleItems.R[visibleItems.Q];
                // With a before padding or negative spacing, the first item moves past items that
                // lie wholly inside the first offset. The offset shrinks by their sizes, and the
                // last item is never skipped.
                if (beforeContentPadding > 0 || spacing < 0) {
                    int count = visibleItems.a();
                    int pos = 0;
                    while (pos < count) {
                        int itemSize = ((n42) visibleItems.get(pos)).k;
                        if (firstOffset == 0 || itemSize > firstOffset || pos == visibleItems.a() - 1) {
                            break;
                        }
                        firstOffset -= itemSize;
                        pos++;
                        firstItem = (n42) visibleItems.get(pos);
                    }
                }
                int firstExtraIndex = Math.max(0, firstItemIndex);
                List before;
                // The pre-decrement changes firstItemIndex even when the test fails.
                if (firstExtraIndex <= --firstItemIndex) {
                    before = null;
                    while (true) {
                        if (before == null) {
                            before = new ArrayList<>();
                        }
                        before.add(measuredItemProvider.a(firstItemIndex, childConstraints));
                        if (firstItemIndex == firstExtraIndex) {
                            break;
                        }
                        firstItemIndex--;
                    }
                } else {
                    before = null;
                }
                // Extra indices below the first visible index are composed into before, working
                // from the end of the list.
                int extraPos = extraIndices.size() - 1;
                if (extraPos >= 0) {
                    while (true) {
                        int nextPos = extraPos - 1;
                        int extraIndex = ((Number) extraIndices.get(extraPos)).intValue();
                        if (extraIndex < firstExtraIndex) {
                            if (before == null) {
                                before = new ArrayList<>();
                            }
                            before.add(measuredItemProvider.a(extraIndex, childConstraints));
                        }
                        if (nextPos < 0) {
                            break;
                        }
                        extraPos = nextPos;
                    }
                }
                if (before == null) {
                    before = itemsInfo;
                }
                int beforeCount = before.size();
                for (int j = 0; j < beforeCount; j++) {
                    maxCrossAxis = Math.max(maxCrossAxis, ((n42) before.get(j)).l);
                }
                // lastExtraIndex never goes beyond the last item index.
                int lastExtraIndex = Math.min(((n42) CollectionsKt.last(visibleItems)).a, itemCount - 1);
                int nextIndex = ((n42) CollectionsKt.last(visibleItems)).a + 1;
                ArrayList after;
                if (nextIndex <= lastExtraIndex) {
                    after = null;
                    while (true) {
                        if (after == null) {
                            after = new ArrayList<>();
                        }
                        after.add(measuredItemProvider.a(nextIndex, childConstraints));
                        if (nextIndex == lastExtraIndex) {
                            break;
                        }
                        nextIndex++;
                    }
                } else {
                    after = null;
                }
                if (after != null && ((n42) CollectionsKt.last(after)).a > lastExtraIndex) {
                    lastExtraIndex = ((n42) CollectionsKt.last(after)).a;
                }
                int extraCount = extraIndices.size();
                List afterItems = after;
                // Extra indices past lastExtraIndex are composed and added to the after list, in
                // list order.
                for (int j = 0; j < extraCount; j++) {
                    int extraIndex = ((Number) extraIndices.get(j)).intValue();
                    if (extraIndex > lastExtraIndex) {
                        if (afterItems == null) {
                            afterItems = new ArrayList<>();
                        }
                        afterItems.add(measuredItemProvider.a(extraIndex, childConstraints));
                    }
                }
                if (afterItems == null) {
                    afterItems = itemsInfo;
                }
                int afterCount = afterItems.size();
                for (int j = 0; j < afterCount; j++) {
                    maxCrossAxis = Math.max(maxCrossAxis, ((n42) afterItems.get(j)).l);
                }
                if (visibleItems.isEmpty()) {
                    we3.c("ArrayDeque is empty.");
                    return null;
                }
                int onlyVisible;
                // onlyVisible is 1 when cx1.n holds for firstItem and the deque head, and there
                // are no before or after items. The first and last indices reported below are then
                // read from the placed list instead of the deque.
                if (Intrinsics.areEqual(firstItem, visibleItems.R[visibleItems.Q]) && before.isEmpty() && afterItems.isEmpty()) {
                    onlyVisible = 1;
                } else {
                    onlyVisible = 0;
                }
                int layoutWidth = mi0.g(currentMainAxis, contentConstraints);
                int layoutHeight = mi0.f(maxCrossAxis, contentConstraints);
                int fitsInViewport;
                // fitsInViewport is 1 when the content is shorter than both the layout width and
                // the available space. The arrangement then spreads the items, and a non-zero
                // scroll offset is reported through fu1.c.
                if (currentMainAxis < Math.min(layoutWidth, mainAxisAvailable)) {
                    fitsInViewport = 1;
                } else {
                    fitsInViewport = 0;
                }
                if (fitsInViewport != 0 && visibleOffset != 0) {
                    fu1.c("non-zero itemsScrollOffset");
                }
                int visibleCount = visibleItems.a();
                int countWithBefore = before.size() + visibleCount;
                int afterSize = afterItems.size();
                ArrayList positioned = new ArrayList<>(afterSize + countWithBefore);
                if (fitsInViewport != 0) {
                    // Extra items are not expected when the content fits.
                    if (!before.isEmpty() || !afterItems.isEmpty()) {
                        fu1.a("no extra items");
                    }
                    int sizeCount = visibleItems.a();
                    int[] sizes = new int[sizeCount];
                    for (int j = 0; j < sizeCount; j++) {
                        sizes[j] = ((n42) visibleItems.get(j)).j;
                    }
                    int[] offsets = new int[sizeCount];
                    if (arrangement == null) {
                        fu1.b("null horizontalArrangement when isVertical == false");
                        ry0.d();
                        return null;
                    }
                    // The arrangement fills offsets, one entry for each size in sizes, for the
                    // given total width.
                    arrangement.d(measureScope, layoutWidth, sizes, ltr, offsets);
                    Object emptyRange = dw1.T;
                    bw1 indexRange = new dw1(0, sizeCount - 1, 1);
                    int last = indexRange.R;
                    int step = indexRange.S;
                    // With step 1, the loop runs only when there is at least one item, so that
                    // last >= 0.
                    if (step > 0 && last >= 0 || step < 0 && last <= 0) {
                        int j = 0;
                        while (true) {
                            int offset = offsets[j];
                            n42 placed = (n42) visibleItems.get(j);
                            placed.c(offset, layoutWidth, layoutHeight);
                            positioned.add(placed);
                            if (j == last) {
                                break;
                            }
                            j += step;
                        }
                    }
                } else {
                    // Before items are placed backwards from the first visible offset, each one
                    // directly in front of the previous one. For example, offset -10 with sizes 50
                    // and 40 gives -60 and -100. Visible and after items follow one after another
                    // from that offset.
                    int beforeSize = before.size();
                    int offset = visibleOffset;
                    for (int j = 0; j < beforeSize; j++) {
                        n42 placed = (n42) before.get(j);
                        offset -= placed.k;
                        placed.c(offset, layoutWidth, layoutHeight);
                        positioned.add(placed);
                    }
                    int visibleSize = visibleItems.a();
                    for (int j = 0; j < visibleSize; j++) {
                        n42 placed = (n42) visibleItems.get(j);
                        placed.c(visibleOffset, layoutWidth, layoutHeight);
                        positioned.add(placed);
                        visibleOffset += placed.k;
                    }
                    int afterItemCount = afterItems.size();
                    for (int j = 0; j < afterItemCount; j++) {
                        n42 placed = (n42) afterItems.get(j);
                        placed.c(visibleOffset, layoutWidth, layoutHeight);
                        positioned.add(placed);
                        visibleOffset += placed.k;
                    }
                }
                itemAnimator.b(layoutWidth, layoutHeight, positioned, providerItems.d, measuredItemProvider, isLookingAhead, lookaheadRelevant, firstOffset, currentMainAxis);
                int finalWidth;
                // Only a pass that is not lookahead calls itemAnimator.a and may change the width.
                // When the width changes, every placed item gets the new width in n.
                if (!isLookingAhead) {
                    itemAnimator.a();
                    if (!sizeUnchanged) {
                        finalWidth = mi0.g(Math.max(layoutWidth, (int) 0L), contentConstraints);
                        layoutHeight = mi0.f(Math.max(layoutHeight, (int) 0L), contentConstraints);
                        if (finalWidth != layoutWidth) {
                            int positionedCount = positioned.size();
                            for (int j = 0; j < positionedCount; j++) {
                                ((n42) positioned.get(j)).n = finalWidth;
                            }
                        }
                    } else {
                        finalWidth = layoutWidth;
                    }
                } else {
                    finalWidth = layoutWidth;
                }
                n42 headItem = (n42) (visibleItems.isEmpty() ? null : visibleItems.R[visibleItems.Q]);
                int firstVisibleIndex;
                if (headItem != null) {
                    firstVisibleIndex = headItem.a;
                } else {
                    firstVisibleIndex = 0;
                }
                n42 tailItem = (n42) visibleItems.f();
                int lastVisibleIndex = tailItem != null ? tailItem.a : 0;
                ci2 stickyIndices = xv1.a;
                int stickyCount;
                List stickyItems;
                boolean canScrollForward;
                // Sticky headers are handled only when a placement is set, items were placed and
                // sticky indices exist.
                if (stickyItemsPlacement != null && !positioned.isEmpty() && (stickyCount = stickyIndices.b) != 0) {
                    ci2 headerIndices;
                    if (lastVisibleIndex - firstVisibleIndex >= 0 && stickyCount != 0) {
                        bw1 searchRange = oa2.i0(0, stickyCount);
                        int j = searchRange.Q;
                        int searchEnd = searchRange.R;
                        int headerIndex;
                        if (j <= searchEnd) {
                            headerIndex = -1;
                            // The scan keeps the last sticky index at or before the first visible
                            // item, and stops at the first one after it. This works only if the
                            // sticky indices are in ascending order.
                            for (; stickyIndices.b(j) <= firstVisibleIndex; j++) {
                                headerIndex = stickyIndices.b(j);
                                if (j == searchEnd) {
                                    break;
                                }
                            }
                        } else {
                            headerIndex = -1;
                        }
                        if (headerIndex == -1) {
                            headerIndices = xv1.a;
                        } else {
                            headerIndices = new ci2(1);
                            headerIndices.a(headerIndex);
                        }
                    } else {
                        headerIndices = stickyIndices;
                    }
                    ArrayList stickyList = new ArrayList<>();
                    stickyItems = stickyList;
                    int stickyCapacity = positioned.size();
                    ArrayList visibleStickies = new ArrayList<>(stickyCapacity);
                    int positionedCount = positioned.size();
                    for (int j = 0; j < positionedCount; j++) {
                        Object candidate = positioned.get(j);
                        int candidateIndex = ((n42) candidate).a;
                        int[] stickyArray = stickyIndices.a;
                        int stickySize = stickyIndices.b;
                        for (int stickyPos = 0; stickyPos < stickySize; stickyPos++) {
                            if (stickyArray[stickyPos] == candidateIndex) {
                                visibleStickies.add(candidate);
                                break;
                            }
                        }
                    }
                    int[] headerArray = headerIndices.a;
                    int headerCount = headerIndices.b;
                    for (int j = 0; j < headerCount; j++) {
                        int headerItemIndex = headerArray[j];
                        int searchSize = positioned.size();
                        int cursor = 0;
                        int foundPos = 0;
                        while (true) {
                            if (cursor >= searchSize) {
                                foundPos = -1;
                                break;
                            }
                            Object candidate = positioned.get(cursor);
                            cursor++;
                            if (((n42) candidate).a == headerItemIndex) {
                                break;
                            }
                            foundPos++;
                        }
                        // A header that was already placed is taken out of positioned so it is not
                        // drawn twice. Otherwise it is composed fresh, and MIN_VALUE marks that it
                        // has no placed offset.
                        n42 header = foundPos == -1 ? measuredItemProvider.a(headerItemIndex, childConstraints) : (n42) positioned.remove(foundPos);
                        int headerSize = header.k;
                        int headerOffset;
                        if (foundPos == -1) {
                            headerOffset = Integer.MIN_VALUE;
                        } else {
                            headerOffset = (int) (header.a(0) >> 32);
                        }
                        int stickyListSize = visibleStickies.size();
                        int scan = 0;
                        Object nextCandidate;
                        while (true) {
                            if (scan >= stickyListSize) {
                                nextCandidate = null;
                                break;
                            }
                            // The next sticky item is the first visible sticky whose index differs
                            // from this header.
                            nextCandidate = visibleStickies.get(scan);
                            if (((n42) nextCandidate).a != headerItemIndex) {
                                break;
                            }
                            scan++;
                        }
                        n42 nextHeader = (n42) nextCandidate;
                        int nextHeaderOffset;
                        if (nextHeader != null) {
                            nextHeaderOffset = (int) (nextHeader.a(0) >> 32);
                        } else {
                            nextHeaderOffset = Integer.MIN_VALUE;
                        }
                        // The header sticks at the start edge (minOffset), or further along if it
                        // is placed there. It is pushed back so it ends where the next header
                        // begins. For example, minOffset -16, a header at -40 of size 48 and a
                        // next header at 20 give min(-16, -28) = -28.
                        int stickyOffset;
                        if (headerOffset == Integer.MIN_VALUE) {
                            stickyOffset = minOffset;
                        } else {
                            stickyOffset = Math.max(minOffset, headerOffset);
                        }
                        if (nextHeaderOffset != Integer.MIN_VALUE) {
                            stickyOffset = Math.min(stickyOffset, nextHeaderOffset - headerSize);
                        }
                        // n42.m is set to true on every sticky header before it is placed.
                        header.m = true;
                        header.c(stickyOffset, finalWidth, layoutHeight);
                        stickyList.add(header);
                    }
                    canScrollForward = true;
                } else {
                    canScrollForward = true;
                    stickyItems = itemsInfo;
                }
                Integer firstIndexValue;
                if (onlyVisible != 0) {
                    n42 edge = (n42) CollectionsKt.firstOrNull(positioned);
                    if (edge != null) {
                        firstIndexValue = edge.a;
                    } else {
                        firstIndexValue = null;
                    }
                } else {
                    n42 edge = (n42) (visibleItems.isEmpty() ? null : visibleItems.R[visibleItems.Q]);
                    if (edge != null) {
                        firstIndexValue = edge.a;
                    } else {
                        firstIndexValue = null;
                    }
                }
                if (onlyVisible != 0) {
                    n42 edge = (n42) CollectionsKt.lastOrNull(positioned);
                    if (edge != null) {
                        lastIndex = edge.a;
                    }
                } else {
                    n42 edge = (n42) visibleItems.f();
                    if (edge != null) {
                        lastIndex = edge.a;
                    }
                }
                // Scrolling forward is turned off only once the last item has been composed and
                // the content is no longer than the viewport.
                if (index >= itemCount && currentMainAxis <= mainAxisAvailable) {
                    canScrollForward = false;
                }
                t4 placement = new t4(placementScopeInvalidator, positioned, stickyItems, isLookingAhead);
                // The paddings are added back, and the final size is constrained by the outer
                // constraints.
                yc2 layoutResult = scope.a0(mi0.g(finalWidth + horizontalPadding, constraints), mi0.f(layoutHeight + verticalPadding, constraints), emptyAlignmentLines, placement);
                int firstIndexInt = firstIndexValue != null ? firstIndexValue.intValue() : 0;
                int lastIndexInt = lastIndex != null ? lastIndex.intValue() : 0;
                // itemsInfo is made of the sticky items plus the placed items between the first
                // and last indices, sorted with p71.k. With nothing placed, it stays the shared
                // empty list.
                if (!positioned.isEmpty()) {
                    ArrayList visibleInfo = new ArrayList<>(stickyItems);
                    int positionedTotal = positioned.size();
                    for (int j = 0; j < positionedTotal; j++) {
                        n42 candidateItem = (n42) positioned.get(j);
                        int itemIndex = candidateItem.a;
                        if (firstIndexInt <= itemIndex && itemIndex <= lastIndexInt) {
                            visibleInfo.add(candidateItem);
                        }
                    }
                    ac0.s0(visibleInfo, p71.k);
                    itemsInfo = visibleInfo;
                }
                long resultConstraints = measuredItemProvider.d;
                measureResult = new m42(firstItem, firstOffset, canScrollForward, consumed, layoutResult, lookaheadExtra, remeasureNeeded, coroutineScope, measureScope, resultConstraints, itemsInfo, minOffset, maxOffset, itemCount, orientation, afterContentPadding, spacing);
            } else {
                // When there are no items, the animator gets an empty list, and the result has no
                // first item and nothing consumed.
                int width = ki0.j(contentConstraints);
                int height = ki0.i(contentConstraints);
                itemAnimator.b(width, height, new ArrayList<>(), providerItems.d, measuredItemProvider, isLookingAhead, lookaheadRelevant, 0, 0);
                if (!isLookingAhead) {
                    itemAnimator.a();
                    if (!sizeUnchanged) {
                        width = mi0.g((int) 0L, contentConstraints);
                        height = mi0.f((int) 0L, contentConstraints);
                    }
                }
                mt0 emptyPlacement = new mt0(25);
                yc2 layoutResult = scope.a0(mi0.g(width + horizontalPadding, constraints), mi0.f(height + verticalPadding, constraints), emptyAlignmentLines, emptyPlacement);
                long resultConstraints = measuredItemProvider.d;
                measureResult = new m42(null, 0, false, 0.0F, layoutResult, 0.0F, false, coroutineScope, measureScope, resultConstraints, itemsInfo, -beforeContentPadding, mainAxisAvailable + afterContentPadding, 0, orientation, afterContentPadding, spacing);
            }
            state.f(measureResult, scope.q(), false);
            return measureResult;
        }
        // This is reached only when the arrangement is null.
        fu1.b("null horizontalAlignment when isVertical == false");
        ry0.d();
        return null;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        int id = caseId;
        z empty = if0.a;
        Unit unit = Unit.INSTANCE;
        Object second = secondCapture;
        Object first = firstCapture;
        switch (id) {
            case 0:
                {
                    tu2 destination = (tu2) second;
                    Composer composer = (Composer) param1;
                    ComposeUtils.ComposeDefaultContent(first, destination, composer, RecomposeScopeImplKt.updateChangedFlags(3079));
                    return unit;
                }
            case 1:
                {
                    ArrayList list = (ArrayList) first;
                    BookmarkView activity = (BookmarkView) second;
                    LazyValue holder = BookmarkDB.lazyDao;
                    AppGlobals.getBookmarkDatabase().saveBookmarkList(list, new PageAction(activity, 2));
                    return unit;
                }
            case 2:
                {
                    MenuController menu = (MenuController) first;
                    BookmarkView activity = (BookmarkView) second;
                    String text = (String) param1;
                    Integer itemId = (Integer) param2;
                    menu.findMenuItem(itemId).setOnMenuItemClickListener(new MenuItemClick(1, text, activity));
                    return unit;
                }
            case 3:
                {
                    StringHolder selected = (StringHolder) first;
                    BookmarkEditBinding binding = (BookmarkEditBinding) second;
                    String value = (String) param1;
                    String label = (String) param2;
                    // The chosen folder is kept in selected.value and saved as the folder new
                    // bookmarks go to, and the folder label is updated to match.
                    selected.value = value;
                    SettingsKeys.addBookmarkSavePath.set(value);
                    ((M3Text) binding.folderTitle).setText(label);
                    return unit;
                }
            case 4:
                {
                    xf2 target = (xf2) first;
                    Function1 callback = (Function1) second;
                    Composer composer = (Composer) param1;
                    yb0.a(target, callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 5:
                {
                    Preferences preferences = (Preferences) first;
                    FlagValue preference = (FlagValue) second;
                    preferences.set(preference);
                    return unit;
                }
            case 6:
                {
                    tb3 applier = (tb3) first;
                    pu3 slots = (pu3) second;
                    int slot = (Integer) param1;
                    if (param2 instanceof ue0) {
                        ue0 lifecycle = (ue0) param2;
                        // Objects of type ce3 are ignored. vb3 and h93 are recorded in slots at
                        // the given slot before they are handled.
                        applier.f.b(lifecycle);
                    } else if (!(param2 instanceof ce3)) {
                        if (param2 instanceof vb3) {
                            bo.K(slots, slot, param2);
                            applier.e((vb3) param2);
                        } else if (param2 instanceof h93) {
                            bo.K(slots, slot, param2);
                            ((h93) param2).c();
                        }
                    }
                    return unit;
                }
            case 7:
                {
                    kj0 content = (kj0) first;
                    jj0 data = (jj0) second;
                    Composer composer = (Composer) param1;
                    content.a(data, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 8:
                {
                    an0 content = (an0) first;
                    k5 data = (k5) second;
                    Composer composer = (Composer) param1;
                    content.a(data, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 9:
                {
                    d74 menuSource = (d74) first;
                    p74 menuState = (p74) second;
                    Composer composer = (Composer) param1;
                    int flags = (Integer) param2;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        boolean changed = composer.f(menuSource);
                        Object remembered = composer.rememberedValue();
                        // A remembered value is rebuilt when its input changed or when composer.L
                        // returns the if0.a sentinel. The new value is then stored with g0.
                        if (changed || remembered == empty) {
                            remembered = op3.h(new l8(0, menuSource, d74.class, "data",
                                    "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                    0, 1));
                            composer.updateRememberedValue(remembered);
                        }
                        yo0.a(menuState, (c74) ((ey3) remembered).getValue(), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    p74 menuState = (p74) first;
                    c74 menuData = (c74) second;
                    Composer composer = (Composer) param1;
                    yo0.a(menuState, menuData, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 11:
                {
                    // The single bookmark is wrapped in a one-element array, because the save call
                    // takes a list.
                    BookmarkEntity[] entities = new BookmarkEntity[1];
                    BookmarkHolder bookmark = (BookmarkHolder) first;
                    BookmarkSavedCallback callback = (BookmarkSavedCallback) second;
                    LazyValue holder = BookmarkDB.lazyDao;
                    BookmarkDB db = AppGlobals.getBookmarkDatabase();
                    entities[0] = bookmark.bookmark;
                    db.saveBookmarkList(CollectionsKt.arrayListOf(entities), callback);
                    return unit;
                }
            case 12:
                {
                    Function1 onResult = (Function1) first;
                    DialogControlBinding binding = (DialogControlBinding) second;
                    // The checkbox state is passed on when the dialog is confirmed.
                    onResult.invoke(((MaterialCheckBox) binding.control).isChecked());
                    return unit;
                }
            case 13:
                {
                    ey3 valueState = (dj2) first;
                    dj2 targetState = (dj2) second;
                    Composer composer = (Composer) param1;
                    int flags = (Integer) param2;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        jq3.b(composer, bt3.c(uf2.a, 4));
                        long fontSize = ns3.f(12);
                        j84.b("\u8d85\u51fa\u7684\u4e0b\u8f7d\u4efb\u52a1\u4f1a\u8fdb\u5165\u6392\u961f\u7b49\u5f85\u72b6\u6001\uff0c\u4fee\u6539\u540e\u91cd\u542f\u5e94\u7528\u751f\u6548",
                                null, cc0.c, fontSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 24966, 262122);
                        // Float.parseFloat throws if the stored value is null or not a number.
                        float parseFloat = Float.parseFloat((String) valueState.getValue());
                        // The slider covers 1 to 5.
                        nb0 valueRange = new nb0(1.0F, 5.0F);
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new StateUpdater(targetState, 2);
                            composer.updateRememberedValue(remembered);
                        }
                        eu3.a(parseFloat, (Function1) remembered, null, false, valueRange, 3, null, null, composer, 196656);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    Context context = (Context) first;
                    dj2 state = (dj2) second;
                    Composer composer = (Composer) param1;
                    int flags = (Integer) param2;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        boolean changed = composer.h(context);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new FileChooserOrExitAction(context, state, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        sy2.j((Function0) remembered, null, false, null, null, null, AppGlobals.rowContent, composer, 805306368);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    ArrayList list = (ArrayList) first;
                    ListSaveTarget target = (ListSaveTarget) second;
                    StringUtils.launch(new SaveListTask(1, null, list, target));
                    return unit;
                }
            case 16:
                {
                    MultiTypeAdapter adapter = (MultiTypeAdapter) first;
                    WebContent tab = (WebContent) second;
                    TabAction action = (TabAction) param1;
                    TabManager2 tabManager = (TabManager2) ((DispatchHolder) adapter.host).second;
                    // Ordinals map as follows: 0 closes the tab, 1 handles the single-tab case, 2
                    // closes the tabs before this one, 3 closes the tabs after it, 4 copies the
                    // title and 5 copies the URL. Any other ordinal returns null through r21.a
                    // without the refresh below.
                    int ordinal = action.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        if (ordinal != 5) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        AppendUtil.copyText(tab.getUrl(), (ClipboardManager) AppServices.getSystemService("clipboard"));
                                        Handler handler = MainThread.handler;
                                        // Two toasts are posted, one after the other.
                                        handler.post(new MessageRunnable(3, "\u5df2\u590d\u5236"));
                                        handler.post(new MessageRunnable(3, "\u5df2\u590d\u5236\u94fe\u63a5"));
                                    } else {
                                        AppendUtil.copyText(tab.getTitle(), (ClipboardManager) AppServices.getSystemService("clipboard"));
                                        Handler handler = MainThread.handler;
                                        handler.post(new MessageRunnable(3, "\u5df2\u590d\u5236"));
                                        handler.post(new MessageRunnable(3, "\u5df2\u590d\u5236\u6807\u9898"));
                                    }
                                } else {
                                    tabManager.closeTabsAfter(tab);
                                }
                            } else {
                                int size = tabManager.getTabs().size();
                                int indexOf = tabManager.getTabs().indexOf(tab);
                                // Nothing is closed when the tab is first in the list or is the
                                // only tab.
                                if (indexOf != 0 && size > 1) {
                                    // The tabs to close are copied out first, because removing
                                    // from getTabs while walking it by index would shift the later
                                    // tabs.
                                    ArrayList list = new ArrayList<>();
                                    for (int i = 0; i < indexOf; i++) {
                                        Object previous = tabManager.getTabs().get(i);
                                        list.add(previous);
                                    }
                                    int count = list.size();
                                    int i = 0;
                                    while (i < count) {
                                        Object element = list.get(i);
                                        i++;
                                        WebContent closing = (WebContent) element;
                                        tabManager.getTabs().remove(closing);
                                        closing.onDestroy();
                                    }
                                    // The adapter is told about the closed range, 0 up to indexOf.
                                    tabManager.getPager().viewPager.getAdapter().notifyItemRangeRemoved(0, indexOf);
                                }
                            }
                        } else {
                            // Closing the last remaining tab replaces it with a home tab, so the
                            // list is never left empty.
                            if (tabManager.getTabs().size() == 1) {
                                WebContent current = tabManager.getCurrentTab();
                                if (current != null) {
                                    tabManager.closeTab(current);
                                }
                                tabManager.addHomeTab(true);
                            } else {
                                if (!tab.equals(tabManager.getCurrentTab())) {
                                    tabManager.selectTab(tab);
                                }
                                tabManager.getPager().viewPager.post(new TabTask(5, tabManager, tab));
                            }
                        }
                    } else {
                        tabManager.closeTab(tab);
                    }
                    // The adapter refresh is posted after every handled action.
                    tabManager.getPager().viewPager.post(new AdapterRefreshTask(8, adapter));
                    return unit;
                }
            case 17:
                {
                    HashSet set = (HashSet) first;
                    Function1 onAdded = (Function1) second;
                    String name = (String) param1;
                    String value = (String) param2;
                    set.add(name);
                    // onAdded is optional. When it is present, it gets the value and the name
                    // joined by a space.
                    if (onAdded != null) {
                        onAdded.invoke(value + " " + name);
                    }
                    return unit;
                }
            case 18:
                {
                    l32 itemContent = (l32) first;
                    k32 keyHolder = (k32) second;
                    Object key = keyHolder.a;
                    Composer composer = (Composer) param1;
                    int flags = (Integer) param2;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        h42 items = (h42) itemContent.b.a();
                        int index = keyHolder.c;
                        // The cached index is reused only while it is in range and still holds the
                        // same key. Otherwise the key is looked up again. A lookup that fails (-1)
                        // leaves the cached index as it was.
                        if (index >= items.c() || !items.d(index).equals(key)) {
                            index = items.d.d(key);
                            if (index != -1) {
                                keyHolder.c = index;
                            }
                        }
                        if (index != -1) {
                            // The two branches open groups with different keys, and
                            // composer.p(false) closes whichever one was opened.
                            composer.W(-1664741271);
                            oa2.g(items, itemContent.a, index, key, composer, 0);
                        } else {
                            composer.W(-1668376610);
                        }
                        composer.p(false);
                        boolean changed = composer.h(keyHolder);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new p(26, keyHolder);
                            composer.updateRememberedValue(remembered);
                        }
                        EffectsKt.DisposableEffect(key, (Function1) remembered, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                return measureLazyList(param1, param2);
            case 20:
                {
                    me0 content = (me0) first;
                    t42 data = (t42) second;
                    Composer composer = (Composer) param1;
                    int flags = (Integer) param2;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        content.d(data, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    View anchor = (View) first;
                    Context context = (Context) second;
                    TabActionMenu menuHost = (TabActionMenu) param2;
                    MenuController menu = new MenuController(anchor, null, 6);
                    menu.addItem("\u5206\u4eab\u7f51\u5740", new ShareAction(menuHost, context, 0));
                    menu.addItem("\u5206\u4eab\u6807\u9898+\u7f51\u5740", new ShareAction(menuHost, context, 1));
                    menu.show();
                    return unit;
                }
            case 22:
                {
                    Context context = (Context) first;
                    WebContent tab = (WebContent) second;
                    Object cookie;
                    try {
                        // Any failure to read the cookie is caught and wrapped in ud3. vd3.a then
                        // turns that into an empty message.
                        cookie = CookieManager.getInstance().getCookie(tab.getUrl());
                    } catch (Throwable e) {
                        cookie = new ud3(e);
                    }
                    String cookieText = (String) (vd3.a(cookie) != null ? "" : cookie);
                    DialogBuilder dialog = new DialogBuilder(context, 12);
                    dialog.setTitle("Cookie");
                    dialog.setMessage(cookieText);
                    dialog.setPositiveButton(null, com.obtezo.bbrowser.R.string.confirm);
                    Integer editLabel = com.obtezo.bbrowser.R.string.edit;
                    dialog.setNeutralButton(new CookieEditAction(context, cookieText, tab, 4), editLabel);
                    dialog.setNegativeButton(com.obtezo.bbrowser.R.string.copy, null, new CopyTextAction(1, cookieText));
                    dialog.show();
                    return unit;
                }
            case 23:
                {
                    View anchor = (View) first;
                    Function0 action = (Function0) second;
                    TabActionMenu menuHost = (TabActionMenu) param2;
                    if (menuHost != null) {
                        menuHost.show(new FunctionListener(4, action), anchor);
                    }
                    return unit;
                }
            case 24:
                {
                    AppToolAction request = (AppToolAction) first;
                    AppListConsumer callback = (AppListConsumer) second;
                    TabManager tabManager = TabManager.instance;
                    BrowserActivity activity = (BrowserActivity) tabManager.activity;
                    PermissionRequest permissionRequest = new PermissionRequest(0, false);
                    permissionRequest.activity = activity;
                    permissionRequest.permissions = new String[]{"com.android.permission.GET_INSTALLED_APPS"};
                    PermissionRequester.request(permissionRequest, new PermissionResultAction(28, request, callback), true);
                    return unit;
                }
            case 25:
                {
                    TaggedHolder permissionRequest = (TaggedHolder) first;
                    ArrayList list = (ArrayList) second;
                    android.app.Activity activity = (android.app.Activity) permissionRequest.activity;
                    Intent intent = PermissionIntents.build(activity, list);
                    AppGlobals.startForResult(new ActivityResultTask(12, activity), intent, 1025);
                    return unit;
                }
            case 26:
                {
                    Function0 onClick = (Function0) first;
                    String text = (String) second;
                    Composer composer = (Composer) param1;
                    tn2.d(onClick, text, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                    return unit;
                }
            case 27:
                {
                    fb3 listRef = (fb3) first;
                    UaPickerDialog dialog = (UaPickerDialog) second;
                    MutableUaList uaList = (MutableUaList) listRef.Q;
                    List items = ((MultiTypeViewAdapter) dialog.adapter).items;
                    uaList.data = items;
                    // The edited list is stored. The search bar is created first if it does not
                    // exist, and then detached.
                    SettingsKeys.searchSource.set(listRef.Q);
                    if (SearchBar.instance == null) {
                        TabManager tabManager = TabManager.instance;
                        BrowserViewGroup container = tabManager.getTabStack().container;
                        SearchBar.instance = EntityInserter.attachSearchBar(container);
                    }
                    SearchBar searchBar = SearchBar.instance;
                    searchBar.detach();
                    return unit;
                }
            case 28:
                {
                    WebChromeInputDialogBinding binding = (WebChromeInputDialogBinding) first;
                    JsPromptResult result = (JsPromptResult) second;
                    // The prompt is answered with the text that was entered.
                    result.confirm(((EditText) binding.content).getText().toString());
                    return unit;
                }
            default:
                {
                    JsResult result = (JsPromptResult) first;
                    WebSiteSetting info = (WebSiteSetting) second;
                    // The dialog is cancelled, and the site record gets status 2 before it is
                    // saved.
                    result.cancel();
                    info.status = 2;
                    LazyValue holder = WebSiteSetDB.instanceHolder;
                    WebSiteDbProvider.getInstance().saveWebSite(info);
                    return unit;
                }
        }
    }

    /**
     * The argument order differs from the three-argument constructor: the captures come first and
     * caseId comes last. extra is not stored.
     */
    public DispatchLambda(Object firstCapture, Object secondCapture, int extra, int caseId) {
        this.caseId = caseId;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }
}
