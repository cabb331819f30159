/*
 * Runnable that applies one boolean to one of three targets, chosen by kind. Kind 0 toggles a
 * SearchBar's visible flag. On a real change it either queues a session update through the bar's
 * camera control or fails the bar's pending callback. Kind 1 sets a LoadController's active flag
 * and refreshes it in two states. Kind 2 posts one of two focus tasks to a dialog's text field.
 * The second constructor always gives kind 2.
 */
package unnamed;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final boolean enabled;
    public final Object target;

    /**
     * kind must match the target's type: 0 needs a SearchBar, 1 a LoadController, 2 a
     * WebChromeInputDialogBinding. Otherwise the cast in run fails.
     */
    public DispatchRunnable(int kind, Object target, boolean enabled) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    public DispatchRunnable(WebChromeInputDialogBinding webChromeInputDialogBinding, boolean z) {
        this.kind = 2;
        this.enabled = z;
        this.target = webChromeInputDialogBinding;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SearchBar searchBar = (SearchBar) this.target;
                boolean z = this.enabled;
                // Setting the value it already has does nothing, so each real change starts or
                // fails work at most once.
                if (searchBar.visible != z) {
                    searchBar.visible = z;
                    if (z) {
                        // Enabling queues the update only while animating is set, and clears it
                        // afterwards, so a second enable will not queue another update unless the
                        // flag is set again.
                        if (searchBar.animating) {
                            CameraControlHandler controller = (CameraControlHandler) searchBar.binding;
                            // Pair a completer with its future and queue the session update on the control's executor.
                            BooleanCallback completer = new BooleanCallback();
                            completer.cancellationFuture = new FutureValue();
                            WeakCompleterFuture completerFuture = new WeakCompleterFuture(completer);
                            completer.future = completerFuture;
                            // tag holds the resolver class until the executor accepts the task,
                            // then the operation's name.
                            completer.tag = SessionUpdateResolver.class;
                            try {
                                controller.executor.execute(new ControlTask(controller, completer, 1));
                                completer.tag = "updateSessionConfigAsync";
                            } catch (Exception e) {
                                completerFuture.setException(e);
                            }
                            // The listener is attached with the bar's container as its executor.
                            Dispatcher.nonCancellable(completerFuture).addListener(new TaskDispatcher5(10, searchBar), (ControlExecutor) searchBar.container);
                            searchBar.animating = false;
                            return;
                        }
                        return;
                    } else {
                        // Disabling fails any callback still waiting and clears it, so that
                        // callback is completed only once.
                        ConfigException configException = new ConfigException("The camera control has became inactive.");
                        BooleanCallback booleanCallback = (BooleanCallback) searchBar.callback;
                        if (booleanCallback != null) {
                            booleanCallback.setException(configException);
                            searchBar.callback = null;
                            return;
                        }
                        return;
                    }
                }
                return;
            case 1:
                LoadController loadController = (LoadController) this.target;
                boolean z2 = this.enabled;
                loadController.active = z2;
                // Refreshes only when activating while state is 4 or 5; for example, active set to
                // true with state 3 just records the flag.
                if (!z2 || (loadController.state != 4 && loadController.state != 5)) {
                    return;
                }
                loadController.refresh(false);
                return;
            default:
                boolean z3 = this.enabled;
                WebChromeInputDialogBinding webChromeInputDialogBinding = (WebChromeInputDialogBinding) this.target;
                TextInputEditText textInputEditText = (TextInputEditText) webChromeInputDialogBinding.content;
                // Both branches post to the field's message queue rather than acting at once; task
                // variant 0 runs when enabled, variant 1 otherwise.
                if (z3) {
                    textInputEditText.post(new InputFocusTask(webChromeInputDialogBinding, 0));
                    return;
                } else {
                    textInputEditText.post(new InputFocusTask(webChromeInputDialogBinding, 1));
                    return;
                }
        }
    }
}
