/*
 * Resolves a layout node once. The first call to d sets j, stores the value in g and visits each
 * entry of k in list order; while j is true, later calls do nothing. The constructor sets e to 2
 * for a HorizontalLayoutRun and to 3 otherwise.
 */
package unnamed;

import java.util.ArrayList;

public class ResolvableNode extends zp0 {
    public int count;

    public ResolvableNode(LayoutRun run) {
        super(run);
        boolean z = run instanceof HorizontalLayoutRun;
        this.e = z ? 2 : 3;
    }

    @Override
    public final void d(int value) {
        if (!this.j) {
            this.j = true;
            this.g = value;
            ArrayList k = this.k;
            int size = k.size();
            int i = 0;
            while (i < size) {
                Object obj = k.get(i);
                i++;
                NodeVisitor visitor = (NodeVisitor) obj;
                visitor.visit(visitor);
            }
        }
    }
}
