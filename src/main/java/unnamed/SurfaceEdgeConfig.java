/*
 * Value object whose constructor rejects a null primary or secondary edge. In either case it calls
 * Logger2.fail with a message naming the edge, then throws. equals, hashCode and toString each
 * cover all three fields.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Holds a primary and a secondary surface edge together with their output configs.
 */
public final class SurfaceEdgeConfig {
    public final UseCaseBinding primaryEdge;
    public final UseCaseBinding secondaryEdge;
    public final ArrayList outConfigs;

    public SurfaceEdgeConfig(UseCaseBinding useCaseBinding, UseCaseBinding useCaseBinding2, ArrayList arrayList) {
        if (useCaseBinding != null) {
            this.primaryEdge = useCaseBinding;
            if (useCaseBinding2 != null) {
                this.secondaryEdge = useCaseBinding2;
                this.outConfigs = arrayList;
            } else {
                Logger2.fail("Null secondarySurfaceEdge");
                // Runs only if fail returns, and then throws a NullPointerException.
                throw null;
            }
        } else {
            Logger2.fail("Null primarySurfaceEdge");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof SurfaceEdgeConfig) {
                SurfaceEdgeConfig config = (SurfaceEdgeConfig) other;
                // Delegates to each field's equals; ArrayList equality compares elements in order.
                return this.primaryEdge.equals(config.primaryEdge) && this.secondaryEdge.equals(config.secondaryEdge) && this.outConfigs.equals(config.outConfigs);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies by 1000003 between the XORs, so swapping the primary and secondary edges
        // generally changes the hash.
        return ((((this.primaryEdge.hashCode() ^ 1000003) * 1000003) ^ this.secondaryEdge.hashCode()) * 1000003) ^ this.outConfigs.hashCode();
    }

    @Override
    public final String toString() {
        UseCaseBinding useCaseBinding = this.primaryEdge;
        UseCaseBinding useCaseBinding2 = this.secondaryEdge;
        ArrayList arrayList = this.outConfigs;
        StringBuilder sb = new StringBuilder();
        sb.append("In{primarySurfaceEdge=");
        sb.append(useCaseBinding);
        sb.append(", secondarySurfaceEdge=");
        sb.append(useCaseBinding2);
        sb.append(", outConfigs=");
        sb.append(arrayList);
        sb.append("}");
        return sb.toString();
    }
}
