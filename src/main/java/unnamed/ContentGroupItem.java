/*
 * Draws one context-menu row each time it is invoked as a composable. It obtains the label text,
 * draws the optional leading icon, then hands the text and a click action to a TextMenuRow with
 * the same colors and changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One row that ContentGroup.addContent appends (ContextMenuScope.item): the leading icon (may be
 * null) in the menu's colours, then the label that the label composable gives; a click runs
 * onClick and the menu's owner closes it.
 */
public final class ContentGroupItem implements Content {
    public final Function2 label;
    public final ContentGroup group;
    public final BrushMapper leadingIcon;
    public final Supplier2 onClick;

    public ContentGroupItem(Function2 label, ContentGroup group, BrushMapper leadingIcon, Supplier2 onClick) {
        this.label = label;
        this.group = group;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object colors, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The label composable runs on every invocation, and its result is captured once as the
        // row's text.
        Object text = this.label.invoke(c, Integer.valueOf(0));
        if (this.leadingIcon != null) {
            // The icon is drawn with changed flags 0, not the caller's flags.
            this.leadingIcon.invoke(colors, c, Integer.valueOf(0));
        }
        new TextMenuRow(() -> text, null, () -> {
            // A click on the row calls onClick, then returns Unit to the row.
            this.onClick.get();
            return Unit.INSTANCE;
        }).invoke(colors, c, changed);
        return Unit.INSTANCE;
    }
}
