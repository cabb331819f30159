/*
 * Evaluates one attribute condition from a CSS-style selector against an element. The mode picks
 * the operator, as toString renders it: 0 equals, 1 contains, 2 ends with, 3 not equal, and any
 * other value starts with. The constructor fixes the key and value once, so each match only has to
 * read the element's side.
 */
package unnamed;

public final class AttributeValueEvaluator extends NodeMatcher {
    public final int mode;
    public final String key;
    public final String value;

    public AttributeValueEvaluator(int mode, String key, String value, boolean alwaysTrim) {
        this.mode = mode;
        rj4.i0(key);
        rj4.i0(value);
        this.key = CompatUtils.normalizeTrimmedLower(key);
        // A value wrapped in a matching pair of single or double quotes has the pair removed. A
        // quoted value then goes through toLowerCaseOrEmpty instead of normalizeTrimmedLower,
        // unless alwaysTrim is true.
        boolean quoted = (value.startsWith("'") && value.endsWith("'")) || (value.startsWith("\"") && value.endsWith("\""));
        if (quoted) {
            value = value.substring(1, value.length() - 1);
        }
        this.value = (alwaysTrim || !quoted) ? CompatUtils.normalizeTrimmedLower(value) : CompatUtils.toLowerCaseOrEmpty(value);
    }

    @Override
    public final int getPriority() {
        // Returns a fixed number for each mode: contains is highest at 6, ends-with and
        // starts-with are 4, and equals and not-equal are 3.
        switch (this.mode) {
            case 0:
                return 3;
            case 1:
                return 6;
            case 2:
                return 4;
            case 3:
                return 3;
            default:
                return 4;
        }
    }

    @Override
    public final boolean matchesPair(kz0 element, kz0 element2) {
        switch (this.mode) {
            case 0:
                // Only element2 is examined, in every mode. Equals trims the element's value and
                // compares it ignoring case.
                if (element2.l(this.key) && this.value.equalsIgnoreCase(element2.b(this.key).trim())) {
                    return true;
                }
                return false;
            case 1:
                return element2.l(this.key) && CompatUtils.toLowerCaseOrEmpty(element2.b(this.key)).contains(this.value);
            case 2:
                return element2.l(this.key) && CompatUtils.toLowerCaseOrEmpty(element2.b(this.key)).endsWith(this.value);
            case 3:
                // Not-equal has no l() guard, unlike every other mode.
                return !this.value.equalsIgnoreCase(element2.b(this.key));
            default:
                return element2.l(this.key) && CompatUtils.toLowerCaseOrEmpty(element2.b(this.key)).startsWith(this.value);
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                return StringFormat.concat("[", this.key, "=", this.value, "]");
            case 1:
                return StringFormat.concat("[", this.key, "*=", this.value, "]");
            case 2:
                return StringFormat.concat("[", this.key, "$=", this.value, "]");
            case 3:
                return StringFormat.concat("[", this.key, "!=", this.value, "]");
            default:
                return StringFormat.concat("[", this.key, "^=", this.value, "]");
        }
    }
}
