package unnamed;

public final class LazyLongSupplier implements je1 {
    public final int kind;
    public final ey3 lazy;

    public LazyLongSupplier(ey3 lazyValue, int i) {
        this.kind = i;
        this.lazy = lazyValue;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        ey3 lazyValue = this.lazy;
        switch (i) {
            case 0:
                {
                    long packed = ((dq2) lazyValue.getValue()).a;
                    return new dq2(packed);
                }
            default:
                {
                    xe constant = ao3.a;
                    long packed = ((dq2) lazyValue.getValue()).a;
                    return new dq2(packed);
                }
        }
    }
}
