/*
 * A single lookup from one dynamic range to the ranges allowed with it.
 */
package unnamed;

import java.util.Set;

/** The dynamic ranges that may be combined with a given one (empty: no restriction). */
public interface RangeConstraints {
    Set<DynamicRange> constraintsFor(DynamicRange dynamicRange);
}
