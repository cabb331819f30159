/*
 * Turns each Android MotionEvent into a PointerEventBatch of per-pointer samples for a Compose
 * view. Platform pointer ids, which Android reuses, are mapped to long ids drawn from an
 * increasing counter. mapPointer drives the other methods in order: it resets state when a
 * single-pointer event switches tool type or source, assigns ids to pointers going down or
 * hovering, and builds one sample per pointer with positions, history and scroll. It then prunes
 * the ids of lifted or vanished pointers. The maps and the sample list are mutable state shared by
 * every call, so the result depends on events arriving in order.
 */
package unnamed;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.ArrayList;

/**
 * Converts MotionEvents into pointer data for Compose, keeping a stable id for each active pointer.
 */
public final class PointerTracker {
    /**
     * Next stable id to hand out; the code here only ever increments it.
     */
    public long nextId;

    /**
     * Maps a platform pointer id to its stable long id from down or hover until
     * removeReleasedPointers or a reset drops it.
     */
    public final SparseLongArray ids = new SparseLongArray();
    /**
     * Set for pointers that went down with tool type 3 (TOOL_TYPE_MOUSE) or appeared in a hover
     * event; such pointers keep their id when they go up.
     */
    public final SparseBooleanArray isStylusPointer = new SparseBooleanArray();

    /**
     * One list instance, cleared and refilled by every mapPointer call and passed to each batch.
     */
    public final ArrayList pointers = new ArrayList<>();

    public final TrackerState tracker = new TrackerState(null);
    /**
     * Both start at -1; tool types are never negative, so the first single-pointer event always
     * triggers a reset.
     */
    public int toolType = -1;
    public int inputSourceAtStart = -1;

    /** Assigns a new id to a pointer that goes down or starts hovering. */
    public final void addFreshIds(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        SparseLongArray ids = this.ids;
        // Actions 0 and 5 are ACTION_DOWN and ACTION_POINTER_DOWN; 9 is ACTION_HOVER_ENTER, whose
        // pointer is at index 0. A pointer that already has an id keeps it.
        if (actionMasked != 0 && actionMasked != 5) {
            if (actionMasked == 9) {
                int pointerId = event.getPointerId(0);
                if (ids.indexOfKey(pointerId) < 0) {
                    ids.put(pointerId, nextId++);
                    return;
                }
            }
        } else {
            int actionIndex = event.getActionIndex();
            int pointerId = event.getPointerId(actionIndex);
            if (ids.indexOfKey(pointerId) < 0) {
                ids.put(pointerId, nextId++);
                if (event.getToolType(actionIndex) == 3) {
                    isStylusPointer.put(pointerId, true);
                }
            }
        }
    }

    /** Forgets all pointers when a single-pointer event comes from another tool type or source. */
    public final void clearOnDeviceChange(MotionEvent event) {
        // Multi-pointer events never reset, so adding a second finger cannot drop the first
        // finger's id. A finger stream followed by a mouse event clears both maps, and the mouse's
        // next down gets a fresh id.
        if (event.getPointerCount() == 1) {
            int toolType = event.getToolType(0);
            int source = event.getSource();
            if (toolType != this.toolType || source != inputSourceAtStart) {
                this.toolType = toolType;
                inputSourceAtStart = source;
                isStylusPointer.clear();
                ids.clear();
                return;
            }
        }
    }

    /**
     * Builds the pointer event for a MotionEvent. Returns null and forgets all pointers on
     * cancel or outside events.
     */
    public final PointerEventBatch mapPointer(MotionEvent event, AndroidComposeView view) {
        int actionMasked = event.getActionMasked();
        SparseLongArray ids = this.ids;
        SparseBooleanArray isStylusPointer = this.isStylusPointer;
        // Actions 3 and 4 are ACTION_CANCEL and ACTION_OUTSIDE.
        if (actionMasked != 3 && actionMasked != 4) {
            // The reset must come before id assignment, or fresh ids would be written into maps
            // that are then cleared.
            clearOnDeviceChange(event);
            addFreshIds(event);
            // 9, 7 and 10 are hover enter, move and exit; 8 is ACTION_SCROLL.
            boolean isHover = actionMasked == 9 || actionMasked == 7 || actionMasked == 10;
            boolean isScroll = actionMasked == 8;
            if (isHover) {
                isStylusPointer.put(event.getPointerId(event.getActionIndex()), true);
            }
            // Index of the pointer going up, or -1
            int upIndex = actionMasked != 1 ? actionMasked != 6 ? -1 : event.getActionIndex() : 0;
            ArrayList pointers = this.pointers;
            pointers.clear();
            int pointerCount = event.getPointerCount();
            for (int i = 0; i < pointerCount; i++) {
                // Not down when hovering, when this is the lifted pointer (index 0 for ACTION_UP,
                // the action index for ACTION_POINTER_UP), or when scrolling with no button
                // pressed.
                boolean down = !isHover && i != upIndex && (!isScroll || event.getButtonState() != 0);
                int pointerId = event.getPointerId(i);
                int indexOfKey = ids.indexOfKey(pointerId);
                long id;
                if (indexOfKey >= 0) {
                    id = ids.valueAt(indexOfKey);
                } else {
                    // A pointer first seen in a later event, such as a move, still gets an id
                    // here.
                    id = this.nextId;
                    this.nextId = id + 1L;
                    ids.put(pointerId, id);
                }
                float pressure = event.getPressure(i);
                float x = event.getX(i);
                float y = event.getY(i);
                // x fills the high 32 bits and y the low 32; the mask stops a negative y from
                // sign-extending. For x=1.0f and y=2.0f this gives 0x3F80000040000000.
                long position = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                // Taken before position can be replaced from the raw coordinates below.
                long originalPosition = OffsetUtil.copy(3, position);
                long rawPosition;
                if (i == 0) {
                    float rawX = event.getRawX();
                    float rawY = event.getRawY();
                    rawPosition = (long) Float.floatToRawIntBits(rawX) << 32 | Float.floatToRawIntBits(rawY) & 0xffffffffL;
                    position = view.A(rawPosition);
                } else if (Build.VERSION.SDK_INT >= 29) {
                    float rawX = event.getRawX(i);
                    float rawY = event.getRawY(i);
                    rawPosition = (long) Float.floatToRawIntBits(rawX) << 32 | Float.floatToRawIntBits(rawY) & 0xffffffffL;
                    position = view.A(rawPosition);
                } else {
                    rawPosition = view.o(position);
                }
                int toolType = event.getToolType(i);
                int type;
                // Android tool types are recoded: stylus (2) becomes 3 and mouse (3) becomes 2,
                // finger and eraser keep 1 and 4, and anything else becomes 0.
                if (toolType == 1) {
                    type = 1;
                } else if (toolType == 2) {
                    type = 3;
                } else if (toolType == 3) {
                    type = 2;
                } else if (toolType == 4) {
                    type = 4;
                } else {
                    type = 0;
                }
                int historySize = event.getHistorySize();
                ArrayList history = new ArrayList<>(historySize);
                int historySize2 = event.getHistorySize();
                for (int historyIndex = 0; historyIndex < historySize2; historyIndex++) {
                    float historicalX = event.getHistoricalX(i, historyIndex);
                    float historicalY = event.getHistoricalY(i, historyIndex);
                    // Skip non-finite coordinates
                    if ((Float.floatToRawIntBits(historicalX) & 0x7fffffff) < 2139095040
                            && (Float.floatToRawIntBits(historicalY) & 0x7fffffff) < 2139095040) {
                        // 2139095040 is 0x7f800000, all exponent bits set, so an absolute bit
                        // pattern below it excludes infinities and NaN.
                        long historicalPosition = (long) Float.floatToRawIntBits(historicalX) << 32
                                | Float.floatToRawIntBits(historicalY) & 0xffffffffL;
                        long uptimeMillis = event.getHistoricalEventTime(historyIndex);
                        history.add(new HistoricalPoint(uptimeMillis, historicalPosition, historicalPosition));
                    }
                }
                long scroll;
                if (event.getActionMasked() == 8) {
                    // Axis 10 is AXIS_HSCROLL and 9 is AXIS_VSCROLL. Vertical scroll is negated,
                    // and adding 0.0F turns -0.0 into +0.0, so a zero scroll packs as all-zero
                    // bits.
                    float scrollX = event.getAxisValue(10);
                    float scrollY = -event.getAxisValue(9) + 0.0F;
                    scroll = (long) Float.floatToRawIntBits(scrollX) << 32 | Float.floatToRawIntBits(scrollY) & 0xffffffffL;
                } else {
                    scroll = 0L;
                }
                boolean stylus = isStylusPointer.get(event.getPointerId(i), false);
                long eventTime = event.getEventTime();
                pointers.add(new PointerSample(id, eventTime, rawPosition, position, down, pressure, type, stylus, history, scroll, originalPosition));
            }
            // Pruning runs after the samples are built, so a lifted pointer still appears in this
            // batch with its id.
            removeReleasedPointers(event);
            event.getEventTime();
            return new PointerEventBatch(1, pointers, event);
        }
        // Cancel or outside ends tracking; the next gesture starts with empty maps, and null tells
        // the caller there is no batch.
        ids.clear();
        isStylusPointer.clear();
        return null;
    }

    /**
     * Removes any pointer IDs that are no longer relevant.
     */
    public final void removeReleasedPointers(MotionEvent motionEvent) {
        int action = motionEvent.getActionMasked();
        SparseBooleanArray sparseBooleanArray = this.isStylusPointer;
        SparseLongArray sparseLongArray = this.ids;
        if (action == 1 || action == 6) {
            int pointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
            // Only unmarked pointers lose their id on up; mouse and hover pointers keep it for
            // later hover events.
            if (!sparseBooleanArray.get(pointerId, false)) {
                sparseLongArray.delete(pointerId);
                sparseBooleanArray.delete(pointerId);
            }
        }
        // Runs only when more ids are held than the event has pointers. Walking backwards keeps
        // removeAt from shifting entries not yet visited. With ids for pointers 0, 1 and 2 and an
        // event holding 0 and 2, only key 1 is removed.
        if (sparseLongArray.size() > motionEvent.getPointerCount()) {
            int i = sparseLongArray.size() - 1;
            while (true) {
                if (-1 < i) {
                    int keyAt = sparseLongArray.keyAt(i);
                    int pointerCount = motionEvent.getPointerCount();
                    int i2 = 0;
                    while (true) {
                        if (i2 >= pointerCount) {
                            sparseLongArray.removeAt(i);
                            sparseBooleanArray.delete(keyAt);
                            break;
                        } else if (motionEvent.getPointerId(i2) == keyAt) {
                            break;
                        } else {
                            i2++;
                        }
                    }
                    i--;
                } else {
                    return;
                }
            }
        }
    }
}
