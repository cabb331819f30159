/*
 * Pairs each protocol constant with its wire id.
 */
package unnamed;

/**
 * The HTTP protocols by their ALPN id (OkHttp's Protocol, including HTTP/3 "h3" of OkHttp 5):
 * what ListConverters.parseProtocol maps a protocol string to.
 */
public enum HttpProtocol {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    SPDY_3("spdy/3.1"),
    HTTP_2("h2"),
    H2_PRIOR_KNOWLEDGE("h2_prior_knowledge"),
    QUIC("quic"),
    HTTP_3("h3");

    public final String protocol;

    HttpProtocol(String protocol) {
        this.protocol = protocol;
    }

    @Override
    public String toString() {
        return this.protocol;
    }
}
