/*
 * Wraps another MeasureStrategy and shifts it by a fixed offset. Keys it computes are raised by
 * offset. Positions before offset return one of the supplied values directly without reaching the
 * source, and later positions are passed on shifted back.
 */
package unnamed;

public final class OffsetSource implements MeasureStrategy {
    public final MeasureStrategy source;
    public final long offset;

    public OffsetSource(MeasureStrategy vectorSpec, long j) {
        this.source = vectorSpec;
        this.offset = j;
    }

    @Override // unnamed.MeasureStrategy
    public final boolean isReady() {
        return this.source.isReady();
    }

    @Override // unnamed.MeasureStrategy
    public final long computeKey(VectorValue value, VectorValue value2, VectorValue value3) {
        // For example, a source key of 100 with offset 20 gives 120.
        return this.source.computeKey(value, value2, value3) + this.offset;
    }

    @Override // unnamed.MeasureStrategy
    public final VectorValue createPlaceable(long j, VectorValue value, VectorValue value2, VectorValue value3) {
        long j2 = this.offset;
        // Before the offset, the third value is returned. Otherwise the source sees the position
        // shifted back, so j = 50 with offset 20 is passed on as 30.
        if (j < j2) {
            return value3;
        }
        return this.source.createPlaceable(j - j2, value, value2, value3);
    }

    @Override // unnamed.MeasureStrategy
    public final VectorValue createFallback(long j, VectorValue value, VectorValue value2, VectorValue value3) {
        long j2 = this.offset;
        // The early case here returns the first value rather than the third.
        if (j < j2) {
            return value;
        }
        return this.source.createFallback(j - j2, value, value2, value3);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof OffsetSource)) {
            return false;
        }
        OffsetSource offsetSource = (OffsetSource) obj;
        // Two instances are equal when the offsets match and CommonUtils.areEqual accepts the
        // sources. hashCode mixes the same two fields.
        return offsetSource.offset == this.offset && CommonUtils.areEqual(offsetSource.source, this.source);
    }

    public final int hashCode() {
        return Long.hashCode(this.offset) + (this.source.hashCode() * 31);
    }
}
