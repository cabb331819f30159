/*
 * Handles the two item menu entries. Kind 0 opens a number dialog prefilled with the current span,
 * and any other kind opens the action picker. Both write into the same NavItem and then ask the
 * preview bar's adapter to redraw.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import module.utils.Ui;

/**
 * Entries of a toolbar item's menu in the toolbar editor (MenuActionHandler2 kind 4), by kind:
 * 0 "设置占位列数": asks for the number of grid columns the item takes (item.span);
 * 1 "设置长按动作": picks the action a long press runs (item.longPressAction) from the action list.
 * The preview bar shows the change at once.
 */
public final class NavItemActionHandler implements Function1 {
    public final int kind;
    public final NavItem item;
    public final NavLayoutEditor editor;

    public NavItemActionHandler(int kind, NavItem item, NavLayoutEditor editor) {
        this.kind = kind;
        this.item = item;
        this.editor = editor;
    }

    @Override
    public Object invoke(Object menuItem) {
        NavItem navItem = this.item;
        NavLayoutEditor host = this.editor;
        if (this.kind == 0) {
            InputDialogBuilder dialog = new InputDialogBuilder((Ui) host.ui, 4);
            InputDialogBuilder.fillInput(dialog, String.valueOf(navItem.span), 4);
            dialog.setInputKind(2);
            dialog.onConfirm = (kotlin.jvm.functions.Function2<Object, Object, Object>) (d, text) -> {
                try {
                    // The trimmed text is parsed. On a non-number the catch returns before the
                    // redraw and the dismiss, so the dialog stays open and the old span is kept.
                    navItem.span = Integer.parseInt(String.valueOf(text).trim());
                } catch (NumberFormatException e) {
                    return Unit.INSTANCE;
                }
                host.panel.navBar.getAda().notifyDataSetChanged();
                ((androidx.appcompat.app.AlertDialog) d).dismiss();
                return Unit.INSTANCE;
            };
            dialog.show();
        } else {
            // The picker hands back the chosen BrowserTab, whose id becomes the long-press action.
            // The bar is then redrawn, and there is no dialog to close here.
            new ImageReaderWrapper((Ui) host.ui, true, tab -> {
                navItem.longPressAction = Integer.valueOf(((BrowserTab) tab).id);
                host.panel.navBar.getAda().notifyDataSetChanged();
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
