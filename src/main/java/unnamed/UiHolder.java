/*
 * Passes the host to UiBase and also keeps it in the public field ui for subclasses.
 */
package unnamed;

/**
 * A holder of the Ui (screen) a part of the program works in: a page of that screen (UiBase), ui
 * being its host.
 */
public abstract class UiHolder extends UiBase {
    public Object ui;

    protected UiHolder(Object ui) {
        super(ui);
        this.ui = ui;
    }
}
