/*
 * Two-value choice between taking the minimum and taking the maximum.
 */
package unnamed;

public enum MinMaxMode {
    Min,
    Max;

    private MinMaxMode() {
    }
}
