/*
 * Runs one of two background loops, chosen by which constructor built the thread. The named
 * constructor gives kind 0: each pass takes TimedEntry.lock, calls TimedEntry.awaitNext, and
 * triggers the returned entry after releasing the lock. That loop ends when awaitNext returns
 * TimedEntry.head. The no-argument constructor gives kind 1: it polls CleanupQueue.queue and
 * removes each node's referent from the fallback MenuController's listener list.
 */
package unnamed;

import android.os.Process;
import java.lang.ref.Reference;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class CleanupThread extends Thread {
    // 0: waits for timed entries; otherwise drains collected references
    public final int kind;

    /**
     * Named threads always take the timed-entry loop (kind 0).
     */
    public CleanupThread(String name) {
        super(name);
        this.kind = 0;
    }

    /**
     * Unnamed threads always take the reference-draining loop (kind 1).
     */
    public CleanupThread() {
        super();
        this.kind = 1;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                while (true) {
                    try {
                        while (true) {
                            ContentHolder contentHolder = TimedEntry.holder;
                            ReentrantLock reentrantLock = TimedEntry.lock;
                            // awaitNext and the head check both run while this lock is held.
                            reentrantLock.lock();
                            TimedEntry entry;
                            try {
                                entry = TimedEntry.awaitNext();
                                // the head entry means nothing is left to wait for
                                if (entry == TimedEntry.head) {
                                    // Head is cleared under the lock before the thread ends.
                                    TimedEntry.head = null;
                                    return;
                                }
                            } finally {
                                reentrantLock.unlock();
                            }
                            // The entry is triggered only after unlock, so its work runs without
                            // holding TimedEntry.lock. A null result just starts another pass.
                            if (entry != null) {
                                entry.trigger();
                            }
                        }
                    } catch (InterruptedException e) {
                        // keep waiting
                    }
                }
            }
            default: {
                // 10 is the Android background priority level.
                Process.setThreadPriority(10);
                while (true) {
                    WeakRefNode node;
                    try {
                        // Waits at most 10000 ms; on timeout remove returns null and the loop
                        // polls again.
                        node = (WeakRefNode) CleanupQueue.queue.remove(10000L);
                    } catch (InterruptedException e) {
                        String[] messages = new String[]{"CleanupThread interrupted ", e.getMessage()};
                        for (int i = 0; i < 2; i++) {
                            String message = messages[i];
                        }
                        // Any interruption or other exception from the queue ends the thread for
                        // good.
                        return;
                    } catch (Exception e) {
                        String[] messages = new String[]{"CleanupThread error ", e.getMessage()};
                        for (int i = 0; i < 2; i++) {
                            String message = messages[i];
                        }
                        return;
                    }
                    if (node != null) {
                        // The listener to drop is the referent of the node's next reference; a
                        // cleared reference is skipped.
                        Reference ref = node.next;
                        if (ref != null) {
                            Object entry = ref.get();
                            if (entry != null) {
                                MenuController fallbackInstance = MenuController.fallbackInstance;
                                ((CopyOnWriteArrayList) fallbackInstance.listeners).remove(entry);
                            }
                        }
                    }
                }
            }
        }
    }
}
