/*
 * Answers one of five lookups against a HomeView, chosen once by kind, so that helpers can hold a
 * single supplier.
 */
package unnamed;

import module.home.localhome.homebar.HomeView;

/**
 * What the home icon grid's helpers need from its HomeView; kind selects what get() gives:
 * 0 the view's binding (inflated into it), 1 the grid's adapter, 2 the icons, 3 the HomeView
 * itself, 4 whether the grid is in edit mode (isEnabled(): delete buttons are shown).
 */
public final class DragCallback implements Supplier2 {
    public final HomeView host;
    public final int kind;

    public DragCallback(HomeView host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    public final Boolean isEnabled() {
        return Boolean.valueOf(this.host.edmode);
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                // Each call inflates again, so kind 0 yields a new binding every time.
                return HomeViewBinding.inflate(this.host);
            case 1:
                return this.host.getAda();
            case 2:
                return this.host.getAda().getData();
            case 3:
                return this.host;
            // Every kind other than 0 to 3 reads the edit-mode flag.
            default:
                return isEnabled();
        }
    }
}
