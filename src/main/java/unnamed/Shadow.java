package unnamed;

/**
 * A shadow made of a color, an offset and a blur radius.
 */
public final class Shadow {
    /**
     * Shadow with the default values: opaque black, no offset and no blur.
     */
    public static final Shadow None = new Shadow(0.0F, Colors.of(4278190080L), 0L);
    /**
     * Color of the shadow that is drawn
     */
    public final long color;
    /**
     * Packed offset of the shadow
     */
    public final long offset;
    /**
     * Blur radius of the shadow
     */
    public final float blurRadius;

    /**
     * The parameter order is blur, color, offset, which differs from the field order and the
     * toString order.
     */
    public Shadow(float blurRadius, long color, long offset) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof Shadow) {
            Shadow shadow = (Shadow) object;
            // Two shadows are equal only when color, packed offset and blur radius all match.
            if (ColorHelper.equalsColor(color, shadow.color) && PackedOffset.isEqual(offset, shadow.offset)
                    && blurRadius == shadow.blurRadius) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int n = ColorHelper.defaultValue;
        int n2 = AppendUtil.mixHash(Long.hashCode(color) * 31, 31, offset);
        return Float.hashCode(blurRadius) + n2;
    }

    @Override
    public final String toString() {
        // Prints as Shadow(color=..., offset=..., blurRadius=...).
        StringBuilder stringBuilder = new StringBuilder("Shadow(color=");
        StringFormat.appendColor(color, stringBuilder, ", offset=");
        return AppendUtil.finishFloat(stringBuilder.append((Object) PackedOffset.format(offset)).append(", blurRadius="), blurRadius, ')');
    }
}
