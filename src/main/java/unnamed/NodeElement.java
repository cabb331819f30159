/*
 * Carries the eight settings of a SwipeableNode as a value. create passes elevated, color and
 * shape to the node's constructor and assigns the rest afterwards. update writes every setting
 * into an existing node and passes a flag telling whether state, overscroll axis or attached
 * changed. equals and hashCode cover all eight fields.
 */
package unnamed;

/**
 * Describes a SwipeableNode. create builds a new one, and update updates an existing one in
 * place.
 */
public final class NodeElement extends StateHolder {
    /**
     * One spec shared by every create and update call, so all nodes built here get the same spec.
     */
    public static final DatabaseTask DEFAULT_SPEC = new DatabaseTask(10);
    public final DragStateHolder alignment;
    public final boolean clip;
    public final InteractionTracker color;
    public final boolean elevated;
    public final DragCallback end;
    public final boolean flip;
    public final AxisKind shape;
    public final DragCallback start;

    public NodeElement(DragStateHolder alignment, AxisKind shape, boolean elevated, InteractionTracker color, boolean clip, DragCallback start, DragCallback end, boolean flip) {
        this.alignment = alignment;
        this.shape = shape;
        this.elevated = elevated;
        this.color = color;
        this.clip = clip;
        this.start = start;
        this.end = end;
        this.flip = flip;
    }

    @Override
    public final ChartFragment create() {
        // shape reaches the node twice: through the constructor and again as overscroll below.
        SwipeableNode swipeableNode = new SwipeableNode(DEFAULT_SPEC, this.elevated, this.color, this.shape);
        swipeableNode.state = this.alignment;
        AxisKind axis = this.shape;
        swipeableNode.overscroll = axis;
        swipeableNode.enabled = this.clip;
        swipeableNode.startListener = this.start;
        swipeableNode.stopListener = this.end;
        swipeableNode.attached = this.flip;
        return swipeableNode;
    }

    @Override
    public final void update(ChartFragment node) {
        boolean changed;
        SwipeableNode swipeableNode = (SwipeableNode) node;
        DragStateHolder oldState = swipeableNode.state;
        DragStateHolder newState = this.alignment;
        // Only state, overscroll and attached set the changed flag; listeners and enabled are
        // overwritten every time without marking a change.
        if (!StringUtils.areEqual(oldState, newState)) {
            swipeableNode.state = newState;
            changed = true;
        } else {
            changed = false;
        }
        AxisKind oldAxis = swipeableNode.overscroll;
        AxisKind newAxis = this.shape;
        if (oldAxis != newAxis) {
            swipeableNode.overscroll = newAxis;
            changed = true;
        }
        boolean z = swipeableNode.attached;
        boolean z2 = this.flip;
        if (z != z2) {
            swipeableNode.attached = z2;
            changed = true;
        }
        swipeableNode.startListener = this.start;
        swipeableNode.stopListener = this.end;
        swipeableNode.enabled = this.clip;
        // The constructor values and the shared spec go through the node's own update, together
        // with the flag computed above.
        swipeableNode.update(DEFAULT_SPEC, this.elevated, this.color, this.shape, changed);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && NodeElement.class == obj.getClass()) {
                NodeElement nodeElement = (NodeElement) obj;
                // shape is compared by identity and alignment through its equals, so alignment
                // must be non-null.
                if (this.alignment.equals(nodeElement.alignment) && this.shape == nodeElement.shape && this.elevated == nodeElement.elevated && StringUtils.areEqual(this.color, nodeElement.color) && this.clip == nodeElement.clip && StringUtils.areEqual(this.start, nodeElement.start) && StringUtils.areEqual(this.end, nodeElement.end) && this.flip == nodeElement.flip) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only color is null-checked, counting 0 when null; alignment, shape, start and end are
        // dereferenced directly and must be non-null.
        int hashCode = (this.shape.hashCode() + (this.alignment.hashCode() * 31)) * 31;
        int h = AppendUtil.hashBoolean(hashCode, 31, this.elevated);
        InteractionTracker color = this.color;
        return Boolean.hashCode(this.flip) + ((this.end.hashCode() + ((this.start.hashCode() + AppendUtil.hashBoolean((h + (color != null ? color.hashCode() : 0)) * 31, 31, this.clip)) * 31)) * 31);
    }
}
