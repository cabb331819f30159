/*
 * Captures one pointer event as a snapshot: the list of pointer changes, plus classification,
 * button state, meta state and an event type. The last four are read from the platform MotionEvent
 * held by the DispatchHolder, when there is one. Without a MotionEvent the first three stay 0 and
 * the type is inferred from the pointer changes instead. All fields are fixed at construction
 * except eventType, which stays writable.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class MotionEventState {
    public final Object changes;
    public final int classification;
    public int eventType = 0;
    /**
     * May be null; then getCurrentEvent returns null and every platform-derived value falls back
     * as described below.
     */
    public final DispatchHolder internalPointerEvent;
    public final int buttonState;
    public final int metaState;

    public MotionEventState(List list, DispatchHolder dispatchHolder) {
        int i;
        this.changes = list;
        this.internalPointerEvent = dispatchHolder;
        // MotionEvent.getClassification exists only from API 29, so older devices always record 0.
        if (Build.VERSION.SDK_INT < 29) {
            i = 0;
        } else {
            MotionEvent classifiedEvent = getCurrentEvent();
            i = classifiedEvent == null ? 0 : classifiedEvent.getClassification();
        }
        this.classification = i;
        MotionEvent buttonEvent = getCurrentEvent();
        this.buttonState = buttonEvent != null ? buttonEvent.getButtonState() : 0;
        MotionEvent metaEvent = getCurrentEvent();
        this.metaState = metaEvent != null ? metaEvent.getMetaState() : 0;
        MotionEvent currentEvent = getCurrentEvent();
        int type = 0;
        if (currentEvent == null) {
            // Without a platform event the type comes from the pointer changes.
            type = 3;
            // The first change that went up or down decides the type. Up is tested before down for
            // each change, and if no change did either, the type stays 3, the same as a move. For
            // example, changes [moved, pressed] give 1.
            int size = list.size();
            for (int index = 0; index < size; index++) {
                PointerChange change = (PointerChange) list.get(index);
                if (PointerChangeUtil.wentUp(change)) {
                    type = 2;
                    break;
                }
                if (PointerChangeUtil.wentDown(change)) {
                    type = 1;
                    break;
                }
            }
        } else {
            // Masked actions map as follows: DOWN and POINTER_DOWN to 1, UP and POINTER_UP to 2,
            // MOVE and HOVER_MOVE to 3, HOVER_ENTER to 4, HOVER_EXIT to 5, SCROLL to 6, and
            // anything else, such as CANCEL, to 0.
            switch (currentEvent.getActionMasked()) {
                case 0:
                case 5:
                    type = 1;
                    break;
                case 1:
                case 6:
                    type = 2;
                    break;
                case 2:
                case 7:
                    type = 3;
                    break;
                case 8:
                    type = 6;
                    break;
                case 9:
                    type = 4;
                    break;
                case 10:
                    type = 5;
                    break;
                default:
                    type = 0;
                    break;
            }
        }
        this.eventType = type;
    }

    /**
     * Reads the MotionEvent out of the holder's pointerInput on every call, so the constructor's
     * four calls all see the same holder; the result is null when no holder was given.
     */
    public final MotionEvent getCurrentEvent() {
        DispatchHolder dispatchHolder = this.internalPointerEvent;
        if (dispatchHolder != null) {
            return (MotionEvent) ((PointerEventHolder) dispatchHolder.pointerInput).motionEvent;
        }
        return null;
    }
}
