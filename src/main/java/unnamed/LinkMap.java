/*
 * Wraps a Compose runtime persistent hash map so callers can read and put through one small type;
 * every put returns a new LinkMap and leaves the old one as it was.
 */
package unnamed;

/**
 * A persistent hash map (Compose runtime's copy of kotlinx.collections.immutable PersistentHashMap)
 * of an ordered set's elements to their Links: put gives a new map, root is its trie and size its
 * entry count.
 */
public final class LinkMap {
    public static final LinkMap EMPTY = new LinkMap(androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap.Companion.emptyOf$runtime_release());

    public final androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap map;
    public final TrieNode root;
    public final int size;

    /**
     * Each wrap builds a fresh TrieNode around the map's node and caches its size, so root and
     * size always match map.
     */
    public LinkMap(androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap map) {
        this.map = map;
        this.root = new TrieNode(map.getNode$runtime_release());
        this.size = map.getSize();
    }

    /**
     * Rebuilds the persistent map from a trie node and its entry count, for callers that hold
     * those rather than a map.
     */
    public LinkMap(TrieNode root, int size) {
        this(new androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap(root.node, size));
    }

    public Object get(Object key) {
        return ((java.util.Map) this.map).get(key);
    }

    public LinkMap put(Object key, Object value) {
        return new LinkMap(this.map.put(key, value));
    }
}
