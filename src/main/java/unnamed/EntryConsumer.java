/*
 * Adapts a Kotlin two-argument function to Java's BiConsumer so it can be handed to Map.forEach,
 * which passes each entry's key and value straight to the function.
 */
package unnamed;

import java.util.function.BiConsumer;

import kotlin.jvm.functions.Function2;

/** A map entry visitor (Map.forEach): kind 0 hands each key and value to a kotlin Function2. */
public final class EntryConsumer implements BiConsumer {
    public final int kind;
    public final Object target;

    public EntryConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object key, Object value) {
        ((Function2) this.target).invoke(key, value);
    }
}
