/*
 * Implements the CompatUtils node and owner field operations with five
 * AtomicReferenceFieldUpdaters. The two setters use lazySet. The three compare-and-set methods
 * retry while the field still holds the expected value and report false once it holds something
 * else. onTripleUpdate works on the upper field, onPairUpdate on the value field and onPairChanged
 * on the lower field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class NodeFieldUpdaters extends CompatUtils {
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater lowerUpdater;
    public final AtomicReferenceFieldUpdater upperUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * Arguments arrive thread first and next second, unlike the field order; swapping them would
     * route writes to the wrong field.
     */
    public NodeFieldUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater lowerUpdater, AtomicReferenceFieldUpdater upperUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.lowerUpdater = lowerUpdater;
        this.upperUpdater = upperUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final void onBindPair(Node node, Node next) {
        // lazySet is an ordered store without a full fence, so other threads may see the new link
        // only later.
        this.nextUpdater.lazySet(node, next);
    }

    @Override
    public final void setThread(Node node, Thread thread) {
        this.threadUpdater.lazySet(node, thread);
    }

    @Override
    public final boolean onTripleUpdate(Owner owner, Value expected, Value update) {
        // A failed CAS is retried only while the field still reads as expected; once another
        // thread has installed a different value the method gives up and returns false.
        while (!this.upperUpdater.compareAndSet(owner, expected, update)) {
            if (this.upperUpdater.get(owner) != expected) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onPairUpdate(Owner owner, Object expected, Object update) {
        while (!this.valueUpdater.compareAndSet(owner, expected, update)) {
            if (this.valueUpdater.get(owner) != expected) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onPairChanged(Owner owner, Node expected, Node update) {
        while (!this.lowerUpdater.compareAndSet(owner, expected, update)) {
            if (this.lowerUpdater.get(owner) != expected) {
                return false;
            }
        }
        return true;
    }
}
