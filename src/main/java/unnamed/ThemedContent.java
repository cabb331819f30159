/*
 * Adapts a composable lambda to a Function2 of composer and change flags. invoke either skips its
 * whole group or calls content with change flags of 0.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The outer composable of a dialog's Compose content (BrowserPage.showRulesDialog): it composes
 * content, the inner composable lambda. kind 1 is the only kind the program uses. The app theme
 * the original put around the content is not in the tree, so the content gets the default theme.
 */
public final class ThemedContent implements Function2<Composer, Integer, Unit> {
    public final Function2 content;
    public final int kind;

    public ThemedContent(Function2 content, int kind, byte marker) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // When the low two bits of changed are 2 and the composer allows skipping, the group is
        // skipped and content is not called at all.
        if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        this.content.invoke(composer, Integer.valueOf(0));
        return Unit.INSTANCE;
    }
}
