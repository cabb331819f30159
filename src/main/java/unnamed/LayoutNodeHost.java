/*
 * Owns one NodeHelper built with this host and the value 1, and returns that same helper from
 * every getHelper call.
 */
package unnamed;

public final class LayoutNodeHost extends NodeHostBase {
    public final NodeHelper helper;

    public LayoutNodeHost() {
        helper = new NodeHelper(this, 1);
    }

    @Override
    public final NodeHelper getHelper() {
        return helper;
    }
}
