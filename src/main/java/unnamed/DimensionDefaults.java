/*
 * Re-exposes a corner size and eight dimension values from DimensionValues as its own constants,
 * and checks once, when the class loads, that a percent value lies in [0, 100].
 */
package unnamed;

public abstract class DimensionDefaults {
    public static final CornerSizeDp cornerSize = DimensionValues.cornerSize;
    public static final DimensionValue dimensionA = DimensionValues.dimensionA;
    public static final DimensionValue dimensionB = DimensionValues.dimensionB;
    public static final DimensionValue dimensionC = DimensionValues.dimensionC;
    public static final DimensionValue dimensionD = DimensionValues.dimensionD;
    public static final DimensionValue dimensionE = DimensionValues.dimensionE;
    public static final DimensionValue dimensionF = DimensionValues.dimensionF;
    public static final DimensionValue dimensionG = DimensionValues.dimensionG;
    public static final DimensionValue dimensionH = DimensionValues.dimensionH;

    static {
        // The bounds are inclusive, so 100 passes, and only values such as -1 or 100.5 would be
        // logged.
        float f = 100;
        if (f < 0.0f || f > 100.0f) {
            LogUtil.logError("The percent should be in the range of [0, 100]");
        }
    }
}
