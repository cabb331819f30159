package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final int kind;
    public final le1 delegate;

    public DoubleFunctionAdapter(int kind, le1 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final double applyAsDouble(double value) {
        // Both branches box the value, pass it to delegate.h and unbox the result, so kind never
        // changes the outcome.
        switch (kind) {
            case 0:
                // The delegate must return a Number, or the cast throws ClassCastException.
                return ((Number) delegate.h(Double.valueOf(value))).doubleValue();
            default:
                return ((Number) delegate.h(Double.valueOf(value))).doubleValue();
        }
    }
}
