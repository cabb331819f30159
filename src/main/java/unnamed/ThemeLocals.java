/*
 * Holds one static composition key whose default factory returns null, so a read with no provider
 * above it sees null. The private constructor blocks instances.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The composition local of the program's saveable-state copy (the role of Compose's
 * LocalSaveableStateRegistry in CommonUtils.ThemedContent): ThemedContent reads the parent
 * registry from current and provides its own MemoizedProvider under it. Nothing is provided by
 * default (null).
 */
public final class ThemeLocals {
    public static final CompositionKey current = new CompositionKey(new Function0() {
        @Override
        public Object invoke() {
            return null;
        }
    });

    private ThemeLocals() {
    }
}
