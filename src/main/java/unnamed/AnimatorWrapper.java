/*
 * Reports bounds by casting animatorSource to AnimatorHost and calling its computeBounds; any
 * other source type throws ClassCastException.
 */
package unnamed;

public final class AnimatorWrapper extends BuiltinSerializers {
    public final AnimatorSource animatorSource;

    public AnimatorWrapper(AnimatorSource animatorSource) {
        this.animatorSource = animatorSource;
    }

    @Override
    public final FloatRect getBounds() {
        return ((AnimatorHost) this.animatorSource).computeBounds();
    }
}
