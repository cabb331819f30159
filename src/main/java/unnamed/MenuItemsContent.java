/*
 * Emits a dropdown menu's rows inside its column scope. Each row gets a text lambda and a click
 * lambda that capture that row's item. Clicking first closes the menu through the shared expanded
 * flag and then passes the item on.
 */
package unnamed;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The entries of a dropdown menu (kind 0): one DropdownMenuItem per item, labelled with the item's
 * text; a click closes the menu (expanded false) and hands the item to onClick.
 */
public final class MenuItemsContent implements Function3 {
    public final List items;
    public final Function1 onClick;
    public final MutableFlag expanded;
    public final int kind;

    public MenuItemsContent(List items, Function1 onClick, MutableFlag expanded, int kind) {
        this.items = items;
        this.onClick = onClick;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The composer decides from the changed flags whether the body must run. When it need not,
        // skipToGroupEnd keeps the rows from the last run.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            for (Object item : this.items) {
                // Uses the item's toString; a null item shows as "null".
                String label = String.valueOf(item);
                Function2 text = (c, ch) -> {
                    // The mask 2|4|16 leaves the matching optional text parameters at their
                    // defaults.
                    TextComposables.text(label, null, 0L, 0L, null, 0L, 0L, 0, true, 0, 0, null, (Composer) c, 0, 2 | 4 | 16);
                    return Unit.INSTANCE;
                };
                Function0 click = () -> {
                    // The menu is closed before onClick runs, so an onClick that opens another
                    // menu is not covered by this one.
                    this.expanded.setValue(Boolean.FALSE);
                    this.onClick.invoke(item);
                    return Unit.INSTANCE;
                };
                // Defaults, by bit: 2 modifier, 3 leadingIcon, 4 trailingIcon, 5 enabled, 6 colors,
                // 7 contentPadding, 8 interactionSource.
                AndroidMenu_androidKt.DropdownMenuItem(text, click, Modifier.Companion, null, null, true, null, null, null,
                        composer, 0, 0x1fc);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
