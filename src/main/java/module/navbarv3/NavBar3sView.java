/*
 * A Compose-backed view whose content is a single LoadingIndicator. Content forwards to a, which
 * wraps the call in a restart group so Compose can skip it or re-run it on its own.
 */
package module.navbarv3;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.platform.AbstractComposeView;

import unnamed.CommonUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScope;
import unnamed.SwitchLambda2;

public final class NavBar3sView extends AbstractComposeView {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    protected NavBar3sView() {
        super(null);
    }

    @Override
    public final void Content(Composer composer, int changed) {
        a(composer, changed);
    }

    public final void a(Composer composer, int i) {
        composer.startRestartGroup(-1722282248);
        int i3 = i & 1;
        // Bit 0 of the changed flags forces execution: the indicator is drawn when it is set or
        // when the composer cannot skip; otherwise the group is skipped.
        if (composer.shouldExecute(i3 != 0, i3)) {
            CommonUtils.LoadingIndicator(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope b = composer.endRestartGroup();
        // A non-null scope means the group can be recomposed; a SwitchLambda2 built from this view
        // and the same flags is registered to run then.
        if (b != null) {
            b.updateScope(new SwitchLambda2(this, i, 16));
        }
    }
}
