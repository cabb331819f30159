package unnamed;

public abstract class Defaults {
    /**
     * A composition local whose default is computed from the composition (Compose's
     * compositionLocalWithComputedDefaultOf; MultiFunction 13 builds the overscroll default).
     * Created once when the class initializes and shared by every caller.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal defaultInstance = androidx.compose.runtime.CompositionLocalKt.compositionLocalWithComputedDefaultOf(new MultiFunction(13));

    /** The same shared default instance, under the name AppProvider kind 14 returns. */
    public static final androidx.compose.runtime.ProvidableCompositionLocal NONE = defaultInstance;
}
