package unnamed;

public final class ValueSetter implements c91 {
    public final int kind;
    public final b63 state;

    public ValueSetter(b63 b63Var, int i) {
        this.kind = i;
        this.state = b63Var;
    }

    @Override
    public final Object j(Object obj, qj0 continuation) {
        // Both kinds store the value and return unit. The continuation is not used.
        switch (this.kind) {
            case 0:
                this.state.setValue(obj);
                return ci4.a;
            default:
                this.state.setValue(obj);
                return ci4.a;
        }
    }
}
