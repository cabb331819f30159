/*
 * Holds one network request as three public final fields that the constructor sets once. Nothing
 * checks them, so a null URL, method or header map is kept as given.
 */
package unnamed;

/** A request of the image loader's network layer: URL, method and headers. */
public final class SuspendRequest {
    public final String url;
    public final String method;
    public final HeaderMap headers;

    public SuspendRequest(String url, String method, HeaderMap headers) {
        this.url = url;
        this.method = method;
        this.headers = headers;
    }
}
