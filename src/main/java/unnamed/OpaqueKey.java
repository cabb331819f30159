/*
 * Wraps a string key so that two instances with equal strings are equal and hash alike.
 */
package unnamed;

public final class OpaqueKey {

    /**
     * The key.
     */
    public final String key;

    public OpaqueKey(String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OpaqueKey)) {
            return false;
        }
        // Equality and hashing both go through key, so a null key throws a NullPointerException
        // here and in hashCode.
        if (!this.key.equals(((OpaqueKey)object).key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return AppendUtil.finishString(new StringBuilder("OpaqueKey(key="), this.key, ')');
    }
}
