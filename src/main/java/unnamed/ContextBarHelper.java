/*
 * Animation callback for either a floating button or an ActionBarContextView, and only the latter
 * gets acted on. A cancel sets a flag that makes onShow skip its work until onHide clears it, so a
 * floating button view only toggles that flag.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ContextBarHelper implements AnimationCallback {
    public final View view;

    public boolean suppressed = false;

    public int savedVisibility = 0;

    public ContextBarHelper(FloatingActionButton view) {
        this.view = view;
    }

    @Override // unnamed.AnimationCallback
    public final void onShow() {
        // Skips when a cancel came first, and for any view that is not an ActionBarContextView.
        if (this.suppressed || !(this.view instanceof ActionBarContextView)) {
            return;
        }
        ActionBarContextView actionBarContextView = (ActionBarContextView) this.view;
        actionBarContextView.V = null;
        ActionBarContextView.b(actionBarContextView, this.savedVisibility);
    }

    @Override // unnamed.AnimationCallback
    public final void onCancel() {
        this.suppressed = true;
    }

    @Override // unnamed.AnimationCallback
    public final void onHide() {
        if (this.view instanceof ActionBarContextView) {
            ActionBarContextView.a((ActionBarContextView) this.view);
        }
        this.suppressed = false;
    }

    public ContextBarHelper(ActionBarContextView view) {
        this.view = view;
        this.suppressed = false;
    }
}
