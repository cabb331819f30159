/*
 * An interface for a click target whose only action, fail, throws.
 */
package unnamed;

/** A view whose click can only fail (ActionClickListener kind 8): fail() throws. */
public interface ClickTarget {
    void fail();
}
