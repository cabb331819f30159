/*
 * Handles both item buttons with one listener class. The constructor's kind chooses the branch: 1
 * opens the action picker, and any other value empties the bar. Nothing is stored here; the change
 * lives in the editor's previewed bar.
 */
package unnamed;

import android.view.View;

import module.utils.Ui;

/**
 * The two item buttons of the toolbar layout page: kind 1 (ba) picks an action in the action
 * picker and adds it at the end of the previewed bar (ActionConsumer kind 0); kind 0 (qk) empties
 * the previewed bar. The layout is stored when the page is saved.
 */
public final class PanelClickListener implements View.OnClickListener {
    public final NavLayoutEditor editor;
    public final int kind;

    public PanelClickListener(NavLayoutEditor editor, int kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 1) {
            // Opens the picker over the editor's ui. The ActionConsumer built with the editor
            // receives the chosen action.
            new ImageReaderWrapper((Ui) this.editor.ui, true, new ActionConsumer(this.editor, 0));
        } else {
            module.navbarv3.NavBar3 navBar = this.editor.binding.navBar;
            // Clears the bar's item list, then refreshes so the bar is rebuilt from the now-empty
            // list.
            navBar.data.clear();
            navBar.refresh();
        }
    }
}
