package unnamed;

public final class IntFieldSetter implements UnaryFunction {
    public final int kind;
    public final IntHolder holder;

    public IntFieldSetter(IntHolder intHolder, int i) {
        this.kind = i;
        this.holder = intHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 2 pick the first three fields. Any other kind, including negative ones,
        // writes fourthValue.
        switch (this.kind) {
            case 0:
                // A non-Integer argument throws ClassCastException, while null is stored as null.
                this.holder.firstValue = (Integer) obj;
                break;
            case 1:
                this.holder.secondValue = (Integer) obj;
                break;
            case 2:
                this.holder.thirdValue = (Integer) obj;
                break;
            default:
                this.holder.fourthValue = (Integer) obj;
                break;
        }
        return UnitResult.INSTANCE;
    }
}
