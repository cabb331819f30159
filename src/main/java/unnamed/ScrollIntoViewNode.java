/*
 * Holds a reverse-direction flag next to a ScrollAxisLogic, both fixed at construction; the node
 * computes nothing itself, so users read both values directly.
 */
package unnamed;

/**
 * The scrollable node that brings children into view (Compose's ContentInViewNode): its scroll
 * direction and axis logic.
 */
public final class ScrollIntoViewNode {
    public final boolean reverseDirection;
    public final ScrollAxisLogic scrollLogic;

    public ScrollIntoViewNode(boolean reverseDirection, ScrollAxisLogic scrollLogic) {
        this.reverseDirection = reverseDirection;
        this.scrollLogic = scrollLogic;
    }
}
