/*
 * A lock-free, unbounded FIFO queue of arbitrary objects that adds no behaviour to
 * ConcurrentLinkedQueue.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The queue AppProvider kind 27 creates (a queue of pending tasks). No caller in the tree reads a
 * member of it beyond the queue itself.
 */
public final class TaskQueue extends ConcurrentLinkedQueue<Object> {
    public TaskQueue() {
    }
}
