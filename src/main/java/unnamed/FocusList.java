/*
 * A thin wrapper over an ItemVector. enqueue always appends at the end, so requests keep their
 * arrival order, and isEmpty reads the vector's size field directly.
 */
package unnamed;

/**
 * The bring-into-view requests a scrollable is working through (Compose's
 * BringIntoViewRequestPriorityQueue): requests holds them, outermost first, newest last.
 */
public final class FocusList {
    public final ItemVector requests = new ItemVector();

    public final void enqueue(PendingItem request) {
        this.requests.add(request);
    }

    public final boolean isEmpty() {
        return this.requests.size == 0;
    }
}
