/*
 * Shared defaults created once at class load. instance and current are aliases of INSTANCE, which
 * must stay declared first or they would read null.
 */
package unnamed;

import androidx.compose.animation.core.SpringSpec;

public final class DefaultValues {
    public static final DefaultValues INSTANCE = new DefaultValues();
    public static final DefaultValues instance = INSTANCE;
    public static final DefaultValues current = INSTANCE;
    public static final SpringSpec DEFAULT_SPEC = CoroutineScopeUtil.springOf(0.0f, 0.0f, null, 7);
    public static final ValueHolder DEFAULT_HOLDER = new ValueHolder();
}
