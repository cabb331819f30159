/*
 * current is static, so every instance shares it and it tracks only one popup at a time. Each
 * instance wraps only its own PopupWindow.
 */
package unnamed;

import android.widget.PopupWindow;

/**
 * A popup that a page opened. current holds how to close the popup that is open now (a kotlin
 * Function0), so a later call can dismiss it.
 */
public final class PopupHolder {
    public static Object current;

    public final PopupWindow popup;

    public PopupHolder(PopupWindow popup) {
        this.popup = popup;
    }
}
