/*
 * Runs one of two deferred actions on a LoadController and reports the outcome to a
 * BooleanCallback. Kind 0 moves the controller into state 2 from whatever state it is in,
 * completing, cancelling or reloading as that state requires, and then hands the controller's
 * shared release result to the callback. Any other kind reports whether the controller's store
 * holds the key of its current filter provider.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DeferredActionRunnable implements Runnable {
    public final int kind;
    public final LoadController controller;
    public final BooleanCallback callback;

    public DeferredActionRunnable(LoadController controller, BooleanCallback callback, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LoadController loadController = this.controller;
                BooleanCallback resultCallback = this.callback;
                PendingResult releaseResult = loadController.releaseResult;
                boolean canComplete = true;
                // The release result is created only once and then reused, so later runs dispatch
                // the same result. State 1 gets the already completed EMPTY result; any other
                // state gets a future from a ControllerTask of kind 2.
                if (releaseResult == null) {
                    if (loadController.state != 1) {
                        loadController.releaseResult = Preconditions2.getFuture(new ControllerTask(loadController, 2));
                    } else {
                        loadController.releaseResult = CompletedResult.EMPTY;
                    }
                }
                PendingResult currentResult = loadController.releaseResult;
                switch (AppendUtil.stateKind(loadController.state)) {
                    case 1:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        // Completion is skipped only when the network is unavailable and the
                        // pending task either has no secondary state or has its flag already set.
                        // In every other case the controller completes after the task is cancelled
                        // and the state is set.
                        if (!loadController.network.isAvailable()) {
                            MenuController pending = (MenuController) loadController.pendingTask.secondaryState;
                            if (pending == null || ((AtomicBoolean) pending.secondaryState).get()) {
                                canComplete = false;
                            }
                        }
                        loadController.pendingTask.cancel();
                        loadController.setState(2);
                        if (canComplete) {
                            Preconditions2.checkState(null, loadController.waiting.isEmpty());
                            loadController.complete();
                            break;
                        }
                        break;
                    case 2:
                    case 3:
                    case 4:
                        // canComplete is always true at this point, so this check only requires
                        // that no failure has been recorded.
                        Preconditions2.checkState(null, loadController.failure != null ? false : canComplete);
                        loadController.setState(2);
                        Preconditions2.checkState(null, loadController.waiting.isEmpty());
                        loadController.complete();
                        break;
                    case 9:
                    case 10:
                        loadController.setState(2);
                        // Kinds 9 and 10 reload after moving to state 2 instead of completing.
                        loadController.reload();
                        break;
                    default:
                        loadController.toString();
                        break;
                }
                // Every state path, including the default, reaches this line, so the callback gets
                // the release result even when completion was skipped.
                Dispatcher.dispatch(currentResult, resultCallback);
                return;
            default:
                LoadController owner = this.controller;
                BooleanCallback onResultCallback = this.callback;
                ColorFilterProvider provider = owner.filterProvider;
                // With no filter provider the answer is false, and the store is never consulted.
                onResultCallback.onResult(provider == null ? false : owner.store.contains(LoadController.keyOf(provider)));
                return;
        }
    }
}
