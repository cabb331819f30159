/*
 * Pairs the preview bar with its label so the column-count setting can update both; it holds the
 * two views and nothing else.
 */
package unnamed;

import android.widget.TextView;

import module.navbarv3.NavBar3;

/**
 * The views of the toolbar layout page that the column-count setting changes: the preview bar
 * (grid, whose items per row it sets) and the row's label ("每行列数 (n)").
 */
public class SettingRowBinding {
    public final NavBar3 grid;
    public final TextView label;

    public SettingRowBinding(NavBar3 grid, TextView label) {
        this.grid = grid;
        this.label = label;
    }
}
