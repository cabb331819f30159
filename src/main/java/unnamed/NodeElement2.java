/*
 * Element that creates and updates a ScrollSemantics node from a supplier, an item counter, an
 * orientation and a reverse flag. create builds a fresh node from all four values. update always
 * copies the supplier and the counter, but flushes the node only when the orientation or the
 * reverse flag changes. A change of the reverse flag also re-runs initActions. equals and hashCode
 * use the same four values.
 */
package unnamed;

final class NodeElement2 extends StateHolder {
    public final Supplier2 a;
    public final ItemCounter b;
    public final ScrollOrientation c;
    public final boolean d;

    public NodeElement2(Supplier2 supplier2, ItemCounter itemCounter, ScrollOrientation orientation, boolean z) {
        this.a = supplier2;
        this.b = itemCounter;
        this.c = orientation;
        this.d = z;
    }

    @Override
    public final ChartFragment create() {
        return new ScrollSemantics(this.a, this.b, this.c, this.d);
    }

    @Override
    public final void update(ChartFragment chartFragment) {
        ScrollSemantics scrollSemantics = (ScrollSemantics) chartFragment;
        scrollSemantics.stateProvider = this.a;
        scrollSemantics.itemCountHolder = this.b;
        ScrollOrientation currentOrientation = scrollSemantics.orientation;
        ScrollOrientation newOrientation = this.c;
        // A change of orientation alone flushes once; a change of both orientation and the reverse
        // flag flushes twice.
        if (currentOrientation != newOrientation) {
            scrollSemantics.orientation = newOrientation;
            CommonUtils.flush(scrollSemantics);
        }
        boolean z2 = scrollSemantics.reverseLayout;
        boolean z3 = this.d;
        // An unchanged reverse flag returns early, which skips initActions and the second flush.
        if (z2 == z3) {
            return;
        }
        scrollSemantics.reverseLayout = z3;
        scrollSemantics.initActions();
        CommonUtils.flush(scrollSemantics);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NodeElement2) {
            NodeElement2 nodeElement2 = (NodeElement2) obj;
            // The supplier is compared by identity and the counter through areEqual, so two
            // distinct but equal suppliers make the elements unequal.
            if (this.a == nodeElement2.a && StringUtils.areEqual(this.b, nodeElement2.b) && this.c == nodeElement2.c && this.d == nodeElement2.d) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false) + AppendUtil.mixHash((this.c.hashCode() + ((this.b.hashCode() + (this.a.hashCode() * 31)) * 31)) * 31, 31, this.d);
    }
}
