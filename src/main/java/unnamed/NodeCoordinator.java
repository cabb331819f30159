/*
 * Works out how far a scrollable's content must move so that a requested rect becomes visible.
 * computeDestination picks the rect. offsetOf splits the packed viewport size and measures along
 * the scroll axis only. scrollDistance does the one-axis math, and isFullyVisible reuses offsetOf
 * and tests for a zero result. None of these methods changes the state fields.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Keeps requested children in view inside a scrollable (Compose's ContentInViewNode): size = the
 * viewport size (packed IntSize), vertical = the scroll orientation, pendingRequests = the
 * bring-into-view requests not yet satisfied, pendingFocus = whether the focused child is being
 * kept in view, focusedRect = its bounds. The scroll distance of a rect follows Compose's default
 * BringIntoViewSpec: nothing when it fits (or cannot fit), else the nearer edge.
 */
public final class NodeCoordinator {
    public long size;
    public boolean vertical = true;
    public final FocusList pendingRequests = new FocusList();
    public boolean pendingFocus;
    public Function0 focusedRect;

    /** The distance to scroll so that [offset, offset + extent) shows in [0, container). */
    public static float scrollDistance(float offset, float extent, float container) {
        // Example with container 100: offset 20 and extent 30 end at 50 and fit, so 0. Offset 90
        // ends at 120, and the trailing overhang 20 beats 90, so 20. Offset -10 ends at 20, and
        // |-10| beats |20 - 100| = 80, so -10.
        float trailing = offset + extent;
        if (offset >= 0.0f && trailing <= container) {
            return 0.0f;
        }
        // Only a rect that overhangs both edges at once is left alone. One taller than the
        // viewport but starting inside it still moves by its smaller overhang, for example offset
        // 10 and extent 200 give 10.
        if (offset < 0.0f && trailing > container) {
            return 0.0f;
        }
        return Math.abs(offset) < Math.abs(trailing - container) ? offset : trailing - container;
    }

    /** How far the content must move to show rect in a viewport of containerSize (packed Offset). */
    public final long offsetOf(FloatRect rect, long containerSize, long unused) {
        // This code reads width from the high 32 bits and height from the low 32. The int casts
        // keep each half's sign before the float conversion.
        float width = (float) (int) (containerSize >> 32);
        float height = (float) (int) containerSize;
        // Only the scroll axis is measured, so the other component of the packed result is always
        // 0.
        if (this.vertical) {
            return PackedOffset.of(0.0f, scrollDistance(rect.top, rect.getHeight(), height));
        }
        return PackedOffset.of(scrollDistance(rect.left, rect.getWidth(), width), 0.0f);
    }

    /** Whether rect shows in the viewport without scrolling (mask: the defaulted arguments). */
    public static boolean isFullyVisible(NodeCoordinator coordinator, FloatRect rect, long containerSize, long unused, int mask) {
        // Bit 2 of mask marks containerSize as defaulted, and the coordinator's own viewport size
        // is then used instead of the argument.
        long size = (mask & 2) != 0 ? coordinator.size : containerSize;
        return coordinator.offsetOf(rect, size, 0L) == 0L;
    }

    /**
     * The scroll delta that brings the newest pending request (or else the focused child) into
     * view; 0 when the viewport has no size or nothing needs showing.
     */
    public static Float computeDestination(NodeCoordinator coordinator, KeyHolder key, long unused) {
        // A size of 0 means the viewport has no measured size yet, so no scroll is asked for.
        if (coordinator.size == 0L) {
            return Float.valueOf(0.0f);
        }
        FloatRect rect = null;
        ItemVector requests = coordinator.pendingRequests.requests;
        // Walks from the newest request backwards and stops at the first rect found. A provider
        // that returns null is skipped, and the next older request is tried.
        for (int i = requests.size - 1; i >= 0 && rect == null; i--) {
            rect = (FloatRect) ((PendingItem) requests.content[i]).rectProvider.invoke();
        }
        // The focused child is considered only when no pending request produced a rect and
        // pendingFocus is set.
        if (rect == null && coordinator.pendingFocus && coordinator.focusedRect != null) {
            rect = (FloatRect) coordinator.focusedRect.invoke();
        }
        if (rect == null) {
            return Float.valueOf(0.0f);
        }
        long offset = coordinator.offsetOf(rect, coordinator.size, 0L);
        // Only the scroll-axis component of the packed offset is returned, boxed as a Float.
        return Float.valueOf(coordinator.vertical ? PackedOffset.y(offset) : PackedOffset.x(offset));
    }
}
