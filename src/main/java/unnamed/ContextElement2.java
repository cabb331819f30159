/*
 * A single context element stored under the fixed KEY, wrapping one ContextValue. Lookup, removal
 * and combining are delegated to CompatUtils helpers with this element as the receiver. fold
 * applies function2 once, to the initial value and this element.
 */
package unnamed;

public final class ContextElement2 implements ContextElement {
    public static final IntBoxer KEY = new IntBoxer(24);
    public final ContextValue element;

    public ContextElement2(ContextValue value) {
        this.element = value;
    }

    @Override
    public final ContextElement minusKey(ContextKey contextKey) {
        return CompatUtils.findByKey(this, contextKey);
    }

    @Override
    public final Object fold(Function2 function2, Object obj) {
        return function2.invoke(obj, this);
    }

    @Override
    public final CoroutineContextElement get(ContextKey key) {
        return CompatUtils.filterByKey(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContextElement plus(CoroutineContextElement right) {
        return CompatUtils.combineWithNonEmpty(this, right);
    }
}
