/*
 * Batches prefetch requests into one posted run. schedule appends a request and posts only when no
 * run is pending, and run drains a snapshot of the queue. Requests scheduled while a run executes
 * go into the emptied list and get a fresh post.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A prefetch executor that queues requests and posts itself once to a view (poster) to run them:
 * urgent ones first, then the rest in the order they came. scheduled is set while a run is posted.
 */
public final class PostingExecutor implements TaskExecutor, Runnable {
    public final View poster;
    public final List tasks = new ArrayList();
    public boolean scheduled;

    public PostingExecutor(View poster) {
        this.poster = poster;
    }

    @Override
    public void schedule(PrefetchRequest request) {
        // schedule always enqueues at priority 0; a priority 1 entry can only come from code
        // adding to tasks directly.
        this.tasks.add(new PrioritizedTask(0, request));
        if (!this.scheduled) {
            this.scheduled = true;
            this.poster.post(this);
        }
    }

    @Override
    public void run() {
        // Cleared before running, so a request scheduled during this run posts a new run instead
        // of waiting for a post that never comes.
        this.scheduled = false;
        List pending = new ArrayList(this.tasks);
        this.tasks.clear();
        // Priority 1 entries run in the first pass and priority 0 in the second, each pass in
        // arrival order.
        for (int priority = 1; priority >= 0; priority--) {
            for (Object item : pending) {
                PrioritizedTask task = (PrioritizedTask) item;
                if (task.priority == priority) {
                    task.request.run();
                }
            }
        }
    }
}
