/*
 * Tracks one selection across several selectable texts. The constructor installs handlers on the
 * registrar. Drags arrive in n(), which finds the character under the pointer, builds the new
 * selection, writes the subselections to the registrar and hands the selection to d. l() stores a
 * selection and repositions the handles through m(), while i() and k() call o() to recompute
 * toolbar visibility. Shared state sits in MutableState objects.
 */
package unnamed;

import androidx.collection.MutableLongObjectMap;
import androidx.compose.ui.layout.LayoutCoordinates;

import java.util.ArrayList;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * The selection manager of selectable text (Compose's SelectionManager).
 * a = the selection registrar (MediaSeekState) whose callbacks it installs, l = the container's
 * coordinates, i = whether the container has focus, p / q = the start / end handle positions,
 * j = the selection's bounds in the root, m = the position-change trigger, k = the container's
 * last position in the window, w = the smart-select helper, d = onSelectionChange, t = the
 * previous selection layout.
 * f() = selection, l(s) = set the selection, i() = onRelease, m() = updateHandleOffsets,
 * o() = updateSelectionToolbar, h() = isNonEmptySelection, j() = requireContainerCoordinates,
 * k(b) = set touch mode, a(c, p) = convertToContainerCoordinates, n(...) = updateSelection.
 */
public class TextSelectionManager {
    public final MediaSeekState a;
    public final MutableState<Object> selectionState = new StateDelegate(null);
    /**
     * Read by o() as a Boolean; it starts false, so toolbarShown stays false until it is set true.
     */
    public final MutableState<Object> i = new StateDelegate(Boolean.FALSE);
    public final MutableState<Object> j = new StateDelegate(null);
    public final MutableState<Object> m = new StateDelegate(Unit.INSTANCE);
    /**
     * m() writes the handle positions here as PackedOffset values in container coordinates, or
     * null when a handle cannot be placed.
     */
    public final MutableState<Object> p = new StateDelegate(null);
    public final MutableState<Object> q = new StateDelegate(null);
    /** The handle being dragged (Boolean: true = start) and the drag position (PackedOffset). */
    public final MutableState<Object> draggingHandle = new StateDelegate(null);
    public final MutableState<Object> dragPosition = new StateDelegate(null);
    public LayoutCoordinatesRef l;
    public Object k;
    public U4ClassifierHolder w;
    public PlayerStateHandler d;
    public Object t;
    public boolean inTouchMode = true;
    public boolean showToolbar;
    /** Whether the selection toolbar is shown (updateSelectionToolbar keeps it). */
    public boolean toolbarShown;

    /**
     * Points the registrar's callback fields at handlers bound to this manager. The same registrar
     * is kept in a, whose currentSet and timeline the other methods use.
     */
    public TextSelectionManager(MediaSeekState registrar) {
        this.a = registrar;
        this.d = new PlayerStateHandler(this, 7);
        registrar.seekStartListener = new PlayerStateHandler(this, 8);
        registrar.stateListener = new PlayerStateHandler(this, 2);
        registrar.seekListener = new PlayerStateHandler(this, 3);
        registrar.sink = new SelectionUpdateCallback(this);
        registrar.lastSink = new SelectionUpdateStartCallback(this);
    }

    public final TextSelection f() {
        return (TextSelection) this.selectionState.getValue();
    }

    /** Sets the selection (a TextSelection, or the program's named Selection2 form). */
    public final void l(Object value) {
        // A Selection2 is converted first, so the state only ever holds a TextSelection or null.
        TextSelection selection = value instanceof Selection2 ? TextSelection.of((Selection2) value) : (TextSelection) value;
        this.selectionState.setValue(selection);
        // Only a non-null selection moves the handles; setting null leaves p and q as they were.
        if (selection != null) {
            m();
        }
    }

    /** Clears every subselection, hides the toolbar and reports the cleared selection. */
    public final void i() {
        this.a.currentSet.setValue(EmptyLongMaps.EMPTY);
        // Clearing showToolbar before o() makes toolbarShown false whatever the focus and
        // selection.
        this.showToolbar = false;
        o();
        // d.h receives null only when a selection currently exists.
        if (f() != null) {
            this.d.h(null);
        }
    }

    /**
     * Requires the container coordinates to be set and attached; otherwise the exception message
     * says which check failed.
     */
    public final LayoutCoordinatesRef j() {
        LayoutCoordinatesRef coordinates = this.l;
        if (coordinates == null) {
            throw new IllegalArgumentException("null coordinates");
        }
        if (!coordinates.isAttached()) {
            throw new IllegalArgumentException("unattached coordinates");
        }
        return coordinates;
    }

    public final void k(boolean inTouchMode) {
        if (this.inTouchMode != inTouchMode) {
            this.inTouchMode = inTouchMode;
            o();
        }
    }

    /** True when the selection covers at least one character. */
    public final boolean h() {
        TextSelection selection = f();
        if (selection == null) {
            return false;
        }
        // Ends in different selectables count as non-empty even at equal offsets. For example, (id
        // 1, offset 3) to (id 1, offset 3) is empty, but (id 1, 3) to (id 2, 3) is not.
        return selection.start.selectableId != selection.end.selectableId || selection.start.offset != selection.end.offset;
    }

    /** The position in the container of a position in the given layout (unspecified if detached). */
    public final long a(LayoutCoordinatesRef coordinates, long position) {
        LayoutCoordinatesRef container = this.l;
        // Checks attachment itself and returns UNSPECIFIED, so unlike a direct call to j() this
        // never throws.
        if (container == null || !container.isAttached()) {
            return PackedOffset.UNSPECIFIED;
        }
        return j().localPositionOf(coordinates, position);
    }

    /** Shows the toolbar while focused with something selected and showToolbar set. */
    public final void o() {
        // All three conditions must hold; clearing any one of them hides the toolbar.
        this.toolbarShown = ((Boolean) this.i.getValue()).booleanValue() && this.showToolbar && h();
    }

    /** Places the handles at the selection's ends, in the container's coordinates. */
    public final void m() {
        TextSelection selection = f();
        LayoutCoordinatesRef container = this.l;
        // With no selection or no attached container, both handles are set to null.
        if (selection == null || container == null || !container.isAttached()) {
            this.p.setValue(null);
            this.q.setValue(null);
            return;
        }
        this.p.setValue(handlePosition(container, selection, true));
        this.q.setValue(handlePosition(container, selection, false));
    }

    private PackedOffset handlePosition(LayoutCoordinatesRef container, TextSelection selection, boolean start) {
        long id = start ? selection.start.selectableId : selection.end.selectableId;
        // The selectable is looked up in the registrar's timeline by the anchor's selectableId.
        // Anything that is not a TextPositionMapper, has no active layout or gives an unspecified
        // cursor offset produces no handle.
        Object selectable = this.a.timeline.get(id);
        if (!(selectable instanceof TextPositionMapper)) {
            return null;
        }
        TextPositionMapper mapper = (TextPositionMapper) selectable;
        LayoutCoordinates coordinates = mapper.getActiveLayout();
        if (coordinates == null) {
            return null;
        }
        long position = mapper.computeCursorOffset(selection.toSelection(), start);
        if (position == PackedOffset.UNSPECIFIED) {
            return null;
        }
        // The cursor position is local to the selectable's layout and is translated into the
        // container's coordinates.
        return new PackedOffset(container.localPositionOf(coordinates, position));
    }

    /**
     * Moves the dragged handle to the character under position (a position in the container).
     * Returns whether the selection changed.
     */
    public final boolean n(long position, long previous, boolean isStartHandle, SelectionAdjustment adjustment) {
        if (position == PackedOffset.UNSPECIFIED) {
            return false;
        }
        // The handle and position are recorded before the attachment check, so they update even
        // when the call returns false.
        this.draggingHandle.setValue(Boolean.valueOf(isStartHandle));
        this.dragPosition.setValue(new PackedOffset(position));
        LayoutCoordinatesRef container = this.l;
        if (container == null || !container.isAttached()) {
            return false;
        }
        ArrayList items = this.a.sortedItems(container);
        AnchorInfo anchor = null;
        int size = items.size();
        for (int index = 0; index < size && anchor == null; index++) {
            TextPositionMapper mapper = (TextPositionMapper) items.get(index);
            LayoutCoordinates coordinates = mapper.getActiveLayout();
            TextLayoutResult layout = (TextLayoutResult) mapper.layoutProvider.get();
            if (coordinates == null || layout == null) {
                continue;
            }
            long local = CoordinatesBridge.localPositionOf(coordinates, container.coordinates, position);
            float height = (float) (layout.size & 0xffffffffL);
            boolean last = index == size - 1;
            // A position below an item's height moves on to the next item, but the last item
            // accepts it. For example, with two stacked texts each 40 high, y 55 in the first
            // text's coordinates skips that text.
            if (PackedOffset.y(local) > height && !last) {
                continue;
            }
            String text = layout.layoutInput.text.text;
            int offset = adjustment.adjust(offsetAt(layout, text.length(), PackedOffset.x(local), PackedOffset.y(local)), text);
            // The direction lookup clamps the offset into 0..length-1, because offsetAt can return
            // the length itself; for empty text the clamp gives 0.
            anchor = new AnchorInfo(layout.getBidiRunDirection(Math.max(Math.min(offset, text.length() - 1), 0)), offset, mapper.id);
        }
        if (anchor == null) {
            return false;
        }
        TextSelection current = f();
        TextSelection updated;
        if (current == null) {
            // With no current selection, both ends start at the anchor and the selection is
            // collapsed. Otherwise only the dragged end moves, and handlesCrossed is always reset
            // to false.
            updated = new TextSelection(anchor, anchor, false);
        } else if (isStartHandle) {
            updated = new TextSelection(anchor, current.end, false);
        } else {
            updated = new TextSelection(current.start, anchor, false);
        }
        // An unchanged selection returns false without touching the registrar or d.
        if (updated.equals(current)) {
            return false;
        }
        // Each selectable that holds an end gets one entry carrying the whole selection; a
        // selectable holding both ends gets a single entry.
        MutableLongObjectMap subselections = new MutableLongObjectMap();
        subselections.set(updated.start.selectableId, updated.toSelection());
        if (updated.end.selectableId != updated.start.selectableId) {
            subselections.set(updated.end.selectableId, updated.toSelection());
        }
        this.a.currentSet.setValue(subselections);
        // The registrar's subselections are replaced before d.h receives the new selection.
        this.d.h(updated);
        return true;
    }

    /** The offset of the character whose box is nearest to (x, y); the text length past the end. */
    private static int offsetAt(TextLayoutResult layout, int length, float x, float y) {
        int best = length;
        float bestDistance = Float.POSITIVE_INFINITY;
        // Scans every character's bounding box, so the cost grows linearly with the text; empty
        // text returns 0.
        for (int offset = 0; offset < length; offset++) {
            FloatRect box = layout.getBoundingBox(offset);
            float dx = x < box.left ? box.left - x : (x > box.right ? x - box.right : 0.0f);
            float dy = y < box.top ? box.top - y : (y > box.bottom ? y - box.bottom : 0.0f);
            // Vertical distance is weighted four times in the squared distance, which favours the
            // same line: a box 5 px above scores 100, the same as one 10 px to the side.
            float distance = dx * dx + dy * dy * 4.0f;
            if (distance < bestDistance) {
                bestDistance = distance;
                // A point right of the box's centre selects the offset after it. For a box from 10
                // to 20, x 17 gives offset + 1. On ties the strict less-than keeps the earliest
                // character.
                best = x > (box.left + box.right) / 2.0f ? offset + 1 : offset;
            }
        }
        return best;
    }
}
