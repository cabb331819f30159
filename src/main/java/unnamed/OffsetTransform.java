/*
 * Wraps another ItemFactory so that each result of its transform is wrapped again in an
 * OffsetSource carrying one fixed offset. Two transforms are equal when both offset and source
 * match.
 */
package unnamed;

public final class OffsetTransform implements ItemFactory {
	public final ItemFactory source;
	public final long offset;

	public OffsetTransform(DelegateItemFactory delegate, long v1) {
		this.source = delegate;
		this.offset = v1;
	}

	@Override
	public final MeasureStrategy transform(TaggedHolder data) {
		MeasureStrategy strategy = this.source.transform(data);
		return new OffsetSource(strategy, this.offset);
	}

	@Override
	public final boolean equals(Object object) {
		if (!(object instanceof OffsetTransform)) {
			return false;
		}
		OffsetTransform otherTransform = (OffsetTransform) object;
		return otherTransform.offset == this.offset && StringUtils.areEqual(otherTransform.source, this.source);
	}

	@Override
	public final int hashCode() {
		// Source hash times 31 plus the offset's Long.hashCode, built from the same two fields
		// that equals compares.
		int result = this.source.hashCode() * 31;
		return Long.hashCode(this.offset) + result;
	}
}
