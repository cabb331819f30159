/*
 * Captures the arguments of one render call so it can be run again later: g receives a composer
 * and an Integer, then replays BuiltinSerializers.render with the stored values.
 */
package unnamed;

public final class ComposableContentRenderer implements ze1 {

    public final Params style;     
    public final String name;     
    public final Chainable chainable;     
    public final boolean enabled;
    public final int flags;     
    public final int defaultFlags;
    public final int width;
    public final int height;
    public final int changed;
    
    public ComposableContentRenderer(String name, Chainable chainable, Params style, int flags, boolean enabled, int width, int height, int changed, int defaultFlags) {
        this.name = name;
        this.chainable = chainable;
        this.style = style;
        this.flags = flags;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        qf0 composer = (qf0) obj;
        ((Integer) obj2).getClass();
        // The second argument is only null-checked through getClass, and the value handed to
        // CursorUtil.updateChangedFlags always has bit 0 set, e.g. changed 4 becomes 5.
        BuiltinSerializers.render(
            name,
            chainable,
            style,
            flags,
            enabled,
            width,
            height,
            composer,
            CursorUtil.updateChangedFlags(changed | 1),
            defaultFlags
        );
        return ci4.a;
    }
}
