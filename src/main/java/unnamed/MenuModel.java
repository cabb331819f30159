/*
 * A menu under construction or on screen, passed to menu callbacks as appcompat's MenuBuilder.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/** A menu being built or shown (appcompat's MenuBuilder), as the menu callbacks receive it. */
public class MenuModel extends MenuBuilder {
    public MenuModel(Context context) {
        super(context);
    }
}
