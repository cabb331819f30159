/*
 * Eases an input fraction by passing it to MathUtils.lerp with bounds 0.4 and 1.0.
 */
package unnamed;

public final class FractionEasing extends BaseInterpolator {
    @Override
    public final float transform(float f) {
        return MathUtils.lerp(0.4f, 1.0f, f);
    }

    public FractionEasing(int i) {
        super(i);
    }
}
