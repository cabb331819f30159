/*
 * Picks the main coroutine dispatcher once, at class load, from the kotlinx.coroutines.main.delay
 * system property.
 */
package unnamed;

public abstract class MainDispatchers {
    static {

        jp0 context;
        int configValue = a54.a;

        String delayProp = null;
        try {
            delayProp = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }

        // Unless the property reads "true" in any letter case, kotlinx.coroutines.b.Z is used; a
        // SecurityException counts as unset. na2.a is used only when the property is true and
        // na2.a is non-null.
        if (delayProp != null ? !Boolean.parseBoolean(delayProp) : true) {
            context = kotlinx.coroutines.b.Z;
        } else {
            do0 defaultDispatcher = qr0.a;

            bj1 candidate = na2.a;
            context = candidate;
            bj1 immediate = candidate.V;
            if (context == null) {
                context = kotlinx.coroutines.b.Z;
            }
        }
        mainDispatcher = context;
    }

    public static final jp0 mainDispatcher;
}
