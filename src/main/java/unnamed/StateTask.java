/*
 * Implements one Supplier2 whose get runs one of several actions on a shared SelectionController,
 * picked by kind. The actions are reading the end or start handle offset (0 and 1), stopping a
 * drag with an optional copy of a single-item selection (2), refreshing (3), computing the
 * selection's rectangle in root coordinates (4), resetting (5), testing drag and focus state (6),
 * and selecting the full text of every laid-out item (any other value). The branches read and
 * write the controller's fields and its MediaSeekState. sortedItems orders the text items by the
 * controller's coordinates, and the current set maps each item id to its Selection2.
 */
package unnamed;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class StateTask implements Supplier2 {
    /**
     * Chooses the branch in get; every value outside 0 to 6 takes the select-all default branch.
     */
    public final int kind;
    /**
     * The controller that every branch reads and mutates; set once at construction.
     */
    public final SelectionController owner;

    public StateTask(SelectionController controller, int i) {
        this.kind = i;
        this.owner = controller;
    }

    @Override
    public final Object get() {
        SelectionController controller;
        Pair colorSpan;
        switch (this.kind) {
            case 0:
                PackedOffset packedOffset = (PackedOffset) this.owner.endHandleOffset.getValue();
                // A null end handle yields a PackedOffset wrapping the fixed fallback constant
                // instead of null, so this branch always returns a PackedOffset.
                return new PackedOffset(packedOffset != null ? packedOffset.packedValue : 9205357640488583168L);
            case 1:
                PackedOffset packedOffset2 = (PackedOffset) this.owner.startHandleOffset.getValue();
                // Same fallback as kind 0, applied to the start handle.
                return new PackedOffset(packedOffset2 != null ? packedOffset2.packedValue : 9205357640488583168L);
            case 2:
                controller = this.owner;
                // Set first, so the kind 6 check sees the drag as stopped from here on.
                controller.dragStopped = true;
                // These holders collect the text, its packed range and the item id found by the
                // scan below, and are handed to the launched task.
                final StringHolder stringHolder = new StringHolder();
                final StringHolder stringHolder2 = new StringHolder();
                final LongHolder longHolder = new LongHolder();
                controller.dismissMenu();
                controller.draggingHandle.setValue(null);
                controller.dragPosition.setValue(null);
                // The copy path runs only when a copy is pending and a selection exists;
                // pendingAutoCopy is cleared afterwards in either case.
                if (controller.pendingAutoCopy && controller.hasSelection()) {
                    MediaSeekState mediaSeekState = controller.seekState;
                    ArrayList sortedItems = mediaSeekState.sortedItems(controller.requireCoordinates());
                    ListIterator listIterator = sortedItems.listIterator(sortedItems.size());
                    // Index of the last item with a non-empty selection, or -1
                    int lastIndex;
                    // Walks backwards from the end; after previous(), nextIndex() is the index of
                    // the item just returned, so lastIndex is the position of the last item whose
                    // selection is non-empty (start offset differs from end offset).
                    while (true) {
                        if (!listIterator.hasPrevious()) {
                            lastIndex = -1;
                            break;
                        }
                        TextPositionMapper textPositionMapper = (TextPositionMapper) listIterator.previous();
                        Selection2 selection = (Selection2) mediaSeekState.getCurrentSet().get(textPositionMapper.id);
                        if (selection != null && selection.start.offset != selection.end.offset) {
                            lastIndex = listIterator.nextIndex();
                            break;
                        }
                    }
                    // The loop stops at the first item with any selection, empty or not, and that
                    // item never comes after lastIndex, so the holders are filled only when it is
                    // the lastIndex item itself. For items A, B and C, with an empty selection on
                    // A and a non-empty one on B, lastIndex is 1, the loop stops at A with i = 0
                    // and records nothing; with only B selected it stops at i = 1 and records B.
                    if (lastIndex != -1) {
                        int size2 = sortedItems.size();
                        for (int i = 0; i < size2; i++) {
                            TextPositionMapper textPositionMapper2 = (TextPositionMapper) sortedItems.get(i);
                            Selection2 selection2 = (Selection2) mediaSeekState.getCurrentSet().get(textPositionMapper2.id);
                            if (selection2 != null) {
                                StyledText g = textPositionMapper2.getText();
                                // Packs the raw start and end offsets as given, without ordering
                                // them.
                                long packedRange = VectorBits.packRange(selection2.start.offset, selection2.end.offset);
                                boolean isModified = i >= lastIndex;
                                long j = textPositionMapper2.id;
                                if (isModified) {
                                    stringHolder.value = g;
                                    stringHolder2.value = new PackedRange(packedRange);
                                    longHolder.value = j;
                                }
                                break;
                            }
                        }
                    }
                    Object g2 = stringHolder.value;
                    // A zero id counts as not set, and empty text also skips the copy; without a
                    // coroutine scope the task is simply not launched.
                    if (g2 != null && stringHolder2.value != null && longHolder.value != 0L && ((CharSequence) g2).length() > 0) {
                        ScopeProvider coroutineScope = controller.coroutineScope;
                        if (coroutineScope != null) {
                            CloseUtils.launch(coroutineScope, null, new MultiCaseSuspendLambda2(10, null, controller, stringHolder, stringHolder2, longHolder), 3);
                        }
                    }
                }
                controller.pendingAutoCopy = false;
                return Unit.INSTANCE;
            case 3:
                controller = this.owner;
                controller.refresh();
                return Unit.INSTANCE;
            case 4:
                FloatRect unsetRect = EntityInserter.unsetRect;
                MediaSeekState mediaSeekState2 = this.owner.seekState;
                this.owner.layoutState.getValue();
                // Null means no rectangle: returned when there is no selection or when the
                // container is missing or detached.
                if (this.owner.getSelection() == null) return null;
                Coordinates rootCoordinates = this.owner.containerCoordinates;
                if (rootCoordinates == null || !rootCoordinates.isAttached()) return null;
                ArrayList positionMappers = mediaSeekState2.sortedItems(this.owner.requireCoordinates());
                // Pairs each sorted item with its selection, skipping items that have none.
                ArrayList colorSpanList = new ArrayList(positionMappers.size());
                List colorSpans = colorSpanList;
                int i3 = positionMappers.size();
                for (int i2 = 0; i2 < i3; i2++) {
                    TextPositionMapper positionMapper = (TextPositionMapper) positionMappers.get(i2);
                    Selection2 selection = (Selection2) mediaSeekState2.getCurrentSet().get(positionMapper.id);
                    if (selection != null) {
                        colorSpan = new Pair(positionMapper, selection);
                    } else {
                        colorSpan = null;
                    }
                    if (colorSpan != null) {
                        colorSpanList.add(colorSpan);
                    }
                }
                // With two or more pairs only the first and last in sorted order are kept, so the
                // items in between are never measured and the rectangle is spanned by the ends of
                // the selection.
                if (colorSpanList.size() != 0 && colorSpanList.size() != 1) {
                    colorSpans = CollectionsKt.listOf(CollectionsKt.first(colorSpans), CollectionsKt.last(colorSpans));
                }
                FloatRect intrinsicBounds;
                if (colorSpans.isEmpty()) {
                    intrinsicBounds = unsetRect;
                } else {
                    float leftMin = Float.POSITIVE_INFINITY;
                    float topMin = Float.POSITIVE_INFINITY;

                    float rightMax = Float.NEGATIVE_INFINITY;
                    float bottomMax = Float.NEGATIVE_INFINITY;
                    int size3 = colorSpans.size();
                    for (int i4 = 0; i4 < size3; i4++) {
                        Pair colorSpan2 = (Pair) colorSpans.get(i4);
                        TextPositionMapper seekItem = (TextPositionMapper) colorSpan2.getFirst();
                        Selection2 selection = (Selection2) colorSpan2.getSecond();
                        int startOffset = selection.start.offset;
                        int endOffset = selection.end.offset;
                        // Collapsed selections add nothing; if every kept pair is collapsed, the
                        // mins and maxes keep their infinite starting values.
                        if (startOffset != endOffset) {
                            Coordinates activeLayout = seekItem.getActiveLayout();
                            if (activeLayout != null) {
                                int minOffset = Math.min(startOffset, endOffset);
                                // The end offset is exclusive, so the last selected character is
                                // max - 1: start 3 and end 7 give offsets 3 and 6, while start 5
                                // and end 6 give the single offset 5.
                                int maxOffset = Math.max(startOffset, endOffset) - 1;
                                int[] offsets;
                                if (minOffset == maxOffset) {
                                    offsets = new int[]{minOffset};
                                } else {
                                    offsets = new int[]{minOffset, maxOffset};
                                }
                                float left = Float.POSITIVE_INFINITY;
                                float top = Float.POSITIVE_INFINITY;
                                float right = Float.NEGATIVE_INFINITY;
                                float bottom = Float.NEGATIVE_INFINITY;
                                for (int offset : offsets) {
                                    // The layout is fetched again for each offset; a missing
                                    // layout or empty text leaves FloatRect.ZERO, and otherwise
                                    // the offset is clamped to 0..length-1 before layout.b is
                                    // asked for its rectangle.
                                    m84 layout = (m84) seekItem.layoutProvider.invoke();
                                    FloatRect rectForOffset = FloatRect.ZERO;
                                    if (layout != null) {
                                        int textLength = layout.a.text.text.length();
                                        if (textLength >= 1) {
                                            rectForOffset = layout.b(CloseUtils.coerceIn(offset, 0, textLength - 1));
                                        }
                                    }
                                    left = Math.min(left, rectForOffset.left);
                                    top = Math.min(top, rectForOffset.top);
                                    right = Math.max(right, rectForOffset.right);
                                    bottom = Math.max(bottom, rectForOffset.bottom);
                                }
                                // Two floats packed into one long: x in the high half, y in the low half
                                long packed1 = (long) Float.floatToRawIntBits(left) << 32
                                        | Float.floatToRawIntBits(top) & 0xffffffffL;
                                long packed2 = (long) Float.floatToRawIntBits(right) << 32
                                        | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                                // Maps both corners from the item's active layout into the
                                // container's coordinates; the results are unpacked with the same
                                // high and low split.
                                long rootCoords1 = rootCoordinates.localPositionOf(activeLayout, packed1);
                                long rootCoords2 = rootCoordinates.localPositionOf(activeLayout, packed2);
                                leftMin = Math.min(leftMin, Float.intBitsToFloat((int) (rootCoords1 >> 32)));
                                topMin = Math.min(topMin, Float.intBitsToFloat((int) (rootCoords1 & 0xFFFFFFFFL)));
                                rightMax = Math.max(rightMax, Float.intBitsToFloat((int) (rootCoords2 >> 32)));
                                bottomMax = Math.max(bottomMax, Float.intBitsToFloat((int) (4294967295L & rootCoords2)));
                            }
                        }
                    }
                    intrinsicBounds = new FloatRect(leftMin, topMin, rightMax, bottomMax);
                }
                // Only the empty-list case assigns unsetRect directly; the rectangle built above
                // is compared against it by value.
                if (intrinsicBounds.equals(unsetRect)) return null;
                FloatRect rootBounds = EntityInserter.getBoundsInRoot(rootCoordinates);
                // Clips the selection rectangle to the container's bounds; a negative width or
                // height after the intersection means no overlap and gives null.
                FloatRect intersectionBounds = rootBounds.intersect(intrinsicBounds);
                if (!(intersectionBounds.right - intersectionBounds.left < 0.0f) && !(intersectionBounds.bottom - intersectionBounds.top < 0.0f)) {
                    // Shifts the clipped rectangle by the container's own root position,
                    // localToRoot of the packed origin 0L.
                    FloatRect offsetIntersection = intersectionBounds.translate(rootCoordinates.localToRoot(0L));
                    // The bottom is pushed down by four handle sizes; for example, a handleSize of
                    // 12 moves a bottom of 100 to 148.
                    FloatRect finalBounds = new FloatRect(offsetIntersection.left, offsetIntersection.top, offsetIntersection.right, SelectionMetrics.handleSize * 4 + offsetIntersection.bottom);
                    return finalBounds;
                }
                return null;
            case 5:
                controller = this.owner;
                controller.reset();
                // After the reset, the controller is refreshed only while it is focused.
                if (controller.isFocused()) {
                    this.owner.refresh();
                }
                return Unit.INSTANCE;
            case 6:
                controller = this.owner;
                // True while a drag is still in progress or the controller is unfocused; false
                // only once dragStopped is set and the controller has focus.
                return !controller.dragStopped || !controller.isFocused();
            default:
                MediaSeekState mediaSeekState3 = this.owner.seekState;
                ArrayList positionMappers2 = mediaSeekState3.sortedItems(this.owner.requireCoordinates());
                // With no items nothing changes, and Unit is returned either way.
                if (!positionMappers2.isEmpty()) {
                    LongKeyMap second = LongMaps.EMPTY;
                    LongKeyMap selections = new LongKeyMap();
                    int size2 = positionMappers2.size();
                    Selection2 value = null;
                    Selection2 value2 = null;
                    for (int i5 = 0; i5 < size2; i5++) {
                        TextPositionMapper positionMapper2 = (TextPositionMapper) positionMappers2.get(i5);
                        long textIndex = positionMapper2.id;
                        m84 layout2 = (m84) positionMapper2.layoutProvider.invoke();
                        Selection2 selection2 = null;
                        // Items whose layout is missing get no selection and are left out of the
                        // new map.
                        if (layout2 != null) {
                            int length2 = layout2.a.text.text.length();
                            bd3 direction = layout2.a(0);
                            // Each selection spans offset 0 to the text length; the end anchor's
                            // direction is read at max(length - 1, 0), so empty text reads it at
                            // offset 0 for both anchors.
                            AnchorInfo startAnchor = new AnchorInfo(direction, 0, textIndex);
                            bd3 direction2 = layout2.a(Math.max(length2 - 1, 0));
                            AnchorInfo endAnchor = new AnchorInfo(direction2, length2, textIndex);
                            selection2 = new Selection2(startAnchor, endAnchor, false);
                        }
                        if (selection2 != null) {
                            // value2 keeps the first selection built and value the latest, so
                            // after the loop they belong to the first and last laid-out items in
                            // sorted order.
                            if (value2 == null) {
                                value2 = selection2;
                            }
                            long key = positionMapper2.id;
                            // Stores the selection under its id by writing key and value straight
                            // into the slot that findSlot returns.
                            int slot = selections.findSlot(key);
                            Object[] objArr = selections.values;
                            Object previous = objArr[slot];
                            selections.keys[slot] = key;
                            objArr[slot] = selection2;
                            value = selection2;
                        }
                    }
                    if (selections.size != 0) {
                        // With more than one item, the reported selection runs from the first
                        // item's start to the last item's end: texts of lengths 5 and 8 under ids
                        // 1 and 2 give the map {1: 0..5, 2: 0..8} and a reported span from offset
                        // 0 of id 1 to offset 8 of id 2.
                        if (value2 != value) {
                            AnchorInfo startAnchor2 = value2.start;
                            AnchorInfo endAnchor2 = value.end;
                            value2 = new Selection2(startAnchor2, endAnchor2, false);
                        }
                        // The new map replaces the current set as a whole, dropping earlier
                        // per-item selections; then the callback receives the combined selection
                        // and previousSelection is cleared.
                        mediaSeekState3.currentSet.setValue(selections);
                        SelectionController controller2 = this.owner;
                        controller2.selectionCallback.invoke(value2);
                        this.owner.previousSelection = null;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
