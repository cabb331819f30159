/*
 * Four layout passes; ordinal order puts both lookahead passes before measurement and placement.
 */
package unnamed;

public enum LayoutPass {
    LookaheadMeasurement, LookaheadPlacement, Measurement, Placement;

    LayoutPass() {
    }
}
