/*
 * Returns CursorUtil.resolve for the captured TabHolder each time get is called; mode is stored,
 * but every mode value leads to that same call.
 */
package unnamed;

public final class ValueProvider implements Supplier2 {
    public final int mode;
    public final TabHolder holder;

    public ValueProvider(TabHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return CursorUtil.resolve(this.holder);
            default:
                return CursorUtil.resolve(this.holder);
        }
    }
}
