/*
 * The array is kept as given: the field is final, but its contents are not.
 */
package unnamed;

/** The element-hiding CSS for one host, as UTF-8 bytes ready to serve as a text/css response. */
public final class CssPayload {
    public final byte[] bytes;

    public CssPayload(byte[] bytes) {
        this.bytes = bytes;
    }
}
