package view;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The only constructor is protected, so other packages cannot create it directly.
 */
public final class Fab extends FloatingActionButton {
    protected Fab() {
        super(null, null);
    }
}
