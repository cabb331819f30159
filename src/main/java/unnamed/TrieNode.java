/*
 * Wraps a Compose runtime trie node. remove hands back this same wrapper when the inner remove
 * returns the identical node, so == tells a caller that nothing was removed; a changed node gets a
 * new wrapper, and a null result, an emptied node, stays null.
 */
package unnamed;

/**
 * A node of a persistent hash map's trie (Compose runtime's copy of kotlinx.collections.immutable
 * TrieNode): remove gives the node without key, the same node when key is absent, null when empty.
 */
public final class TrieNode {
    public final androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode node;

    public TrieNode(androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode node) {
        this.node = node;
    }

    public TrieNode remove(int keyHash, Object key, int shift) {
        androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode result = this.node.remove(keyHash, key, shift);
        if (result == null) {
            return null;
        }
        return result == this.node ? this : new TrieNode(result);
    }
}
