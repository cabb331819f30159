/*
 * Wraps a Loader whose int state callers read to decide on the empty view; each subclass decides
 * how setEmptyVisible shows or hides it.
 */
package unnamed;

/** Holds a loading view (TaskDispatcher5 kind 15 hides its empty view in states 4 and 5). */
public final class ModeHolder {
    public final Loader loader;

    public ModeHolder(Loader loader) {
        this.loader = loader;
    }

    /** A view that shows loading or empty content by state. */
    public abstract static class Loader {
        public int state;

        public abstract void setEmptyVisible(boolean visible);
    }
}
