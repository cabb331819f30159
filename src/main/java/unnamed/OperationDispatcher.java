/*
 * Base for an input that hands a back action to whichever callback its queue has registered, or
 * runs a fallback action when none is found. dispatch first notifies the owning adapter unless the
 * input is cancelled. If this input is the queue's active one with direction -1, dispatch clears
 * the queue's pending state, runs the chosen callback by its type code and sets the queue state to
 * IDLE. The cancelled flag is cleared at the end of every call that gets past the adapter check.
 */
package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import module.home.localhome.ui.HomeViewSettingActivity;

public abstract class OperationDispatcher {

  /**
   * Adapter this input is attached to; while it is null, dispatch only logs an error.
   */
  public Adapter dispatcher;
  /**
   * When true, the next dispatch skips the adapter notification; dispatch resets it.
   */
  public boolean cancelled;

  public void onStateChanged(boolean pause) {}

  /** Dispatches this input to the handler currently registered for it. */
  public final void dispatch() {
    Adapter disp = dispatcher;
    if (disp == null) {
      Logger2.error("This input is not added to any dispatcher.");
      return;
    }


    if (!cancelled) {
      disp.notifyDispatch(this, null);
    }
    OperationQueue queue = (OperationQueue) disp.queue;
    ClickDispatcher clickDisp = (ClickDispatcher) disp.host;
    // Only the queue's current input with direction -1 triggers a handler; any other call just
    // notifies the adapter and resets cancelled.
    if (equals(queue.activeInput) && -1 == queue.activeDirection) {
      BackHandlerEntry entry = queue.pendingEntry;
      if (entry == null) {
        entry = queue.findEntry(-1);
      }
      // The pending entry, direction and input are cleared before the handler runs, so the queue
      // is already reset while the callback does its work.
      queue.pendingEntry = null;
      queue.activeDirection = 0;
      queue.activeInput = null;
      if (entry == null) {
        // No handler registered: run the fallback action
        ((FallbackOwner) clickDisp.owner).fallback.run();
      } else {
        BackCallback callback = entry.callback;
        handled:
        switch (callback.type) {
          case 0:
            {
              FragmentController manager = (FragmentController) callback.owner;
              if (FragmentController.isLoggable(3)) {
                Objects.toString(manager);
              }
              BackCallback backCallback = manager.backCallback;
              ArrayList listeners = manager.backStackListeners;
              // handlingBack is true only while the pending actions execute.
              manager.handlingBack = true;
              manager.execPendingActions(true);
              int i = 0;
              manager.handlingBack = false;
              // When a record is mid-transition, it is settled here instead of the back stack
              // being popped.
              if (manager.transitioningRecord != null) {
                if (!listeners.isEmpty()) {
                  Set fragments = new LinkedHashSet<>(FragmentController.fragmentsOf(manager.transitioningRecord));
                  int listenerCount = listeners.size();
                  int listenerIndex = 0;
                  while (listenerIndex < listenerCount) {
                    Object listener = listeners.get(listenerIndex);
                    listenerIndex++;
                    if (listener == null) {
                      Iterator iterator = fragments.iterator();
                      if (iterator.hasNext()) {
                        FragmentEntry fragment = (FragmentEntry) iterator.next();
                        throw null;
                      }
                      continue;
                    }
                    // A non-null listener reports a failure and leaves the switch, skipping the
                    // settling steps below.
                    ErrorReporter.reportFailure();
                    break handled;
                  }
                }
                ArrayList ops = manager.transitioningRecord.ops;
                int opCount = ops.size();
                int opIndex = 0;
                while (opIndex < opCount) {
                  Object op = ops.get(opIndex);
                  opIndex++;
                  FragmentEntry fragment = ((FragmentOp) op).fragment;
                  if (fragment != null) {
                    fragment.transitioning = false;
                  }
                }
                // Each effect controller for the record prepares and then commits its pending
                // operations, in that order.
                for (EffectController controller : (HashSet<EffectController>) manager.collectEffects(
                    new ArrayList<>(Collections.singletonList(manager.transitioningRecord)), 0, 1)) {
                  ArrayList pendingOps = controller.pendingOps;
                  controller.prepare(pendingOps);
                  controller.commit(pendingOps);
                }
                ArrayList remainingOps = manager.transitioningRecord.ops;
                int remainingCount = remainingOps.size();
                // Fragments that have no view yet are moved to their expected state; i still
                // starts from 0 because the loop above used its own index.
                while (i < remainingCount) {
                  Object op = remainingOps.get(i);
                  i++;
                  FragmentEntry fragment = ((FragmentOp) op).fragment;
                  if (fragment != null && fragment.view == null) {
                    manager.stateFor(fragment).moveToExpectedState();
                  }
                }
                // With the record cleared, the next dispatch through this branch takes the
                // non-transition path.
                manager.transitioningRecord = null;
                manager.updateBackCallbackEnabled();
                if (FragmentController.isLoggable(3)) {
                  boolean enabled = backCallback.enabled;
                  manager.toString();
                }
                break;
              }
              // Without a transition, an enabled callback pops the back stack; otherwise the back
              // press goes to the back dispatcher's handler.
              if (backCallback.enabled) {
                manager.popBackStackImmediate();
                break;
              }
              manager.backDispatcher.handler.handleBack();
              break;
            }
          case 1:
            {
              HomeViewSettingActivity activity = (HomeViewSettingActivity) callback.owner;
              View view = ((SettingDrawerBinding) activity.getBinding()).drawerLayout.findDrawerWithGravity(8388611);
              // An open drawer is closed with animation, and the back press ends there.
              if (view != null ? DrawerLayout.isDrawerOpen(view) : false) {
                DrawerLayout drawerLayout = ((SettingDrawerBinding) activity.getBinding()).drawerLayout;
                View drawer = drawerLayout.findDrawerWithGravity(8388611);
                if (drawer != null) {
                  drawerLayout.closeDrawer(drawer, true);
                  break;
                }
                ErrorReporter.reportMissing(DrawerLayout.gravityToString(8388611), "No drawer view found with gravity ");
                break;
              }
              // With no open drawer, the callback is switched off before the activity's back
              // dispatcher handles the press.
              callback.setEnabled(false);
              activity.getBackDispatcher().handler.handleBack();
              break;
            }
          default:
            {
              ((BackCallbackHost) callback.owner).onBack(callback);
              break;
            }
        }
      }
      StateHolder state = queue.state;
      QueueState idle = QueueState.IDLE;
      state.update(null, idle);
    }


    // Reset after every dispatch, cancelled or not, so a later dispatch notifies the adapter
    // again.
    cancelled = false;
  }

}
