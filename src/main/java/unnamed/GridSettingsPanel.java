/*
 * Adds only the binding field to GestureSettings; ui goes straight to the base constructor, and
 * binding stays null until something sets it.
 */
package unnamed;

/**
 * The toolbar layout settings page as the column-count dialog sees it: a screen part (its Ui is
 * ui) with the views it updates (binding: the preview bar and the column-count button).
 */
public abstract class GridSettingsPanel extends GestureSettings {
    public NavItemList binding;

    protected GridSettingsPanel(Object ui) {
        super(ui);
    }
}
