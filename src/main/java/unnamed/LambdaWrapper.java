/*
 * Wraps one of two targets behind a two-argument callback, and the constructor used picks the
 * behaviour: a composable body that draws a switch wired to a remembered callback, or a draw step
 * that paints a circular thumb. The checked flag feeds both paths, and invoke always returns Unit.
 */
package unnamed;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class LambdaWrapper implements BiCallback {
    /**
     * Set to 0 by the UnaryCallback constructor and 1 by the ColorSet10 one; it selects the invoke
     * branch.
     */
    public final int variant;
    public final Object target;
    public final boolean checked;

    public LambdaWrapper(UnaryCallback callback, boolean checked) {
        this.variant = 0;
        this.checked = checked;
        this.target = callback;
    }

    public LambdaWrapper(ColorSet10 colorSet10, boolean checked) {
        this.variant = 1;
        this.target = colorSet10;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        boolean z = this.checked;
        Object obj3 = this.target;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                UnaryCallback function1 = (UnaryCallback) obj3;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low two bits of the Integer argument set the first argument: for 2 it is
                // false, for 0, 1 or 3 it is true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    float padding = 0;
                    UiModifier modifierCreatePadding = TypefaceCallback.createPadding(ModifierFactory.Default, 0.0f, padding, 0.0f, padding, 5);
                    boolean zChanged = composer.changed(function1);
                    Object object = composer.rememberedValue();
                    // The CallbackLambda is rebuilt only when function1 changed or nothing was
                    // remembered yet, so later calls reuse one instance.
                    if (zChanged || object == ComposerConstants.Empty) {
                        object = new CallbackLambda(1, function1);
                        composer.updateRememberedValue(object);
                    }
                    SwitchLayout.drawSwitch(z, (UnaryCallback) object, modifierCreatePadding, false, null, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                ColorSet10 colorSet10 = (ColorSet10) obj3;
                DrawHelper drawHelper = (DrawHelper) obj;
                PackedOffset packedOffset = (PackedOffset) obj2;
                SwitchStyle switchStyle = SwitchStyle.Default;
                // The colour follows the checked state, and the radius is half the thumb diameter
                // converted to pixels, centred at the packed offset.
                long color = colorSet10.select(z, true);
                float thumbDiameter = SwitchStyle.thumbDiameter;
                long center = packedOffset.packedValue;
                DrawHelper.drawCircle(drawHelper, color, drawHelper.dpToPx(thumbDiameter) / 2.0f, center, 120);
                break;
        }
        return unit;
    }
}
