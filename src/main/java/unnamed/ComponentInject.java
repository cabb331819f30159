/*
 * Defers a Koin lookup for inject(): when invoked, it fetches the AccountStore bound in the global
 * Koin context. The switch has only a default branch, so every kind performs the same lookup.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

import org.koin.core.context.GlobalContext;

/**
 * A Koin `by inject()` initializer of a program component (kind picks the class it injects;
 * component is the KoinComponent asking). Kind 1: the saved-login store (AccountStore), as the
 * password fill panel (ColorFilterProvider.lazyData) injects it.
 */
public final class ComponentInject implements Function0 {
    public final int kind;
    public final Object component;

    public ComponentInject(int kind, Object component) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            default:
                // No qualifier and no parameters are passed, and GlobalContext.get throws if Koin
                // has not been started.
                return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(AccountStore.class), null, null);
        }
    }
}
