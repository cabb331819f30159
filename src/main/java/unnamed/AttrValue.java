/*
 * Immutable: the three fields are fixed at construction, so a stored value always names the same
 * resource.
 */
package unnamed;

/** One attribute of a themed view that refers to a resource: its name, resource id and type. */
public final class AttrValue {
    public final String name;
    public final int resId;
    public final ResType type;

    public AttrValue(String name, int resId, ResType type) {
        this.name = name;
        this.resId = resId;
        this.type = type;
    }
}
