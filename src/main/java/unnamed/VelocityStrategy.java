/*
 * Lists the two velocity computations a 1D tracker can choose between.
 */
package unnamed;

/**
 * How a 1D velocity tracker computes velocity (Compose's VelocityTracker1D.Strategy): a
 * second-degree least-squares fit or the impulse method.
 */
public enum VelocityStrategy {
    Lsq2,
    Impulse
}
