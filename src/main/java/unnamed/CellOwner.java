/*
 * A PriorityGoalRow subclass that adds nothing; its constructor passes the solver's Cache straight
 * to the parent.
 */
package unnamed;

import androidx.constraintlayout.core.Cache;
import androidx.constraintlayout.core.PriorityGoalRow;

/** The goal row a goal-variable accessor (TaggedHolder tag 2) belongs to: ConstraintLayout's PriorityGoalRow. */
public class CellOwner extends PriorityGoalRow {
    public CellOwner(Cache cache) {
        super(cache);
    }
}
