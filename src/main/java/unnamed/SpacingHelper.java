/*
 * Extends e43 with rules that decide when to call t before a node is written. e and h write kz0
 * nodes through u and L, and g writes y42 nodes through u; each one first asks needsSpaceBefore. i
 * computes flags for r84 text and passes them to e43.i. pendingBreak is set by e and turns off
 * spacing until h clears it.
 */
package unnamed;

public class SpacingHelper extends e43 {
    public boolean pendingBreak;

    public SpacingHelper(Object first, Object second, Object third, int flags) {
        super(first, second, third, flags);
    }

    /**
     * True only for an r84 node whose B() text passes yz3.f. Null and every other node type give
     * false.
     */
    public static boolean isWhitespaceNode(vn2 node) {
        return node instanceof r84 && yz3.f(((r84) node).B());
    }

    /**
     * For a kz0, bit 4 of T.T makes it a boundary, and bit 1 with bit 4 clear makes it not one.
     * With both bits clear, an hs0 parent decides true. Otherwise the first of up to 5 nodes
     * reached from K() through o() that has bit 4 or lacks bit 1 decides true. Non-kz0 nodes are
     * never boundaries.
     */
    public boolean isBoundary(vn2 node) {
        if (node != null && node instanceof kz0) {
            kz0 element = (kz0) node;
            int i = element.T.T;
            if ((i & 4) != 0) {
                return true;
            }
            if ((i & 1) == 0) {
                if (!(element.Q instanceof hs0)) {
                    kz0 ancestor = element.K();
                    for (int i2 = 0; i2 < 5 && ancestor != null; ancestor = ancestor.o(), i2++) {
                        int i3 = ancestor.T.T;
                        if ((i3 & 4) != 0) {
                            return true;
                        }
                        if ((i3 & 1) == 0) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Gives false for null, for the R node, for a whitespace node and while pendingBreak holds.
     * Gives true for a boundary, or when the previous sibling that is not whitespace is a
     * boundary. Otherwise the parent must be a boundary without option 8 and must have a non-r84
     * node among its first 5 children.
     */
    public boolean needsSpaceBefore(vn2 node) {
        if (node != null && node != (vn2) R && !this.pendingBreak && !isWhitespaceNode(node)) {
            if (!isBoundary(node)) {
                // Skip whitespace-only text when looking at the previous sibling
                vn2 effectivePrev;
                for (effectivePrev = node.x(); isWhitespaceNode(effectivePrev); effectivePrev = effectivePrev.x()) {}
                if (!isBoundary(effectivePrev)) {
                    kz0 parent = node.Q;
                    if (isBoundary(parent) && !parent.T.b(8)) {
                        vn2 child = parent.k();
                        for (int i = 0; i < 5 && child != null; child = child.p(), i++) {
                            if (!(child instanceof r84)) {
                                // The result depends only on effectivePrev, not on which child was
                                // found. A null previous sibling, or a non-r84 one that is a
                                // boundary or is not a kz0, gives true. If all checked children
                                // are r84, the answer is false.
                                return effectivePrev == null || !(effectivePrev instanceof r84) && (isBoundary(effectivePrev) || !(effectivePrev instanceof kz0));
                            }
                        }
                        return false;
                    }
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final void e(kz0 node, int indentLevel) {
        if (needsSpaceBefore(node)) {
            t(indentLevel);
        }
        node.u((StringUtils) S, (gs0) T);
        if (node.T.b(64)) {
            this.pendingBreak = true;
        }
    }

    @Override
    public final void g(y42 node, int indentLevel) {
        if (needsSpaceBefore(node)) {
            t(indentLevel);
        }
        node.u((StringUtils) S, (gs0) T);
    }

    @Override
    public final void h(kz0 node, int indentLevel) {
        vn2 firstChild;
        for (firstChild = node.k(); isWhitespaceNode(firstChild); firstChild = firstChild.p()) {}
        if (needsSpaceBefore(firstChild)) {
            t(indentLevel);
        }
        node.L((StringUtils) S, (gs0) T);
        // After a kz0 with option 64 is written, pendingBreak is cleared only when no ancestor
        // reached through Q has bit 0x40 in T.T. Inside a nested one, the flag stays set until the
        // outermost such node passes through h.
        if (this.pendingBreak && node.T.b(64)) {
            while (true) {
                node = node.Q;
                if (node == null) {
                    break;
                }
                if ((node.T.T & 0x40) != 0) {
                    return;
                }
            }
            this.pendingBreak = false;
        }
    }

    @Override
    public final void i(r84 node, int indentLevel, int sectionKind) {
        // flags stays 0 while pendingBreak holds and t is not called. Otherwise flags starts at 4
        // and gains 8 and 0x10 only under a boundary parent.
        int flags = 0;
        if (!this.pendingBreak) {
            boolean parentIsBoundary = isBoundary(node.Q);
            flags = 4;
            if (parentIsBoundary) {
                vn2 previousSibling = node.x();
                vn2 nextSibling = node.p();
                // 8 is added when the previous sibling is absent, or is a non-r84 node that needs
                // space and is not a non-boundary kz0. For example, text alone under a boundary
                // parent, with no siblings, gets 4, then 12 here, then 28 in the branch that
                // follows.
                if ((!(previousSibling instanceof kz0) || isBoundary(previousSibling)) && (previousSibling == null || !(previousSibling instanceof r84) && needsSpaceBefore(previousSibling))) {
                    flags = 12;
                }
                if (nextSibling != null && (nextSibling instanceof r84 || !needsSpaceBefore(nextSibling))) {
                    for (; isWhitespaceNode(nextSibling); nextSibling = nextSibling.p()) {}
                    if (nextSibling instanceof r84 && yz3.i(((y42) nextSibling).B().codePointAt(0))) {
                        flags |= 0x10;
                    }
                } else {
                    flags |= 0x10;
                }
            }
            if (!yz3.f(node.B()) && isBoundary(node.Q) && needsSpaceBefore(node)) {
                t(sectionKind);
            }
        }
        // The computed flags take the place of indentLevel as the second argument to e43.i.
        super.i(node, flags, sectionKind);
    }
}
