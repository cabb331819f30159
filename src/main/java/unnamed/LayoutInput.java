/*
 * A value object: two inputs are equal only when the same text was measured under identical packed
 * constraints, so a layout made from one can stand for an equal one.
 */
package unnamed;

/**
 * What a text layout was made from (Compose's TextLayoutInput): the text and the constraints
 * (packed) it was measured with.
 */
public final class LayoutInput {
    public final AnnotatedString text;
    public final long constraints;

    public LayoutInput(AnnotatedString text, long constraints) {
        this.text = text;
        this.constraints = constraints;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutInput)) {
            return false;
        }
        LayoutInput other = (LayoutInput) obj;
        return this.text.equals(other.text) && this.constraints == other.constraints;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with multiplier 31; both fields take part, matching equals.
        return this.text.hashCode() * 31 + Long.hashCode(this.constraints);
    }

    @Override
    public String toString() {
        return "TextLayoutInput(text=" + this.text + ", constraints=" + this.constraints + ')';
    }
}
