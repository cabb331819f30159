/*
 * Holds a name and nine goal strengths, one per level at indexes 0 to 8, all zero at first.
 */
package unnamed;

/**
 * A constraint-solver variable's goal strengths as a goal row's accessor prints them
 * (ConstraintLayout's SolverVariable.goalStrengthVector: one strength per level, 9 levels).
 */
public final class Cells {
    public final float[] values = new float[9];
    public final String name;

    public Cells(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // String.valueOf makes a null name print as "null" instead of throwing.
        return String.valueOf(name);
    }
}
