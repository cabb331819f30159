/*
 * Runnable with two steps that share a MenuController. Type 0 sets the controller's atomic flag
 * and, if the flag was not already set, queues a type 1 runnable on the owner's executor. Type 1
 * moves the owning load controller from state 9 to state 8 and updates its state machine, and
 * changes no state when the owner is in any other state.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StateRunnable implements Runnable {
    public final int type;
    public final MenuController controller;

    public StateRunnable(MenuController controller, int type) {
        this.type = type;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // getAndSet(true) returns the previous value, so while the flag stays set,
                // repeated or concurrent runs queue the follow-up at most once.
                if (!((AtomicBoolean) controller.secondaryState).getAndSet(true)) {
                    ((LoadController)
                                    ((TrieState) controller.contextHolder).owner).executor
                                    .execute(new StateRunnable(controller, 1));
                }
                break;
            default:
                // Only state 9 leads to setState(8), and the state machine is updated after the
                // new state is in place.
                if (((LoadController) ((TrieState) controller.contextHolder).owner).state != 9) {
                    ((LoadController) ((TrieState) controller.contextHolder).owner).toString();
                } else {
                    ((LoadController) ((TrieState) controller.contextHolder).owner).toString();
                    ((LoadController) ((TrieState) controller.contextHolder).owner).setState(8);
                    ((LoadController) ((TrieState) controller.contextHolder).owner).stateMachine.update();
                }
                break;
        }
    }
}
