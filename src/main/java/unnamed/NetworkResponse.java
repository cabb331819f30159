/*
 * Holds one response as plain final fields with no behaviour. HttpImageFetcher.toResponse builds
 * one from cached metadata with body and delegate set to null, so code that reads body must allow
 * for null.
 */
package unnamed;

/**
 * A response of the image loader's network layer: status code, when the request was sent and the
 * response received (ms), headers, body, and the HTTP client's own response it came from.
 */
public final class NetworkResponse {
    public final int code;
    public final long requestMillis;
    public final long responseMillis;
    public final HeaderMap headers;
    public final SourceBody body;
    public final Object delegate;

    public NetworkResponse(int code, long requestMillis, long responseMillis, HeaderMap headers, SourceBody body, Object delegate) {
        this.code = code;
        this.requestMillis = requestMillis;
        this.responseMillis = responseMillis;
        this.headers = headers;
        this.body = body;
        this.delegate = delegate;
    }
}
