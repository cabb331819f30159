/*
 * RecyclerView item animator that queues moves and changes and can end that work early. The
 * constructor nulls a, gives b an empty list whose entries are told when work finishes, and sets
 * c–f to 120, 120, 250 and 250. a routes a holder that changes in place to animateMoveInPlace, and
 * queues two different holders as one ChangeInfo. d ends all work for one holder and e ends all
 * work. f reports whether any list still holds work, and once none does the listeners in b are
 * notified and cleared.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;

public final class TranslateItemAnimator extends androidx.recyclerview.widget.c {
  /**
   * Taken from a fresh ValueAnimator on first use, then shared by every holder's view animation.
   */
  public static TimeInterpolator sharedInterpolator;

  public boolean enabled;
  public final ArrayList pendingRemoves = new ArrayList();
  public final ArrayList pendingAdds = new ArrayList();
  public final ArrayList pendingMoves = new ArrayList();
  public final ArrayList pendingChanges = new ArrayList();
  /**
   * Batches: lists of holders, MoveInfo and ChangeInfo entries respectively; d and e drop a batch
   * once it is empty.
   */
  public final ArrayList additionsLists = new ArrayList();
  public final ArrayList movesLists = new ArrayList();
  public final ArrayList changesLists = new ArrayList();
  /**
   * Holder lists whose view animations cancelAll cancels; d removes a holder from each of them.
   */
  public final ArrayList removeAnimations = new ArrayList();
  public final ArrayList addAnimations = new ArrayList();
  public final ArrayList moveAnimations = new ArrayList();
  public final ArrayList changeAnimations = new ArrayList();

  public TranslateItemAnimator() {
    a = null;
    b = new ArrayList<>();
    c = 120L;
    d = 120L;
    e = 250L;
    f = 250L;
    enabled = true;
  }

  /**
   * Cancels each holder's view animation, last to first; this method removes no entries itself.
   */
  public static void cancelAll(ArrayList viewHolders) {
    for (int i = viewHolders.size() - 1; i >= 0; --i) {
      androidx.recyclerview.widget.f holder = (androidx.recyclerview.widget.f) viewHolders.get(i);
      holder.itemView.animate().cancel();
    }
  }

  /**
   * Records a change from preInfo to postInfo. The target is postInfo's position unless newHolder
   * is ignored, in which case it stays at preInfo. The same holder on both sides becomes a move;
   * two holders are queued together and true is returned.
   */
  @Override
  public final boolean a(
    androidx.recyclerview.widget.f oldHolder,
    androidx.recyclerview.widget.f newHolder,
    ItemViewBounds preInfo,
    ItemViewBounds postInfo
  ) {
    int fromX = preInfo.left;
    int fromY = preInfo.top;
    int toX;
    int toY;

    if (newHolder.shouldIgnore()) {
      toX = preInfo.left;
      toY = preInfo.top;
    } else {
      toX = postInfo.left;
      toY = postInfo.top;
    }

    if (oldHolder == newHolder) {
      return animateMoveInPlace(oldHolder, fromX, fromY, toX, toY);
    } else {
      // The old view's translation and alpha are read before prepareForAnimation, whose call to d
      // may reset them, and written back after so the old view keeps its current look.
      float prevTranslationX = oldHolder.itemView.getTranslationX();
      float prevTranslationY = oldHolder.itemView.getTranslationY();
      float prevAlpha = oldHolder.itemView.getAlpha();

      prepareForAnimation(oldHolder);
      oldHolder.itemView.setTranslationX(prevTranslationX);
      oldHolder.itemView.setTranslationY(prevTranslationY);
      oldHolder.itemView.setAlpha(prevAlpha);

      prepareForAnimation(newHolder);
      // This places the new view where the old one was drawn. For example, fromX 0, toX 100 and an
      // old translationX of 10 give -(100 - 0 - 10) = -90; the int cast truncates before negating.
      newHolder.itemView.setTranslationX(-(int) ((float) (toX - fromX) - prevTranslationX));
      newHolder.itemView.setTranslationY(-(int) ((float) (toY - fromY) - prevTranslationY));
      newHolder.itemView.setAlpha(0.0F);

      ChangeInfo changeInfo = new ChangeInfo();
      changeInfo.oldHolder = oldHolder;
      changeInfo.newHolder = newHolder;
      changeInfo.fromX = fromX;
      changeInfo.fromY = fromY;
      changeInfo.toX = toX;
      changeInfo.toY = toY;

      pendingChanges.add(changeInfo);
      return true;
    }
  }

  /**
   * Ends everything queued for one holder: its view animation, any pending move (translation
   * zeroed), its change records, and pending adds and removes (alpha 1). It then walks the move,
   * change and add batches, dropping emptied ones, removes the holder from the running lists and
   * notifies listeners if nothing remains.
   */
  @Override
  public final void d(androidx.recyclerview.widget.f item) {
    View view = item.itemView;
    view.animate().cancel();

    // Loops count down so remove(i) never shifts an entry still to be visited.
    for (int i = pendingMoves.size() - 1; i >= 0; --i) {
      MoveInfo moveInfo = (MoveInfo) pendingMoves.get(i);

      if (moveInfo.holder == item) {
        view.setTranslationY(0.0F);
        view.setTranslationX(0.0F);
        c(item);
        pendingMoves.remove(i);
      }
    }

    endChangeRecords(pendingChanges, item);

    if (pendingAdds.remove(item)) {
      view.setAlpha(1.0F);
      c(item);
    }

    if (pendingRemoves.remove(item)) {
      view.setAlpha(1.0F);
      c(item);
    }

    for (int i = changesLists.size() - 1; i >= 0; --i) {
      ArrayList changes = (ArrayList) changesLists.get(i);
      endChangeRecords(changes, item);
      if (changes.isEmpty()) changesLists.remove(i);
    }

    for (int i = movesLists.size() - 1; i >= 0; --i) {
      ArrayList moves = (ArrayList) movesLists.get(i);

      for (int j = moves.size() - 1; j >= 0; --j) {
        MoveInfo moveInfo = (MoveInfo) moves.get(j);
        if (moveInfo.holder == item) {
          view.setTranslationY(0.0F);
          view.setTranslationX(0.0F);
          c(item);
          moves.remove(j);
          if (moves.isEmpty()) {
            movesLists.remove(i);
          }
          // Only the first match in each batch is handled, and break also keeps j from indexing a
          // batch that was just removed.
          break;
        }
      }
    }

    for (int i = additionsLists.size() - 1; i >= 0; --i) {
      ArrayList additions = (ArrayList) additionsLists.get(i);
      if (additions.remove(item)) {
        view.setAlpha(1.0F);
        c(item);
        if (additions.isEmpty()) {
          additionsLists.remove(i);
        }
      }
    }

    moveAnimations.remove(item);
    removeAnimations.remove(item);
    changeAnimations.remove(item);
    addAnimations.remove(item);
    // Called last so listeners are told only after all of this holder's work is gone.
    dispatchFinishedIfIdle();
  }

  /**
   * Ends all work. Pending moves get zero translation, pending adds are passed to c, pending
   * removes get alpha 1, and pending changes are ended for both holders. If f then finds nothing
   * left it returns without notifying b. Otherwise every batch is drained the same way, the
   * running lists are cancelled, and the listeners are told and cleared.
   */
  @Override
  public final void e() {
    for (int i = pendingMoves.size() - 1; i >= 0; --i) {
      MoveInfo item = (MoveInfo) pendingMoves.get(i);
      View view = item.holder.itemView;
      view.setTranslationY(0.0F);
      view.setTranslationX(0.0F);
      c(item.holder);
      pendingMoves.remove(i);
    }

    for (int i = pendingAdds.size() - 1; i >= 0; --i) {
      androidx.recyclerview.widget.f item = (androidx.recyclerview.widget.f) pendingAdds.get(i);
      c(item);
      pendingAdds.remove(i);
    }

    for (int i = pendingRemoves.size() - 1; i >= 0; --i) {
      androidx.recyclerview.widget.f item = (androidx.recyclerview.widget.f) pendingRemoves.get(i);
      item.itemView.setAlpha(1.0F);
      c(item);
      pendingRemoves.remove(i);
    }

    // Each change is ended for both holders, and the whole list is cleared afterwards instead of
    // removing entries one by one.
    for (int i = pendingChanges.size() - 1; i >= 0; --i) {
      ChangeInfo changeInfo = (ChangeInfo) pendingChanges.get(i);
      if (changeInfo.oldHolder != null) {
        endChangeForHolder(changeInfo, changeInfo.oldHolder);
      }

      if (changeInfo.newHolder != null) {
        endChangeForHolder(changeInfo, changeInfo.newHolder);
      }
    }

    pendingChanges.clear();
    if (!f()) return;
    // Emptied batches are removed by object; the outer index stays valid because the loop counts
    // down.
    for (int i = movesLists.size() - 1; i >= 0; --i) {
      ArrayList moves = (ArrayList) movesLists.get(i);

      for (int j = moves.size() - 1; j >= 0; --j) {
        MoveInfo moveInfo = (MoveInfo) moves.get(j);
        View view = moveInfo.holder.itemView;
        view.setTranslationY(0.0F);
        view.setTranslationX(0.0F);
        c(moveInfo.holder);
        moves.remove(j);
        if (moves.isEmpty()) {
          movesLists.remove(moves);
        }
      }
    }


    for (int i = additionsLists.size() - 1; i >= 0; --i) {
      ArrayList additions = (ArrayList) additionsLists.get(i);

      for (int j = additions.size() - 1; j >= 0; --j) {
        androidx.recyclerview.widget.f item = (androidx.recyclerview.widget.f) additions.get(j);
        item.itemView.setAlpha(1.0F);
        c(item);
        additions.remove(j);
        if (additions.isEmpty()) {
          additionsLists.remove(additions);
        }
      }
    }

    for (int i = changesLists.size() - 1; i >= 0; --i) {
      ArrayList changes = (ArrayList) changesLists.get(i);

      for (int j = changes.size() - 1; j >= 0; --j) {
        ChangeInfo changeInfo = (ChangeInfo) changes.get(j);
        if (changeInfo.oldHolder != null) {
          endChangeForHolder(changeInfo, changeInfo.oldHolder);
        }

        if (changeInfo.newHolder != null) {
          endChangeForHolder(changeInfo, changeInfo.newHolder);
        }

        changes.remove(j);
        if (changes.isEmpty()) {
          changesLists.remove(changes);
        }
      }
    }

    // cancelAll leaves these holder lists as they are.
    cancelAll(moveAnimations);
    cancelAll(addAnimations);
    cancelAll(removeAnimations);
    cancelAll(changeAnimations);

    for (int i = 0; i < b.size(); ++i) {
      ((androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemAnimatorFinishedListener) b.get(i)).onAnimationsFinished();
    }
    b.clear();
  }

  /**
   * True while any of the eleven lists holds an entry; false only when all are empty. b is not
   * checked.
   */
  @Override
  public final boolean f() {
    return !(
      pendingRemoves.isEmpty()
        && pendingChanges.isEmpty()
        && pendingMoves.isEmpty()
        && pendingAdds.isEmpty()
        && addAnimations.isEmpty()
        && moveAnimations.isEmpty()
        && removeAnimations.isEmpty()
        && changeAnimations.isEmpty()
        && movesLists.isEmpty()
        && additionsLists.isEmpty()
        && changesLists.isEmpty()
    );
  }

  /**
   * Starts the move from where the view is drawn: its translation (truncated to int) is added to
   * fromX and fromY. The view is then offset by the negative delta so it stays put on screen, and
   * a MoveInfo is queued. For example, fromX 0, translationX 20 and toX 100 give fromX 20, deltaX
   * 80 and translationX -80.
   */
  public final boolean animateMoveInPlace(
    androidx.recyclerview.widget.f item,
    int fromX,
    int fromY,
    int toX,
    int toY
  ) {
    View view = item.itemView;
    fromX += (int) view.getTranslationX();
    fromY += (int) item.itemView.getTranslationY();
    // Translation is read before this call, because its call to d can zero it for a holder with a
    // pending move.
    prepareForAnimation(item);
    int deltaX = toX - fromX;
    int deltaY = toY - fromY;
    // No movement queues nothing, passes the holder to c and returns false.
    if (deltaX == 0 && deltaY == 0) {
      c(item);
      return false;
    }

    // An axis with zero delta keeps whatever translation prepareForAnimation left it.
    if (deltaX != 0) {
      view.setTranslationX(-deltaX);
    }

    if (deltaY != 0) {
      view.setTranslationY(-deltaY);
    }

    MoveInfo moveInfo = new MoveInfo();
    moveInfo.holder = item;
    moveInfo.fromX = fromX;
    moveInfo.fromY = fromY;
    moveInfo.toX = toX;
    moveInfo.toY = toY;

    pendingMoves.add(moveInfo);
    return true;
  }


  /**
   * Does nothing while any work remains; once idle, tells each finished listener and clears them.
   */
  public final void dispatchFinishedIfIdle() {
    if (f()) return;
    for (int i = 0; i < b.size(); ++i) {
      ((androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemAnimatorFinishedListener) b.get(i)).onAnimationsFinished();
    }
    b.clear();
  }

  /**
   * Removes item from each ChangeInfo, last to first. An entry is dropped only when both its
   * holders are null, so a change that still holds its other holder stays queued.
   */
  public final void endChangeRecords(ArrayList changes, androidx.recyclerview.widget.f item) {
    for (int i = changes.size() - 1; i >= 0; --i) {
      ChangeInfo changeInfo = (ChangeInfo) changes.get(i);
      if (!endChangeForHolder(changeInfo, item)) continue;

      if (changeInfo.oldHolder == null && changeInfo.newHolder == null) {
        changes.remove(changeInfo);
      }
    }
  }

  /**
   * Clears item from whichever side of the change it fills, checking newHolder first, so a holder
   * on both sides only clears newHolder. It then resets alpha to 1 and translation to 0 and passes
   * the holder to c. It returns false without touching anything if item is neither holder.
   */
  public final boolean endChangeForHolder(ChangeInfo changeInfo, androidx.recyclerview.widget.f item) {
    if (changeInfo.newHolder == item) {
      changeInfo.newHolder = null;
    } else {
      if (changeInfo.oldHolder != item) {
        return false;
      }

      changeInfo.oldHolder = null;
    }

    item.itemView.setAlpha(1.0F);
    item.itemView.setTranslationX(0.0F);
    item.itemView.setTranslationY(0.0F);
    c(item);
    return true;
  }

  /**
   * Gives the holder's view animator the shared interpolator, created once from a default
   * ValueAnimator. It then calls d so any earlier work for the holder ends before new work is
   * queued.
   */
  public final void prepareForAnimation(androidx.recyclerview.widget.f holder) {
    if (sharedInterpolator == null) {
      ValueAnimator animator = new ValueAnimator();
      sharedInterpolator = animator.getInterpolator();
    }

    holder.itemView.animate().setInterpolator(sharedInterpolator);
    d(holder);
  }
}
