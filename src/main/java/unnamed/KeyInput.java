/*
 * Wraps the platform KeyEvent as given, so key handlers reach it through one field.
 */
package unnamed;

import android.view.KeyEvent;

/** A key event handed to a text field's key handler (Compose's KeyEvent: the platform event). */
public final class KeyInput {
    public final KeyEvent event;

    public KeyInput(KeyEvent event) {
        this.event = event;
    }
}
