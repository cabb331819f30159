/*
 * Paints one whole bitmap, stretched to the area it is drawn into. The constructor packs the
 * bitmap's width and height into one long, with the width in the high 32 bits and the height in
 * the low 32 bits. That long serves as both the source size and the intrinsic size. draw rounds
 * the draw context's float size to whole pixels and passes it, together with the current alpha and
 * color filter, to DrawHelper.drawImage. Equality and hashing use the image, the source size and
 * the filter quality, but not alpha or the color filter.
 */
package unnamed;

public final class BitmapPainter2 extends BasePainter {
    public final BitmapHolder image;
    public final long srcSize;
    public final int filterQuality;
    public final long dstSize;
    public float alpha;
    public PaintColorFilter colorFilter;

    public BitmapPainter2(BitmapHolder image) {
        // Example: a 200×100 bitmap packs to (200L << 32) | 100. The mask keeps the height in the
        // low half, so it cannot spill into the width bits.
        long srcSize = ((long) image.bitmap.getWidth() << 32) | (image.bitmap.getHeight() & 0xffffffffL);

        this.image = image;
        this.srcSize = srcSize;
        // Fixed at 1, which toString reports as "Low".
        this.filterQuality = 1;

        // The source offset is always zero, so the painted region starts at the bitmap's top-left
        // corner and covers the whole bitmap.
        long srcOffset = 0;
        int offsetX = (int) (srcOffset >> 32);
        int offsetY = (int) (srcOffset & 4294967295L);
        int srcWidth = (int) (srcSize >> 32);
        int srcHeight = (int) (srcSize & 4294967295L);
        // The region must have non-negative offsets and sizes and must fit inside the bitmap;
        // otherwise construction fails.
        if (offsetX < 0 || offsetY < 0 || srcWidth < 0 || srcHeight < 0 || srcWidth > image.bitmap.getWidth() || srcHeight > image.bitmap.getHeight()) {
            Logger2.fail("Failed requirement.");
            throw null;
        }
        // The destination size equals the source size, so getIntrinsicSize reports the bitmap's
        // pixel size.
        this.dstSize = srcSize;
        this.alpha = 1.0f;
    }

    @Override
    public final void setAlpha(float f) {
        this.alpha = f;
    }

    @Override
    public final void setColorFilter(PaintColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }

    @Override
    public final long getIntrinsicSize() {
        return AppContainer.unpackSize(dstSize);
    }

    @Override
    public final void draw(Disposable draw) {
        DrawHelper drawContext = draw.context;
        // getSize holds two floats as raw bits. The high half is rounded to an int width; for
        // example, 99.6 becomes 100.
        int width = Math.round(Float.intBitsToFloat((int) (drawContext.getSize() >> 32)));
        // packed as width in the high 32 bits and height in the low 32 bits
        long drawSize = Math.round(Float.intBitsToFloat((int) (drawContext.getSize() & 0xffffffffL))) & 0xffffffffL | (long) width << 32;

        DrawHelper.drawImage(draw, this.image, this.srcSize, drawSize, this.alpha, this.colorFilter, this.filterQuality, 328);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BitmapPainter2) {
                BitmapPainter2 bitmapPainter = (BitmapPainter2) obj;
                if (StringUtils.equal(this.image, bitmapPainter.image)) {
                    // Both offsets are the constant zero, so equality comes down to the same
                    // image, the same source size and the same filter quality.
                    return OffsetUtils.sameOffset(0L, 0L) && PackedSize.sameSize(this.srcSize, bitmapPainter.srcSize) && this.filterQuality == bitmapPainter.filterQuality;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.image.hashCode();
        long srcOffset = 0;
        // Mixes the same fields that equals compares (image, zero offset, srcSize, filterQuality),
        // so equal painters hash alike.
        return Integer.hashCode(this.filterQuality) + AppendUtil.combine(AppendUtil.combine(hashCode * 31, 31, srcOffset), 31, this.srcSize);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BitmapPainter(image=");
        sb.append(this.image);
        sb.append(", srcOffset=");
        sb.append((Object) OffsetUtils.formatOffset(0L));
        sb.append(", srcSize=");
        sb.append((Object) PackedSize.format(this.srcSize));
        sb.append(", filterQuality=");
        int i = this.filterQuality;
        // Quality codes 0 to 3 map to names; any other value prints "Unknown".
        return sb.append((Object) (i == 0 ? "None" : i == 1 ? "Low" : i == 2 ? "Medium" : i == 3 ? "High" : "Unknown")).append(')').toString();
    }
}
