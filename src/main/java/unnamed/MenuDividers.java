/*
 * Supplies the divider content that a text context menu composes between groups of rows. Each time
 * the content runs, it places a freshly built one-pixel-high View through AndroidView.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The divider row of a text context menu: a one-pixel line (a View) across the menu. */
public final class MenuDividers {
    private MenuDividers() {
    }

    /**
     * The colour and changed arguments are not read, so the divider looks the same under every
     * menu colour scheme.
     */
    public static final Content divider = (colors, composer, changed) -> {
        Function1<Context, View> factory = context -> {
            View view = new View(context);
            // The minimum height is in pixels, so the line stays one pixel thick at any screen
            // density.
            view.setMinimumHeight(1);
            view.setBackgroundColor(0x1F000000);
            return view;
        };
        // The mask 4 leaves the update callback at its default, so the View is never changed after
        // the factory builds it.
        AndroidView_androidKt.AndroidView(factory, Modifier.Companion, null, (Composer) composer, 0, 4);
        return Unit.INSTANCE;
    };
}
