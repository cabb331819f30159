/*
 * Wraps a callback so it can sit in a Compose modifier chain.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/**
 * A Compose modifier element that carries a callback block (CommonUtils.appendModifier chains it
 * after a modifier). Two elements are equal when their blocks are.
 */
public final class CallbackElement implements Modifier.Element {
    public final Callback block;

    public CallbackElement(Callback block) {
        this.block = block;
    }

    @Override
    public boolean equals(Object other) {
        // Uses reference equality on block, so two elements that wrap separate but identical
        // lambdas are unequal. hashCode uses identity to match this.
        return other instanceof CallbackElement && ((CallbackElement) other).block == block;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(block);
    }
}
