/*
 * Binds a settings row that has a switch: root is the whole row that receives clicks, and
 * switchView is the switch that a row click flips. getRoot hands the row view to code that only
 * knows RootViewProvider.
 */
package unnamed;

import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;

/** A settings row with a switch; a click on the row flips the switch (ActionClickListener kind 7). */
public final class SwitchRowBinding implements RootViewProvider {
    public final View root;
    public final SwitchMaterial switchView;

    public SwitchRowBinding(View root, SwitchMaterial switchView) {
        this.root = root;
        this.switchView = switchView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
