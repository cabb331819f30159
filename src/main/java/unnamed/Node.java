/*
 * The base of a document tree in which each node knows its parent Element and caches its position
 * among that parent's children. The parent's child list carries an enabled flag meaning the cached
 * indices are current: getSiblingIndex renumbers all children when the flag is false, and
 * removeChild clears it. Sibling navigation, replaceWith and doClone read positions through
 * getSiblingIndex. Attribute lookup, URL resolution, copying and HTML output are built on the
 * abstract accessors that subclasses supply.
 */
package unnamed;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

public abstract class Node implements Cloneable {
    public static final List EMPTY_NODES = Collections.EMPTY_LIST;
    public Element parentNode;
    public int siblingIndex;

    /**
     * Renumbering is lazy and covers all children in one pass, so the first call after a removal
     * walks the whole list and later calls cost nothing extra. A node without a parent returns its
     * last stored index.
     */
    public final int getSiblingIndex() {
        Element element = this.parentNode;
        if (element != null) {
            TrackedArrayList trackedArrayList = element.childNodeList;
            if (!trackedArrayList.enabled) {
                int size = trackedArrayList.size();
                for (int i = 0; i < size; i++) {
                    ((Node) element.childNodeList.get(i)).siblingIndex = i;
                }
                element.childNodeList.enabled = true;
            }
        }
        return this.siblingIndex;
    }

    /**
     * Control characters are stripped from both the base and the value before parsing. With a
     * usable base the value is resolved against it; if that resolution fails, the raw value is
     * returned only when StringUtil.VALID_URI finds a match in it. A missing key, or a node
     * without attributes, gives an empty string.
     */
    public String absUrl(String attributeKey) {
        Validate.notEmpty(attributeKey);
        if (hasAttributes() && attributes().indexOfKey(attributeKey) != -1) {
            String baseUri = baseUri();
            String relUrl = attributes().get(attributeKey);
            Pattern pattern = StringUtil.CONTROL_CHARS;
            String trimmedBase = pattern.matcher(baseUri).replaceAll("");
            String trimmedRel = pattern.matcher(relUrl).replaceAll("");
            URL baseUrl;
            try {
                baseUrl = new URL(trimmedBase);
            } catch (MalformedURLException e) {
                // The base is unusable, so the value only counts if it is absolute itself.
                try {
                    return new URL(trimmedRel).toExternalForm();
                } catch (MalformedURLException e2) {
                    return StringUtil.VALID_URI.matcher(trimmedRel).find() ? trimmedRel : "";
                }
            }
            try {
                return StringUtil.resolve(baseUrl, trimmedRel).toExternalForm();
            } catch (MalformedURLException e) {
                return StringUtil.VALID_URI.matcher(trimmedRel).find() ? trimmedRel : "";
            }
        }
        return "";
    }

    /**
     * A stored value wins, and an abs: prefix triggers resolution only when that value is empty.
     * For example, attr("abs:href") first reads the literal key abs:href and, finding nothing,
     * returns absUrl("href").
     */
    public String attr(String attributeKey) {
        Validate.notNull(attributeKey);
        if (hasAttributes()) {
            String value = attributes().get(attributeKey);
            if (value.length() > 0) {
                return value;
            }
            if (attributeKey.startsWith("abs:")) {
                return absUrl(attributeKey.substring(4));
            }
        }
        return "";
    }

    @Override // java.lang.Object
    public Object clone() {
        return deepCopy();
    }

    public final Node childNode(int i) {
        return (Node) childNodesInternal().get(i);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj;
    }

    /**
     * Returns an unmodifiable copy, so later tree changes do not show in it and callers cannot
     * change the tree through it. Nodes without children share EMPTY_NODES.
     */
    public final List childNodes() {
        if (childNodeSize() == 0) {
            return EMPTY_NODES;
        }
        List childNodes = childNodesInternal();
        ArrayList arrayList = new ArrayList(childNodes.size());
        arrayList.addAll(childNodes);
        return Collections.unmodifiableList(arrayList);
    }

    /**
     * Copies breadth-first with a queue instead of recursion. Each dequeued copy has its child
     * entries replaced by copies whose parent is that copy, and those copies are queued in turn.
     */
    public Node deepCopy() {
        Node doClone = doClone(null);
        LinkedList linkedList = new LinkedList();
        linkedList.add(doClone);
        while (!linkedList.isEmpty()) {
            Node node = (Node) linkedList.remove();
            int childNodeSize = node.childNodeSize();
            for (int i = 0; i < childNodeSize; i++) {
                List childNodesInternal = node.childNodesInternal();
                Node doClone2 = ((Node) childNodesInternal.get(i)).doClone(node);
                childNodesInternal.set(i, doClone2);
                linkedList.add(doClone2);
            }
        }
        return doClone;
    }

    /**
     * Copies of children keep the original's sibling index. A copy with no parent takes index 0
     * and, unless it is a Document, is placed in a new Document that repeats the owner's tag name,
     * base URI, location, cloned attributes and cloned settings, so outerHtml on the copy uses the
     * same settings.
     */
    public Node doClone(Node node) {
        Node node2;
        try {
            node2 = (Node) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
        node2.parentNode = (Element) node;
        node2.siblingIndex = node == null ? 0 : getSiblingIndex();
        if (node == null && !(this instanceof Document)) {
            Document document = ownerDocument();
            if (document != null) {
                Document document2 = new Document(document.tag.name, document.baseUri(), document.location);
                Attributes attributes = document.attributes;
                if (attributes != null) {
                    document2.attributes = attributes.clone();
                }
                document2.settings = document.settings.clone();
                node2.parentNode = document2;
                ((ArrayList) document2.childNodesInternal()).add(node2);
            }
        }
        return node2;
    }

    public final Node firstChild() {
        if (childNodeSize() == 0) {
            return null;
        }
        return (Node) childNodesInternal().get(0);
    }

    public final boolean hasAttr(String attributeKey) {
        Validate.notNull(attributeKey);
        if (!hasAttributes()) {
            return false;
        }
        // For abs: keys, this returns true when the base key exists and resolves to a non-empty
        // URL; otherwise the literal key, prefix included, is checked.
        if (attributeKey.startsWith("abs:")) {
            String key = attributeKey.substring(4);
            if (attributes().indexOfKey(key) != -1 && !absUrl(key).isEmpty()) {
                return true;
            }
        }
        return attributes().indexOfKey(attributeKey) != -1;
    }

    public final boolean nameIs(String name) {
        return nodeName().equals(name);
    }

    public final Element nextElementSibling() {
        Node node = this;
        do {
            node = node.nextSibling();
            if (node == null) {
                return null;
            }
        } while (!(node instanceof Element));
        return (Element) node;
    }

    public final Node nextSibling() {
        Element element = this.parentNode;
        if (element == null) {
            return null;
        }
        List childNodesInternal = element.childNodesInternal();
        int i = getSiblingIndex() + 1;
        if (childNodesInternal.size() > i) {
            return (Node) childNodesInternal.get(i);
        }
        return null;
    }

    public String nodeName() {
        return nodeNameInternal();
    }

    public String outerHtml() {
        StringBuilder borrowBuilder = StringUtil.borrowBuilder();
        StringUtils wrap = StringUtils.wrap(borrowBuilder);
        Document ownerDocument = ownerDocument();
        // A detached node uses the settings of a freshly made Document.
        OutputSettings outputSettings = (ownerDocument == null ? new Document() : ownerDocument).settings;
        outputSettings.getClass();
        HtmlPrinter printer;
        if (outputSettings.prettyPrint) {
            PrettyHtmlPrinter prettyPrinter = new PrettyHtmlPrinter(this, wrap, outputSettings, 1);
            printer = prettyPrinter;
            prettyPrinter.pendingBreak = false;
            for (Node node = this; node != null; node = node.parentNode) {
                if ((node instanceof Element) && ((Element) node).tag.hasOption(64)) {
                    prettyPrinter.pendingBreak = true;
                    break;
                }
            }
        } else {
            printer = new HtmlPrinter(this, wrap, outputSettings, 1);
        }
        // The builder is borrowed from StringUtil and goes back through releaseBuilder, whose
        // result is the returned string.
        printer.traverse(this);
        return StringUtil.releaseBuilder(borrowBuilder);
    }

    @Override // java.lang.Object
    public String toString() {
        return outerHtml();
    }

    public final Document ownerDocument() {
        for (Node node = this; node != null; node = node.parentNode) {
            if (node instanceof Document) {
                return (Document) node;
            }
        }
        return null;
    }

    public final Node previousSibling() {
        if (this.parentNode == null) {
            return null;
        }
        // getSiblingIndex runs first so that the cached index is current before siblingIndex - 1
        // is read.
        if (getSiblingIndex() > 0) {
            List childNodesInternal = this.parentNode.childNodesInternal();
            return (Node) childNodesInternal.get(this.siblingIndex - 1);
        }
        return null;
    }

    public void removeChild(Node node) {
        // Removes by cached index when indices are current and by identity otherwise. In both
        // cases the flag is cleared, so the remaining children are renumbered on the next
        // getSiblingIndex.
        Validate.isTrue(node.parentNode == this);
        Element element = (Element) this;
        if (element.childNodeList.enabled) {
            childNodesInternal().remove(node.siblingIndex);
        } else {
            childNodesInternal().remove(node);
        }
        element.childNodeList.enabled = false;
        node.parentNode = null;
    }

    /**
     * A node with no parent borrows in's parent, and validation fails if neither has one. in is
     * first detached from its old parent, which clears that parent's index flag, so
     * getSiblingIndex then gives this node's position after the removal. For example, with
     * children [in, this], in is removed, this moves to index 0, and in takes that slot.
     */
    public final void replaceWith(Element in) {
        Validate.notNull(in);
        if (this.parentNode == null) {
            this.parentNode = in.parentNode;
        }
        Validate.notNull(this.parentNode);
        Element element = this.parentNode;
        Validate.isTrue(this.parentNode == element);
        if (this == in) {
            return;
        }
        Node oldParent = in.parentNode;
        if (oldParent != null) {
            oldParent.removeChild(in);
        }
        int i = getSiblingIndex();
        element.childNodesInternal().set(i, in);
        in.parentNode = element;
        in.siblingIndex = i;
        this.parentNode = null;
    }

    public abstract Attributes attributes();

    public abstract String baseUri();

    public abstract int childNodeSize();

    public abstract List childNodesInternal();

    public abstract boolean hasAttributes();

    public abstract String nodeNameInternal();

    public abstract String normalName();

    public abstract void outerHtmlHead(StringUtils accum, OutputSettings outputSettings);

    public abstract Element asElement();
}
