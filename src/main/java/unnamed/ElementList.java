package unnamed;

/**
 * A node of an HTML tree (jsoup's Node) as a NodeListener visits it.
 */
public interface ElementList {
}
