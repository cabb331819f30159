/*
 * Captures the arguments of one composable call so the Compose runtime can run it again. invoke
 * takes the Composer and an Integer, then passes every stored value and the adjusted change flags
 * to c7.c when kind is 0, or to bx1.a for any other kind. The Unit it returns is the fixed result
 * of a restart lambda.
 */
package unnamed;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ContentRenderer implements Function2 {

    public final int kind;
    public final Function0 content;
    public final me0 scope;
    public final xf2 textStyle;
    public final Function2 leading;
    public final Function2 trailing;
    public final Function2 supporting;
    public final vq3 colors;
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;
    public final long disabledColor;
    public final float elevation;
    public final tq0 shape;
    /**
     * changed and changed1 hold the caller's original $changed bit sets. invoke reuses them on
     * each run instead of working them out again.
     */
    public final int changed;
    public final int changed1;

    public ContentRenderer(Function0 function2, me0 outlinedCardColors, xf2 view, Function2 function22, Function2 function23, Function2 function24, vq3 cardElevation, long j, long j2, long j3, long j4, float f, tq0 cardShape, int i, int i2, int i3) {
        this.kind = i3;
        this.content = function2;
        this.scope = outlinedCardColors;
        this.textStyle = view;
        this.leading = function22;
        this.trailing = function23;
        this.supporting = function24;
        this.colors = cardElevation;
        this.backgroundColor = j;
        this.contentColor = j2;
        this.borderColor = j3;
        this.disabledColor = j4;
        this.elevation = f;
        this.shape = cardShape;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Both branches first check that the second argument is a non-null Integer, which throws
        // otherwise, and then ignore its value.
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                // Setting bit 0, the force bit that shouldExecute reads, makes the restarted call
                // run its body even when no parameter changed. updateChangedFlags then normalises
                // the bits.
                int iL0 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int iL02 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                c7.c(this.content, this.scope, this.textStyle, this.leading, this.trailing, this.supporting, this.colors, this.backgroundColor, this.contentColor, this.borderColor, this.disabledColor, this.elevation, this.shape, composer, iL0, iL02);
                break;
            default:
                ((Integer) obj2).getClass();
                int iL03 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Unlike kind 0, this branch passes the second flag word through unchanged instead
                // of through updateChangedFlags.
                bx1.a(this.content, this.scope, this.textStyle, this.leading, this.trailing, this.supporting, this.colors, this.backgroundColor, this.contentColor, this.borderColor, this.disabledColor, this.elevation, this.shape, composer, iL03, this.changed1);
                break;
        }
        return Unit.INSTANCE;
    }
}
