/*
 * Wraps a kind number in a Runnable for posting; run never reads kind and does nothing, whatever
 * the kind.
 */
package unnamed;

/**
 * A step posted to the main thread (AppContainer.run). Kind 13 is posted at the end of
 * SearchBar.show; nothing in the program shows what it did, so it does nothing.
 */
public final class UiAction implements Runnable {
    public final int kind;

    public UiAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
