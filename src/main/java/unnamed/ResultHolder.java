/*
 * Extends ArrayList, so one object serves both as a result list and, through value, as a
 * single-result slot. EMPTY is an immutable empty Set, not a ResultHolder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

/**
 * A place a task leaves its result in: value is a single result (Kotlin's Ref.ObjectRef, as the
 * bring-into-view step of MultiTaskRunner stores its destination), and the holder is also the list
 * a task adds its results to (the parsed rule files of SuspendTaskLambda). EMPTY is the empty
 * result set a failed query gives.
 */
public final class ResultHolder extends ArrayList {
    public static final Set EMPTY = Collections.emptySet();

    public Object value;
}
