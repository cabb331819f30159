/*
 * When attachCompleter is called, queues a DispatchRunnable2 carrying the torch control, the
 * completer, index and the constant 9 on the control's executor, and returns a label such as
 * "enableTorch: true" right away.
 */
package unnamed;

public final class TorchToggleTask implements ActionCallback {

    public final TorchControl controller;
    public final int index;
    public final boolean enableTorch;

    public TorchToggleTask(TorchControl controller, int index, boolean enableTorch) {
        this.controller = controller;
        this.index = index;
        this.enableTorch = enableTorch;
    }

    @Override
    public final Object attachCompleter(final FutureCompleter completer) {
        TorchControl control = controller;
        control.executor.execute(new DispatchRunnable2(control, completer, index, 9));
        return "enableTorch: " + enableTorch;
    }
}
