/*
 * Acts as a composable lambda that re-invokes one of two composables with arguments captured at
 * construction. Variant 0, built by the constructor that takes strings, calls a text-field layout.
 * Variant 1, built by the constructor that takes a modifier and styling objects, calls a
 * navigation item. Both return Unit. The shared Object fields take different roles per
 * constructor, so each cast in invoke relies on the variant set by that same constructor.
 */
package unnamed;
import androidx.compose.runtime.Composer;

public final class SuspendLambdaWrapper implements Function2 {
    /**
     * 0 selects the text-field layout. Every other value takes the default branch, the navigation
     * item.
     */
    public final int variant;
    public final Object primary;
    public final Object secondary;
    public final Object content;
    public final Object extra;
    public final Supplier2 supplier;
    public final boolean flag;
    /**
     * Holds an Effect in variant 1 and a Function1 in variant 0, both stored under the common type
     * AnyFunction.
     */
    public final AnyFunction callback;
    public final Object trailing;
    public final int changedFlags;
    public final int defaultFlags;

    public SuspendLambdaWrapper(Supplier2 supplier, Chainable modifier, boolean flag, ScrollAnimator2 animator, ControlColors colors, ControlElevation elevation, ContentPadding padding, Effect effect, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.supplier = supplier;
        this.primary = modifier;
        this.flag = flag;
        this.secondary = animator;
        this.extra = colors;
        this.content = elevation;
        this.trailing = padding;
        this.callback = effect;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public SuspendLambdaWrapper(String text, String label, Function2 content, String hint, Supplier2 supplier, boolean flag, Function1 callback, Function2 trailing, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.primary = text;
        this.secondary = label;
        this.content = content;
        this.extra = hint;
        this.supplier = supplier;
        this.flag = flag;
        this.callback = callback;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            // Listing default first does not change matching: it still covers only values other
            // than 0.
            default: {
                Chainable modifier = (Chainable) this.primary;
                ScrollAnimator2 animator = (ScrollAnimator2) this.secondary;
                ControlColors colors = (ControlColors) this.extra;
                ControlElevation elevation = (ControlElevation) this.content;
                ContentPadding padding = (ContentPadding) this.trailing;
                Effect effect = (Effect) this.callback;
                Composer composer = (Composer) composerObject;
                // Sets the lowest bit of the captured changed flags before passing them through
                // updateChangedFlags. The default flags are passed through unchanged.
                int flags = CursorUtil.updateChangedFlags(this.changedFlags | 1);
                DrawableUtils.navItem(this.supplier, modifier, this.flag, animator, colors, elevation, padding, effect, composer, flags, this.defaultFlags);
                break;
            }
            case 0: {
                String text = (String) this.primary;
                String label = (String) this.secondary;
                Function2 content = (Function2) this.content;
                String hint = (String) this.extra;
                Function1 callback = (Function1) this.callback;
                Function2 trailing = (Function2) this.trailing;
                Composer composer = (Composer) composerObject;
                // The same flag handling as the other branch, so both composables receive flags
                // derived the same way.
                int flags = CursorUtil.updateChangedFlags(this.changedFlags | 1);
                ComposeUtils.ComposeTextFieldLayout(text, label, content, hint, this.supplier, this.flag, callback, trailing, composer, flags, this.defaultFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
