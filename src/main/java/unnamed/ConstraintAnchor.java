/*
 * Models one anchor of a layout widget and its optional link to an anchor on another widget.
 * Connecting records the target in owner and adds this anchor to the target's dependents set, so a
 * link is visible from both ends, and reset removes it from both ends. isValidConnection decides
 * which anchor types may be linked. getResolvedMargin chooses between the normal and gone offsets
 * by visibility. applyToSolver passes the widgets of the dependents into widget groups for the
 * linear system.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class ConstraintAnchor {
    /**
     * Anchors that connect to this one. The set is created on the first connection and set back to
     * null when its last dependent resets.
     */
    public HashSet<ConstraintAnchor> dependents = null;
    public int margin;
    public int offset = 0;
    public ConstraintAnchor owner;
    public boolean hasMargin;
    /**
     * Integer.MIN_VALUE marks that no separate offset was given for a gone target.
     */
    public int goneOffset = Integer.MIN_VALUE;
    public final int type;
    public SolverVariable solverVariable;
    public final ConstraintWidget anchorOwner;

    public ConstraintAnchor(ConstraintWidget owner, int idx) {
        this.anchorOwner = owner;
        this.type = idx;
    }

    public final void connect(ConstraintAnchor anchor, int n) {
        this.connectInternal(anchor, n, Integer.MIN_VALUE, false);
    }

    /**
     * A null anchor clears the link and still reports success. Otherwise the link is refused with
     * false unless force is set or the types are compatible.
     */
    public final boolean connectInternal(ConstraintAnchor anchor, int offset, int goneOffset, boolean force) {
        if (anchor == null) {
            this.reset();
            return true;
        }
        if (!(force || this.isValidConnection(anchor))) {
            return false;
        }
        this.owner = anchor;
        if (anchor.dependents == null) {
            anchor.dependents = new HashSet<>();
        }
        // Read through owner, which now equals anchor, so this anchor joins the set that was just
        // ensured.
        HashSet<ConstraintAnchor> dependents = this.owner.dependents;
        if (dependents != null) {
            dependents.add(this);
        }
        this.offset = offset;
        this.goneOffset = goneOffset;
        return true;
    }

    public final void applyToSolver(int type, LinearSystem linearSystem, ArrayList containers) {
        if (this.dependents != null) {
            for (ConstraintAnchor anchor : this.dependents) {
                ComposeUtils.findOrCreateWidgetGroup(anchor.anchorOwner, type, containers, linearSystem);
            }
        }
    }

    public final int getMargin() {
        if (!this.hasMargin) {
            return 0;
        }
        return this.margin;
    }

    /**
     * A gone own widget (visibility 8) yields 0. The gone offset replaces the offset only when it
     * was set and the target's widget is gone. With offset 8 and goneOffset 16, a gone target
     * gives 16 and a visible one gives 8.
     */
    public final int getResolvedMargin() {
        if (this.anchorOwner.visibility == 8) {
            return 0;
        }
        int goneOffset = this.goneOffset;
        if (goneOffset == Integer.MIN_VALUE) {
            return this.offset;
        }
        ConstraintAnchor owner = this.owner;
        if (owner == null) {
            return this.offset;
        }
        if (owner.anchorOwner.visibility == 8) {
            return goneOffset;
        }
        return this.offset;
    }

    /**
     * Type indices 1 to 4 return the opposite side anchor of the same widget, other listed indices
     * return null, and an unknown index throws AssertionError.
     */
    public final ConstraintAnchor getTargetAnchor() {
        switch (AppendUtil.typeIndex(this.type)) {
            case 8:
            case 7:
            case 5:
            case 0:
            case 6: {
                return null;
            }
            case 4: {
                return this.anchorOwner.top;
            }
            case 3: {
                return this.anchorOwner.left;
            }
            case 2: {
                return this.anchorOwner.bottom;
            }
            case 1: {
                return this.anchorOwner.right;
            }
        }
        throw new AssertionError(AppendUtil.typeName(this.type));
    }

    /**
     * True when the opposite anchor of any dependent, on that dependent's own widget, is itself
     * connected.
     */
    public final boolean isAnyDependentConnected() {
        if (this.dependents == null) {
            return false;
        }
        for (ConstraintAnchor anchor : this.dependents) {
            if (!anchor.getTargetAnchor().isConnected()) continue;
            return true;
        }
        return false;
    }

    public final boolean isConnected() {
        return this.owner != null;
    }

    public final boolean isValidConnection(ConstraintAnchor anchor) {
        if (anchor == null) {
            return false;
        }
        ConstraintWidget widget = anchor.anchorOwner;
        // Types are compared as raw constants; only the switch uses their zero-based index.
        int targetType = anchor.type;
        int ownType = this.type;
        if (targetType == ownType) {
            // A link between anchors of the same type always passes, except type 6, which also
            // needs both widgets to have a baseline.
            if (ownType == 6 && (!widget.hasBaseline || !this.anchorOwner.hasBaseline)) {
                return false;
            }
            return true;
        }
        switch (AppendUtil.typeIndex(ownType)) {
            case 0:
            case 7:
            case 8: {
                return false;
            }
            case 1:
            case 3: {
                boolean compatible = targetType == 2 || targetType == 4;
                // A Guideline target also accepts raw type 8 here, and raw type 9 in the next
                // group.
                if (widget instanceof Guideline) {
                    return compatible || targetType == 8;
                }
                return compatible;
            }
            case 2:
            case 4: {
                boolean compatible = targetType == 3 || targetType == 5;
                if (widget instanceof Guideline) {
                    return compatible || targetType == 9;
                }
                return compatible;
            }
            case 5: {
                // Index 5 accepts any target except raw types 2 and 4. Index 6 below rejects raw
                // types 6, 8 and 9.
                return targetType != 2 && targetType != 4;
            }
            case 6: {
                return targetType != 6 && targetType != 8 && targetType != 9;
            }
            default: {
                throw new AssertionError(AppendUtil.typeName(ownType));
            }
        }
    }

    /**
     * Leaves the owner's dependents and drops that set once it is empty, then clears this anchor's
     * own dependents, link, offsets and margin.
     */
    public final void reset() {
        ConstraintAnchor owner = this.owner;
        if (owner != null) {
            HashSet<ConstraintAnchor> dependents = owner.dependents;
            if (dependents != null) {
                dependents.remove(this);
                if (this.owner.dependents.size() == 0) {
                    this.owner.dependents = null;
                }
            }
        }
        this.dependents = null;
        this.owner = null;
        this.offset = 0;
        this.goneOffset = Integer.MIN_VALUE;
        this.hasMargin = false;
        this.margin = 0;
    }

    /**
     * An existing solver variable is reset and reused instead of being replaced.
     */
    public final void ensureSolverVariable() {
        SolverVariable first = this.solverVariable;
        if (first == null) {
            this.solverVariable = new SolverVariable(1);
        } else {
            first.reset();
        }
    }

    public final void setMargin(int n) {
        this.margin = n;
        this.hasMargin = true;
    }

    @Override
    public final String toString() {
        return this.anchorOwner.debugName + ":" + AppendUtil.typeName(this.type);
    }
}
