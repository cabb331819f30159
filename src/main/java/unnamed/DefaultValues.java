package unnamed;

/**
 * Shared defaults, created once when the class is first loaded.
 */
public final class DefaultValues {
    public static final DefaultValues INSTANCE = new DefaultValues();
    public static final SpringConfig DEFAULT_SPEC = CoroutineScopeUtil.springOf(0.0f, 0.0f, null, 7);
    public static final ValueHolder DEFAULT_HOLDER = new ValueHolder();
}
