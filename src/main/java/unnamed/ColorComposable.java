/*
 * Runs a composable body only when the composer says it must, and otherwise skips to the end of
 * its group. When it runs, it gives the wrapped content a color from the local color scheme: the
 * primary color when selected, or the secondary color when not.
 */
package unnamed;
import androidx.compose.runtime.Composer;

public final class ColorComposable implements Function2 {
    public final Colors colors;
    public final boolean selected;
    public final Effect content;

    public ColorComposable(Colors colors, boolean selected, Effect content) {
        this.colors = colors;
        this.selected = selected;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        // The body runs when the low two bits of the changed flags differ from 2; otherwise the
        // composer may skip it and jump to the group end.
        if(composer.shouldExecute((((Number)changed).intValue() & 3) != 2, ((int)(((Number)changed).intValue() & 1)))) {
            composer.startReplaceGroup(-864293207);
            composer.endGroup(false);
            ColorScheme colorScheme = ColorPalette.localColor;
            // Choose the color before providing it. For example, selected true provides
            // colors.primary and selected false provides colors.secondary.
            BaseRecord.provide(colorScheme.provides(new ColorRef((this.selected ? this.colors.primary : this.colors.secondary))), ComposeUtils.rememberLambda(-893579015, new ComposableLambda(2, this.content), composer), composer, 56);
            composer.startReplaceGroup(-863072055);
            composer.endGroup(false);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
