/*
 * Wraps an object that is expected to be a ValueHolder and forwards its value, title and timestamp
 * to that holder. equals and hashCode delegate to the wrapped object.
 */
package unnamed;

public class ValueWrapper {
    public final Object value;

    public ValueWrapper(Object valueHolder) {
        this.value = valueHolder;
    }

    public Object getValue() {
        Object obj = this.value;
        // Only getValue checks the type first. The other accessors cast directly, so a wrapped
        // object that is not a ValueHolder fails with ClassCastException there.
        Preconditions2.checkArgument(obj instanceof ValueHolder);
        return ((ValueHolder) obj).value;
    }

    public String getTitle() {
        return ((ValueHolder) this.value).title;
    }

    public void onLongChanged(long value) {
        ((ValueHolder) this.value).timestamp = value;
    }

    /**
     * Empty here, as is onProgressChanged; the class is not final, so subclasses can override
     * these hooks.
     */
    public void onIndexChanged(int value) {
    }

    public void setTitle(String title) {
        ((ValueHolder) this.value).title = title;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ValueWrapper)) {
            return false;
        }
        return this.value.equals(((ValueWrapper) obj).value);
    }

    public void onProgressChanged(long value) {
    }

    public final int hashCode() {
        return this.value.hashCode();
    }
}
