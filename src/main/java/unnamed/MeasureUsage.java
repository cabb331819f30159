/*
 * Three states in ordinal order: InMeasureBlock, InLayoutBlock, NotUsed.
 */
package unnamed;

public enum MeasureUsage {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed;

    MeasureUsage() {}
}
