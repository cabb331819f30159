/*
 * Pairs a scope and a key record with a two-argument factory, and keeps a bound collection that
 * starts as EmptyValue.EMPTY. Equality uses the key and then the scope, while hashing uses only
 * the key, so bindings that are equal still hash alike; the factory and binds are never compared.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import java.util.Collection;

public final class Binding {
    public final ScopeName scope;
    public final PageRecord key;
    public final Function2 factory;
    /**
     * Replaced after construction; toString casts it to both Collection and Iterable, so any value
     * stored here must be a collection.
     */
    public Object binds = EmptyValue.EMPTY;

    public Binding(ScopeName scopeName, PageRecord pageRecord, Function2 function22) {
        // getClass only forces a NullPointerException when the scope is null.
        scopeName.getClass();
        this.scope = scopeName;
        this.key = pageRecord;
        this.factory = function22;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        obj.getClass();
        Binding binding = (Binding) obj;
        if (!this.key.equals(binding.key)) {
            return false;
        }
        return StringUtils.areEqual(this.scope, binding.scope);
    }

    @Override
    public int hashCode() {
        int iHashCode = this.key.hashCode();
        this.scope.getClass();
        // The scope adds a fixed constant, so the hash depends on the key alone.
        return -1466499394 + (iHashCode * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(DefinitionKind.Singleton);
        sb.append(": '");
        sb.append(ClassNameCache.getClassName(this.key));
        sb.append('\'');
        // The scope is printed only when it differs from the root scope.
        if (!StringUtils.areEqual(this.scope, CameraManagerImpl.ROOT_SCOPE)) {
            sb.append(",scope:");
            sb.append(this.scope);
        }
        if (!((Collection) this.binds).isEmpty()) {
            sb.append(",binds:");
            // Joins every bound element with commas and no prefix or suffix; the limit of -1 means
            // nothing is cut off.
            CollectionsKt.joinTo((Iterable) this.binds, sb, ",", "", "", -1, "...", new ActionDispatcher2(13));
        }
        sb.append(']');
        return sb.toString();
    }

}
