/*
 * Maps a float through the provider's valueMapper and records whether the result is above or below
 * zero in two states before returning it. A result of exactly 0 sets both states false. NaN input
 * returns 0 without calling the mapper or touching either state.
 */
package unnamed;

public final class ValueStateUpdater implements ValueTransformer {
    public final ColorFilterProvider provider;

    public ValueStateUpdater(ColorFilterProvider provider) {
        this.provider = provider;
    }

    @Override
    public final float transform(float f) {
        if (Float.isNaN(f)) {
            return 0.0f;
        }
        ColorFilterProvider colorFilterProvider = this.provider;
        float floatValue = ((Number) ((Function1) colorFilterProvider.valueMapper).invoke(Float.valueOf(f))).floatValue();
        ((MutableState) colorFilterProvider.positiveState).setValue(Boolean.valueOf(floatValue > 0.0f));
        ((MutableState) colorFilterProvider.negativeState).setValue(Boolean.valueOf(floatValue < 0.0f));
        return floatValue;
    }
}
