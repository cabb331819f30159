/*
 * Adapts a Kotlin Function1 to DoubleUnaryOperator by boxing the input, invoking the function and
 * unboxing its Number result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.function.DoubleUnaryOperator;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final int kind;
    public final Function1 delegate;

    public DoubleFunctionAdapter(int kind, Function1 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final double applyAsDouble(double value) {
        // Both branches run the same code, so kind never changes the result. A non-Number return
        // throws ClassCastException.
        switch (kind) {
            case 0:
                return ((Number) delegate.invoke(Double.valueOf(value))).doubleValue();
            default:
                return ((Number) delegate.invoke(Double.valueOf(value))).doubleValue();
        }
    }
}
