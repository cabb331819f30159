/*
 * A restart lambda that calls SliderKt.SliderWithSteps again with the arguments it captured. The
 * composer comes from the call, and changedArg is ignored.
 */
package unnamed;
import androidx.compose.runtime.Composer;

public final class ScreenContent implements Function2 {
   public final float value;
   public final Function1 onChange;
   public final Chainable modifier;
   public final boolean enabled;
   public final ColorSet10 colors;
   public final InteractionSource interactionSource;
   public final int startDrawn;
   public final Effect content;
   public final Effect mark;
   public final SliderRange tickFractions;
   public final int changed;
   public final int defaults;

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      // The captured changed flags get bit 1 set before updateChangedFlags adjusts them for the
      // new call; defaults are adjusted without it.
      int changedFlags = CursorUtil.updateChangedFlags(this.changed | 1);
      int defaultFlags = CursorUtil.updateChangedFlags(this.defaults);
      SliderKt.SliderWithSteps(this.value, this.onChange, this.modifier, this.enabled, this.colors, this.interactionSource, this.startDrawn, this.content, this.mark, this.tickFractions, (Composer)composer, changedFlags, defaultFlags);
      return Unit.INSTANCE;
   }

   public ScreenContent(float value, Function1 onChange, Chainable modifier, boolean enabled, ColorSet10 colors, InteractionSource interactionSource, int startDrawn, Effect content, Effect mark, SliderRange tickFractions, int changed, int defaults) {
      this.value = value;
      this.onChange = onChange;
      this.modifier = modifier;
      this.enabled = enabled;
      this.colors = colors;
      this.interactionSource = interactionSource;
      this.startDrawn = startDrawn;
      this.content = content;
      this.mark = mark;
      this.tickFractions = tickFractions;
      this.changed = changed;
      this.defaults = defaults;
   }
}
