/*
 * Gives copied tree nodes a common base: subclasses supply the name, attributes, base URI and
 * children, and this class derives attribute lookup, URL resolution, parent access and copying
 * from them. Attribute reads test m() first, so a node without attributes returns "" without
 * calling c().
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import org.jsoup.internal.StringUtil;

/**
 * A node of the program's copied HTML tree (jsoup's Node), under the copy's member names:
 * Q the parent node, S the shared empty child list; q() nodeName, a(key) absUrl, b(key) attr,
 * c() attributes, d() baseUri, j() the child nodes, f() childNodeSize, i(parent) a copy under
 * parent (doClone), m() hasAttributes, w() parent, r() nodeValue. jsoup's own Node cannot be
 * extended outside org.jsoup.nodes (its outerHtmlHead/Tail are package-private), so the copy keeps
 * this base; parsed pages use org.jsoup itself.
 */
public abstract class HtmlNode implements ElementList, Cloneable {
    /**
     * One immutable empty list shared by every node with no children.
     */
    public static final List S = Collections.emptyList();

    /**
     * Set on copies by i and returned by w.
     */
    public HtmlNode Q;

    public abstract String q();

    public abstract AttributeMap c();

    public abstract String d();

    public abstract List j();

    public abstract int f();

    public abstract boolean m();

    /** The value of attribute key ("" when absent); "abs:key" gives the absolute URL of key. */
    public String b(String key) {
        if (!m()) {
            return "";
        }
        String value = c().getIgnoreCase(key);
        // An empty value counts as absent, so an attribute present with "" may still fall through
        // to the abs: case.
        if (value.length() > 0) {
            return value;
        }
        // Example: b("abs:href") on a node without a literal "abs:href" attribute strips the
        // prefix and returns a("href"), the href resolved against d().
        return key.startsWith("abs:") ? a(key.substring(4)) : "";
    }

    /** The absolute URL of attribute key, resolved against the base URI ("" when absent). */
    public String a(String key) {
        if (!m() || !c().hasKeyIgnoreCase(key)) {
            return "";
        }
        // Relative values are joined to the base URI; absolute values come back as they are.
        return StringUtil.resolve(d(), c().getIgnoreCase(key));
    }

    /** A copy of this node with parent as its parent. */
    public HtmlNode i(HtmlNode parent) {
        try {
            // Object.clone copies fields shallowly, so the copy shares any list or map a subclass
            // holds until the subclass replaces it.
            HtmlNode copy = (HtmlNode) super.clone();
            copy.Q = parent;
            return copy;
        } catch (CloneNotSupportedException e) {
            // Not reached while the class implements Cloneable; the checked exception is wrapped
            // because clone declares it.
            throw new RuntimeException(e);
        }
    }

    public HtmlNode w() {
        return this.Q;
    }

    public String r() {
        return "";
    }
}
