/*
 * Creates one HTTP client at class load, with a single IndexedInterceptor and connect, read, call
 * and write timeouts built by TimeUtils.toDuration from 10, 16, 30 and 16; every user of
 * DEFAULT_RETRY_CONFIG shares that client.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class RetryPolicyDefaults {
    public final static HttpClient DEFAULT_RETRY_CONFIG;

    static {
        final OkHttpClientBuilder config = new OkHttpClientBuilder();
        final IndexedInterceptor chain = new IndexedInterceptor(3);
        config.interceptors.add(chain);

        final TimeUnit seconds = TimeUnit.SECONDS;
        seconds.getClass();
        config.connectTimeout = TimeUtils.toDuration(10L);

        seconds.getClass();
        config.readTimeout = TimeUtils.toDuration(16L);

        seconds.getClass();
        config.callTimeout = TimeUtils.toDuration(30L);

        seconds.getClass();
        config.writeTimeout = TimeUtils.toDuration(16L);
        DEFAULT_RETRY_CONFIG = new HttpClient(config);
    }
}
