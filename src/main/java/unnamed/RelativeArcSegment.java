/*
 * Holds one relative arc path segment as an immutable value: two ellipse radii, an angle, two arc
 * flags and a start offset. equals, hashCode and toString each cover all seven fields in
 * declaration order, so two segments built from the same values compare equal, hash alike and
 * print alike.
 */
package unnamed;

public final class RelativeArcSegment extends BitFlagsBase {
	public final float horizontalEllipseRadius;
	public final float verticalEllipseRadius;
	public final float theta;
	public final boolean isMoreThanHalf;
	public final boolean isPositiveArc;
	public final float arcStartDx;
	public final float arcStartDy;

	public RelativeArcSegment(float horizontalEllipseRadius, float verticalEllipseRadius, float theta,
							  boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
		super(3);
		this.horizontalEllipseRadius = horizontalEllipseRadius;
		this.verticalEllipseRadius = verticalEllipseRadius;
		this.theta = theta;
		this.isMoreThanHalf = isMoreThanHalf;
		this.isPositiveArc = isPositiveArc;
		this.arcStartDx = arcStartDx;
		this.arcStartDy = arcStartDy;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof RelativeArcSegment)) {
			return false;
		}

		RelativeArcSegment otherSegment = (RelativeArcSegment) other;

		// Float.compare is used instead of ==, so NaN matches NaN and 0.0f differs from -0.0f, in
		// line with how Float.hashCode treats those values.
		if (Float.compare(this.horizontalEllipseRadius, otherSegment.horizontalEllipseRadius) != 0) {
			return false;
		}
		if (Float.compare(this.verticalEllipseRadius, otherSegment.verticalEllipseRadius) != 0) {
			return false;
		}
		if (Float.compare(this.theta, otherSegment.theta) != 0) {
			return false;
		}
		if (this.isMoreThanHalf != otherSegment.isMoreThanHalf) {
			return false;
		}
		if (this.isPositiveArc != otherSegment.isPositiveArc) {
			return false;
		}
		if (Float.compare(this.arcStartDx, otherSegment.arcStartDx) != 0) {
			return false;
		}
		if (Float.compare(this.arcStartDy, otherSegment.arcStartDy) != 0) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Starts from horizontalEllipseRadius's Float.hashCode times 31, folds each later field in
		// through the AppendUtil helpers with 31, and adds arcStartDy's Float.hashCode last; any
		// field added to equals must be folded in here as well.
		return Float.hashCode(this.arcStartDy) + AppendUtil.hashFloat(AppendUtil.hashBoolean(AppendUtil.hashBoolean(AppendUtil.hashFloat(AppendUtil.hashFloat(Float.hashCode(this.horizontalEllipseRadius) * 31, this.verticalEllipseRadius, 31), this.theta, 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc), this.arcStartDx, 31);
	}

	@Override
	public final String toString() {
		// Prints as RelativeArcTo(horizontalEllipseRadius=..., ..., arcStartDy=...); the last
		// value and the closing parenthesis are passed to AppendUtil.appendClosing.
		return AppendUtil.appendClosing(new StringBuilder("RelativeArcTo(horizontalEllipseRadius=").append(this.horizontalEllipseRadius).append(", verticalEllipseRadius=").append(this.verticalEllipseRadius).append(", theta=").append(this.theta).append(", isMoreThanHalf=").append(this.isMoreThanHalf).append(", isPositiveArc=").append(this.isPositiveArc).append(", arcStartDx=").append(this.arcStartDx).append(", arcStartDy="), this.arcStartDy, ')');
	}
}
