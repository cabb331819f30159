/*
 * A node that holds its single value as a plain string until attributes are needed. a() or c()
 * replaces the string with an AttributeMap that stores it under the node's own name q().
 * getValue() reads through b(q()), so it returns the same text in either form. Copies made by i()
 * clone the map so they don't share it.
 */
package unnamed;

import java.util.List;

public abstract class LazyAttribute extends HtmlNode {
    public Object value;

    public LazyAttribute(String str) {
        TypefaceCallback.checkNotNull(str);
        this.value = str;
    }

    /** Writes this node's opening output (jsoup's outerHtmlHead): its value as it is. */
    public void bind(StringUtils out, Indent settings) {
        out.appendString(getValue());
    }

    public final String getValue() {
        return b(q());
    }

    @Override
    public final String a(String str) {
        ensureParsed();
        return super.a(str);
    }

    @Override
    public final String b(String str) {
        if (this.value instanceof AttributeMap) {
            return super.b(str);
        }
        // Before parsing, only the key equal to q() is answered from the string. Any other key
        // yields "".
        return q().equals(str) ? (String) this.value : "";
    }

    @Override
    public final AttributeMap c() {
        ensureParsed();
        return (AttributeMap) this.value;
    }

    // Replaces the plain string value with an attribute map holding it under the node name
    public final void ensureParsed() {
        Object obj = this.value;
        if (obj instanceof AttributeMap) {
            // After the first call, value stays an AttributeMap, so later calls return here.
            return;
        }
        String str = (String) obj;
        AttributeMap attributeMap = new AttributeMap();
        this.value = attributeMap;
        attributeMap.put(q(), str);
    }

    @Override
    public final String d() {
        HtmlNode parent = this.Q;
        // Takes its result from the parent Q, or "" when the node has no parent.
        return parent != null ? parent.d() : "";
    }

    @Override
    public final List j() {
        // Reports no children through the shared HtmlNode.S, and f() gives a count of 0.
        return HtmlNode.S;
    }

    @Override
    public final int f() {
        return 0;
    }

    @Override
    public final HtmlNode i(HtmlNode node) {
        LazyAttribute lazyAttribute = (LazyAttribute) super.i(node);
        Object obj = this.value;
        if (obj instanceof AttributeMap) {
            // Only a parsed map is cloned, so a later change to the copy's attributes does not
            // reach this node.
            lazyAttribute.value = ((AttributeMap) obj).clone();
        }
        return lazyAttribute;
    }

    @Override
    public final boolean m() {
        // True only after ensureParsed has replaced the string.
        return this.value instanceof AttributeMap;
    }

    @Override
    public final HtmlNode w() {
        return this.Q;
    }

    @Override
    public final String r() {
        return getValue();
    }
}
