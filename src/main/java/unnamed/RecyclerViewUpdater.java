/*
 * A Runnable tied to a RecyclerView that does one of two jobs chosen by taskId. Task 0 handles a
 * deferred layout pass. Any other id drains the item animator's four pending queues. Pending adds
 * fade to alpha 0 at once. Moves, changes and removes are each copied into a batch and run through
 * AnimationDispatch, delayed behind earlier phases that have work. That path ends by clearing d1.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class RecyclerViewUpdater implements Runnable {
    public final int taskId;
    public final RecyclerView recyclerView;

    public RecyclerViewUpdater(RecyclerView recyclerView, int i) {
        this.taskId = i;
        this.recyclerView = recyclerView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskId;
        RecyclerView recyclerView = this.recyclerView;
        switch (i) {
            case 0:
                // Only acts when n0 is set and no layout is already requested; otherwise the run
                // does nothing.
                if (recyclerView.n0 && !recyclerView.isLayoutRequested()) {
                    // Without l0 a full layout is requested. With q0 set, the work is put off by
                    // setting p0. Otherwise q() runs at once.
                    if (!recyclerView.l0) {
                        recyclerView.requestLayout();
                        return;
                    } else if (recyclerView.q0) {
                        recyclerView.p0 = true;
                        return;
                    } else {
                        recyclerView.q();
                        return;
                    }
                } else {
                    return;
                }
            default:
                // Skipped when no item animator is set. The animator is cast to
                // TranslateItemAnimator, so it must be one.
                androidx.recyclerview.widget.c itemAnimator = recyclerView.F0;
                if (itemAnimator != null) {
                    TranslateItemAnimator defaultItemAnimator = (TranslateItemAnimator) itemAnimator;
                    boolean isEmpty = defaultItemAnimator.pendingAdds.isEmpty();
                    boolean isEmpty2 = defaultItemAnimator.pendingMoves.isEmpty();
                    boolean isEmpty3 = defaultItemAnimator.pendingChanges.isEmpty();
                    boolean isEmpty4 = defaultItemAnimator.pendingRemoves.isEmpty();
                    // Nothing runs unless at least one queue has entries. The empty flags are read
                    // before any queue is cleared, so the later delay choices reflect the original
                    // contents.
                    if (!isEmpty || !isEmpty2 || !isEmpty4 || !isEmpty3) {
                        Iterator it = defaultItemAnimator.pendingAdds.iterator();
                        while (it.hasNext()) {
                            androidx.recyclerview.widget.f holder = (androidx.recyclerview.widget.f) it.next();
                            View view = holder.itemView;
                            ViewPropertyAnimator animate = view.animate();
                            // Each holder is tracked in moveAnimations while its fade to alpha 0
                            // runs, and FadeOutListener gets the holder, animator, animator handle
                            // and view.
                            defaultItemAnimator.moveAnimations.add(holder);
                            animate.setDuration(defaultItemAnimator.animDuration).alpha(0.0f).setListener(new FadeOutListener(defaultItemAnimator, holder, animate, view)).start();
                        }
                        defaultItemAnimator.pendingAdds.clear();
                        if (!isEmpty2) {
                            // Moves are copied into a new batch kept in movesLists, so
                            // pendingMoves can be cleared while that batch still animates.
                            ArrayList arrayList = new ArrayList();
                            arrayList.addAll(defaultItemAnimator.pendingMoves);
                            defaultItemAnimator.movesLists.add(arrayList);
                            defaultItemAnimator.pendingMoves.clear();
                            AnimationDispatch animationDispatch = new AnimationDispatch(defaultItemAnimator, arrayList, 0);
                            // When adds were pending, the batch starts animDuration later, posted
                            // on its first item's view. Otherwise it runs immediately.
                            if (!isEmpty) {
                                View view2 = ((MoveInfo) arrayList.get(0)).holder.itemView;
                                long delay = defaultItemAnimator.animDuration;
                                view2.postOnAnimationDelayed(animationDispatch, delay);
                            } else {
                                animationDispatch.run();
                            }
                        }
                        if (!isEmpty3) {
                            ArrayList arrayList2 = new ArrayList();
                            arrayList2.addAll(defaultItemAnimator.pendingChanges);
                            defaultItemAnimator.changesLists.add(arrayList2);
                            defaultItemAnimator.pendingChanges.clear();
                            AnimationDispatch animationDispatch2 = new AnimationDispatch(defaultItemAnimator, arrayList2, 1);
                            // Same delay rule as for moves, decided by whether adds were pending.
                            if (!isEmpty) {
                                View view3 = ((ChangeInfo) arrayList2.get(0)).holder.itemView;
                                long delay2 = defaultItemAnimator.animDuration;
                                view3.postOnAnimationDelayed(animationDispatch2, delay2);
                            } else {
                                animationDispatch2.run();
                            }
                        }
                        if (!isEmpty4) {
                            ArrayList arrayList3 = new ArrayList();
                            arrayList3.addAll(defaultItemAnimator.pendingRemoves);
                            // The removes batch is kept in additionsLists and dispatched with mode
                            // 2.
                            defaultItemAnimator.additionsLists.add(arrayList3);
                            defaultItemAnimator.pendingRemoves.clear();
                            AnimationDispatch animationDispatch3 = new AnimationDispatch(defaultItemAnimator, arrayList3, 2);
                            if (!isEmpty || !isEmpty2 || !isEmpty3) {
                                // The delay is the longer of the move and change durations (0 for
                                // an empty phase), plus animDuration when adds ran; for example
                                // 250 and 300 with adds at 120 gives 300+120=420 ms.
                                long max = Math.max(isEmpty2 ? 0L : defaultItemAnimator.moveDuration, isEmpty3 ? 0L : defaultItemAnimator.changeDuration) + (isEmpty ? 0L : defaultItemAnimator.animDuration);
                                View view4 = ((androidx.recyclerview.widget.f) arrayList3.get(0)).itemView;
                                view4.postOnAnimationDelayed(animationDispatch3, max);
                            } else {
                                animationDispatch3.run();
                            }
                        }
                    }
                }
                // Reached on every non-zero task, whether or not any animation was started.
                recyclerView.d1 = false;
                return;
        }
    }
}
