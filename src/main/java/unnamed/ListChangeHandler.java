/*
 * Collects a flow of interaction events into a shared ObserverList, so the list holds the
 * interactions that have started and not yet ended; kind picks which event families count. Start
 * events are added, and each end or cancel event removes the start event it carries. Kind 0 tracks
 * hover, focus and press, kind 1 tracks press and drag, and any other kind passes each value as a
 * float to the holder's slider.
 */
package unnamed;

public final class ListChangeHandler implements FlowCollector {
    public final int kind;
    public final Object target;

    public ListChangeHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object accept(Object obj, Continuation continuation) {
        // Every branch returns Unit.INSTANCE at once, so collection never suspends here.
        switch (this.kind) {
            case 0:
                DelegateSource delegateSource = (DelegateSource) obj;
                ObserverList list = (ObserverList) this.target;
                if (delegateSource instanceof HoverEnterEvent) {
                    list.add(delegateSource);
                } else if (delegateSource instanceof HoverExitEvent) {
                    // Removes the paired enter event that the exit carries, not the exit event
                    // itself.
                    list.remove(((HoverExitEvent) delegateSource).enter);
                } else if (delegateSource instanceof FocusEvent) {
                    list.add(delegateSource);
                } else if (delegateSource instanceof UnfocusEvent) {
                    list.remove(((UnfocusEvent) delegateSource).focus);
                } else if (delegateSource instanceof PressEvent) {
                    list.add(delegateSource);
                } else if (delegateSource instanceof ReleaseEvent) {
                    list.remove(((ReleaseEvent) delegateSource).press);
                } else if (delegateSource instanceof PressCancelEvent) {
                    list.remove(((PressCancelEvent) delegateSource).press);
                }
                // Events of any other type leave the list as it is.
                return Unit.INSTANCE;
            case 1:
                DelegateSource delegateSource2 = (DelegateSource) obj;
                ObserverList list2 = (ObserverList) this.target;
                if (delegateSource2 instanceof PressEvent) {
                    list2.add(delegateSource2);
                } else if (delegateSource2 instanceof ReleaseEvent) {
                    list2.remove(((ReleaseEvent) delegateSource2).press);
                } else if (delegateSource2 instanceof PressCancelEvent) {
                    list2.remove(((PressCancelEvent) delegateSource2).press);
                } else if (delegateSource2 instanceof DragStartEvent) {
                    list2.add(delegateSource2);
                } else if (delegateSource2 instanceof DragStopEvent) {
                    list2.remove(((DragStopEvent) delegateSource2).start);
                } else if (delegateSource2 instanceof DragCancelEvent) {
                    list2.remove(((DragCancelEvent) delegateSource2).start);
                }
                return Unit.INSTANCE;
            default:
                // Any Number works, so an Integer 3 becomes 3.0f; a value that is not a Number
                // throws ClassCastException.
                float floatValue = ((Number) obj).floatValue();
                ((SliderHolder) this.target).slider.update(floatValue);
                return Unit.INSTANCE;
        }
    }
}
