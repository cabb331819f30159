/*
 * Reaches Compose overscroll members that Java cannot call by name, using reflection for both. It
 * reads the glow colour through the mangled getter and builds an edge-effect overscroll through a
 * constructor that may not be public.
 */
package unnamed;

import androidx.compose.foundation.OverscrollConfiguration;

/**
 * Overscroll parts Java cannot reach directly (Compose compiles them under value-class names).
 * The glow colour (a packed Compose Color) of an OverscrollConfiguration: Compose compiles its
 * getter under a name Java cannot call, so it is read reflectively.
 */
public final class OverscrollColors {
    private OverscrollColors() {
    }

    public static long glowColor(OverscrollConfiguration configuration) {
        try {
            // The getter returns a boxed Long, which is unboxed here; an exception thrown inside
            // the getter arrives as an InvocationTargetException and is wrapped as well.
            return ((Long) OverscrollConfiguration.class.getMethod("getGlowColor-0d7_KjU").invoke(configuration)).longValue();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new AndroidEdgeEffectOverscrollEffect(context, density, the glow colour, the draw padding of configuration). */
    public static androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect newEffect(android.content.Context context,
            androidx.compose.ui.unit.Density density, OverscrollConfiguration configuration) {
        try {
            // The parameter list must match exactly, ending with the DefaultConstructorMarker of
            // the Kotlin-generated constructor; null is passed for that marker below.
            java.lang.reflect.Constructor constructor = androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect.class.getDeclaredConstructor(
                    android.content.Context.class, androidx.compose.ui.unit.Density.class, long.class,
                    androidx.compose.foundation.layout.PaddingValues.class, kotlin.jvm.internal.DefaultConstructorMarker.class);
            // setAccessible lets newInstance call the constructor even if it is not public.
            constructor.setAccessible(true);
            return (androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect) constructor.newInstance(context, density,
                    glowColor(configuration), configuration.getDrawPadding(), null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
