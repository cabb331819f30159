package unnamed;

/** The attributes of a node of the copied HTML tree: jsoup's Attributes (org.jsoup.nodes). */
public class AttributeMap extends org.jsoup.nodes.Attributes {
}
