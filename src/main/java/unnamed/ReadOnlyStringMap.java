/*
 * Wraps a map of String keys to JsonElement values as a read-only JSON object element that also
 * implements Map. Reads, size, equality and hashing all go to the wrapped map. Lookups first check
 * the argument's type, so a key or value of the wrong type answers false or null without reaching
 * the map. Every mutating Map method throws UnsupportedOperationException, and serialization goes
 * through ReadOnlyStringMapSerializer.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

@SerializeWith(with = ReadOnlyStringMapSerializer.class)
public final class ReadOnlyStringMap extends JsonElement implements Map, StringKeyedMap {
    public static final ReadOnlyStringMapCompanion Companion = new ReadOnlyStringMapCompanion();
    /**
     * Stored as passed in, without a copy, so later changes made through another reference to it
     * show through this wrapper.
     */
    public final Map map;

    public ReadOnlyStringMap(Map map) {
        // getClass() throws NullPointerException on a null map before it is stored.
        map.getClass();
        this.map = map;
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final boolean containsKey(Object obj) {
        // A non-String key, such as the Integer 1, answers false even if the map holds the key
        // "1".
        if (!(obj instanceof String)) {
            return false;
        }
        return this.map.containsKey((String) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        // Only JsonElement values can match; anything else, including null, answers false.
        if (!(obj instanceof JsonElement)) {
            return false;
        }
        return this.map.containsValue((JsonElement) obj);
    }

    @Override
    public final Set entrySet() {
        return this.map.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        // equals is handed to CoroutineScopeUtil.equalsMap with the wrapped map and the other
        // object, while hashCode is the wrapped map's own, so the wrapper hashes like the map it
        // holds.
        return CoroutineScopeUtil.equalsMap(this.map, obj);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof String)) {
            return null;
        }
        // A null result means either a non-String key or a key with no entry, and callers cannot
        // tell the two apart from it.
        return (JsonElement) this.map.get((String) obj);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final Set keySet() {
        return this.map.keySet();
    }

    @Override
    public final String toString() {
        Iterable entrySet = this.map.entrySet();
        // Entries are joined with commas inside braces, and MultiFunction(4) formats each entry.
        return ListUtils.joinToString(entrySet, ",", "{", "}", new MultiFunction(4), 24);
    }

    @Override
    public final Collection values() {
        return this.map.values();
    }

    @Override
    public final void clear() {
        // Every mutator, this one included, throws even when the call would change nothing, such
        // as clear on an empty map.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object compute(Object obj, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfAbsent(Object obj, Function function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfPresent(Object obj, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object merge(Object obj, Object obj2, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object putIfAbsent(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object replace(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean replace(Object obj, Object obj2, Object obj3) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void replaceAll(BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
