/*
 * A Function0 that hands back the running Application when it is invoked.
 */
package unnamed;

import com.obtezo.bbrowser.APP;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer of AppContext's values, chosen by kind. Kind 0 gives the running Application
 * (APP sets it first thing in onCreate).
 */
public final class AppInitializer implements Function0 {
    public final int kind;
    public final Object owner;

    public AppInitializer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Reads APP.instance on each call; nothing is cached here.
        return APP.instance;
    }
}
