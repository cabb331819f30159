/*
 * Draws one context-menu row. invoke runs the icon effect, if there is one, then embeds a TextView
 * through AndroidView; the view's factory sets its label, colour and click handler.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One row of a text context menu (ContentGroup.addItem): the optional leading icon, then the
 * label; a click runs onClick. The label is shown as a TextView.
 */
public final class TextMenuRow implements Content {
    public final Function0 label;
    public final Effect icon;
    public final Function0 onClick;

    public TextMenuRow(Function0 label, Effect icon, Function0 onClick) {
        this.label = label;
        this.icon = icon;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object colors, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (this.icon != null) {
            // The icon receives the same colors object and a changed word of 0.
            this.icon.invoke(colors, c, 0);
        }
        // The factory runs when AndroidView creates the view, so the label and colour are read at
        // that moment.
        Function1<Context, TextView> factory = context -> {
            TextView view = new TextView(context);
            view.setText(String.valueOf(this.label.invoke()));
            // With colors of any other type, the TextView keeps its default text colour.
            if (colors instanceof ContextMenuColors) {
                // A packed sRGB Compose colour keeps its ARGB value in the high 32 bits.
                view.setTextColor((int) (((ContextMenuColors) colors).textColor >>> 32));
            }
            view.setOnClickListener(v -> this.onClick.invoke());
            return view;
        };
        // Default mask 4 leaves AndroidView's third parameter at its default, so the null passed
        // in that slot is not used.
        AndroidView_androidKt.AndroidView(factory, Modifier.Companion, null, c, 0, 4);
        return Unit.INSTANCE;
    }
}
