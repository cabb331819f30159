/*
 * Value object that pairs an encoding number with a bit depth. Two ranges are equal when both
 * numbers match, so any instance built as (1, 8) equals SDR.
 */
package unnamed;

/**
 * A camera output's dynamic range (as CameraX describes it, which no registry serves): an encoding
 * (0 unspecified, 1 SDR, 2 HDR unspecified, 3 HLG, 4 HDR10, 5 HDR10+, 6 Dolby Vision) and a bit
 * depth (0 unspecified, 8, 10).
 */
public final class DynamicRange {
    public static final int ENCODING_UNSPECIFIED = 0;
    public static final int ENCODING_SDR = 1;
    public static final int ENCODING_HDR_UNSPECIFIED = 2;
    public static final int BIT_DEPTH_UNSPECIFIED = 0;

    public static final DynamicRange UNSPECIFIED = new DynamicRange(ENCODING_UNSPECIFIED, BIT_DEPTH_UNSPECIFIED);
    public static final DynamicRange SDR = new DynamicRange(ENCODING_SDR, 8);
    /** The range a camera uses when none is asked for. */
    public static final DynamicRange DEFAULT_RANGE = SDR;

    public final int encoding;
    public final int bitDepth;

    public DynamicRange(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }

    public int getEncoding() {
        return encoding;
    }

    public int getBitDepth() {
        return bitDepth;
    }

    /** Both the encoding and the bit depth are known. */
    public boolean isFullySpecified() {
        // HDR-unspecified also counts as unknown: SDR (1, 8) is fully specified, while (2, 10) and
        // (1, 0) are not.
        return encoding != ENCODING_UNSPECIFIED && encoding != ENCODING_HDR_UNSPECIFIED && bitDepth != BIT_DEPTH_UNSPECIFIED;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DynamicRange)) {
            return false;
        }
        DynamicRange range = (DynamicRange) other;
        return encoding == range.encoding && bitDepth == range.bitDepth;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields that equals compares, so equal ranges hash alike.
        // Multiplication binds before ^.
        return (encoding ^ 1000003) * 1000003 ^ bitDepth;
    }

    @Override
    public String toString() {
        // Includes the identity hash, so two equal ranges print differently.
        return "DynamicRange@" + Integer.toHexString(System.identityHashCode(this)) + "{encoding=" + encoding + ", bitDepth=" + bitDepth + "}";
    }
}
