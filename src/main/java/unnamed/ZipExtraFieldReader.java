/*
 * Handles one zip extra-field record, given its header id and data length, and reads from a shared
 * stream. Id 1, the zip64 record, replaces the sizes and offset held in shared references. Id 10,
 * the NTFS record, hands its body to a reader that fills the three timestamp holders. Malformed
 * records are logged and yield null, while other records are left unread and yield Unit.
 */
package unnamed;

public final class ZipExtraFieldReader implements Function2 {
    /**
     * Shared across calls for one entry, so a second zip64 record can be detected.
     */
    public final BooleanRef zip64Seen;
    public final long zip64MinLength;
    public final LongRef uncompressedSize;
    public final BufferedStream source;
    public final LongRef compressedSize;
    public final LongRef localHeaderOffset;
    public final StringHolder mtime;
    public final StringHolder atime;
    public final StringHolder ctime;

    public ZipExtraFieldReader(BooleanRef zip64Seen, long zip64MinLength, LongRef uncompressedSize, BufferedStream source, LongRef compressedSize, LongRef localHeaderOffset, StringHolder mtime, StringHolder atime, StringHolder ctime) {
        this.zip64Seen = zip64Seen;
        this.zip64MinLength = zip64MinLength;
        this.uncompressedSize = uncompressedSize;
        this.source = source;
        this.compressedSize = compressedSize;
        this.localHeaderOffset = localHeaderOffset;
        this.mtime = mtime;
        this.atime = atime;
        this.ctime = ctime;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object id, Object longValue) {
        int intValue = ((Number) id).intValue();
        long longValue2 = ((Number) longValue).longValue();
        BufferedStream stream = this.source;
        if (intValue != 1) {
            if (intValue == 10) {
                // The first 4 bytes are skipped and the rest, the length minus 4, is passed on: a
                // 36-byte record gives 32 bytes to NtfsFieldReader.
                if (longValue2 < 4) {
                    Hide.log("bad zip: NTFS extra too short");
                    return null;
                }
                stream.skip(4L);
                int i = (int) (longValue2 - 4);
                ViewExtKt.readField(stream, i, new NtfsFieldReader(this.mtime, stream, this.atime, this.ctime));
            }
        } else {
            BooleanRef ref = this.zip64Seen;
            if (ref.element) {
                Hide.log("bad zip: zip64 extra repeated");
                return null;
            }
            // The flag is set before the length check, so even a record that is too short counts
            // as seen.
            ref.element = true;
            if (longValue2 < this.zip64MinLength) {
                Hide.log("bad zip: zip64 extra too short");
                return null;
            }
            // 0xFFFFFFFF marks a value that is stored in the zip64 extra field.
            LongRef longRef = this.uncompressedSize;
            // Values are read in the fixed order of uncompressed size, compressed size and local
            // header offset, and only for fields that hold 0xFFFFFFFF. For example, if only the
            // compressed size is 0xFFFFFFFF, the first 8-byte little-endian value goes to it.
            long value = longRef.element;
            longRef.element = value == 4294967295L ? stream.readLongLe() : value;
            LongRef longRef2 = this.compressedSize;
            longRef2.element = longRef2.element == 4294967295L ? stream.readLongLe() : longRef2.element;
            LongRef longRef3 = this.localHeaderOffset;
            longRef3.element = longRef3.element == 4294967295L ? stream.readLongLe() : longRef3.element;
        }
        return Unit.INSTANCE;
    }
}
