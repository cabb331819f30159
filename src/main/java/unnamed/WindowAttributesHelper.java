/*
 * Throws for a null window, then passes the window's attributes to WindowParamsCompat.adjust.
 */
package unnamed;

import android.view.Window;

public class WindowAttributesHelper extends EdgeToEdgeHelper {
    @Override
    public void applyWindowInsets(Window window) {
        window.getClass();
        WindowParamsCompat.adjust(window.getAttributes());
    }
}
