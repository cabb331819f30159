/*
 * A function reference named min on CursorUtil, usable as a two-argument function object; invoke
 * returns Math.min of both arguments, for example 3 for 7 and 3.
 */
package unnamed;

public final class MinFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    public static final MinFunction INSTANCE = new MinFunction(2, CursorUtil.class, "min", "min(II)I", 1);

    public MinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Any Number is accepted and truncated by intValue, so 2.9 becomes 2 before the
        // comparison.
        int firstValue = ((Number) first).intValue();
        int secondValue = ((Number) second).intValue();
        return Math.min(firstValue, secondValue);
    }
}
