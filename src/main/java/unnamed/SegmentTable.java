/*
 * Stores the two arrays as given, without copying or checking them; segment i ends at byte
 * offsets[i], so segments of 3 and 5 bytes give offsets {3, 8}.
 */
package unnamed;

/**
 * A byte string kept as segments (okio's SegmentedByteString): the segments' byte arrays and
 * their directory, offsets[i] being the total byte count up to the end of segment i.
 */
public final class SegmentTable {
    public final byte[][] segments;
    public final int[] offsets;

    public SegmentTable(byte[][] segments, int[] offsets) {
        this.segments = segments;
        this.offsets = offsets;
    }
}
