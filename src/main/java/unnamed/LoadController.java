/*
 * Base for loaders that track an activity flag and a load state, and that keep two view flags in
 * step so at most one of loading and empty is true after a show call.
 */
package unnamed;

/**
 * A loader that refreshes when it becomes active (DispatchRunnable kind 1): active is the
 * activity flag, state its load state (4 and 5 are the states that need a refresh on activation).
 */
public abstract class LoadController {
    public boolean active;
    public int state;

    /** Loads again; force skips any cached result. */
    public abstract void refresh(boolean force);

    public boolean loadingVisible;
    public boolean emptyVisible;

    /** Shows or hides the loading view (the empty view is hidden while loading shows). */
    public void setLoadingVisible(boolean visible) {
        // Hiding clears only this flag; the empty flag keeps its value.
        this.loadingVisible = visible;
        if (visible) {
            this.emptyVisible = false;
        }
    }

    /** Shows or hides the empty view (the loading view is hidden while it shows). */
    public void setEmptyVisible(boolean visible) {
        // Example: with loading true, setEmptyVisible(true) leaves loading false and empty true.
        this.emptyVisible = visible;
        if (visible) {
            this.loadingVisible = false;
        }
    }
}
