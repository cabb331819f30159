package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * One shared client built at class load, with a 10-second connect timeout and 15-second read and
 * write timeouts. The trust manager and socket factory are created lazily on first use.
 */
public abstract class HttpClientHolder {
    public static final LazyValue trustManagerLazy;
    public static final LazyValue sslSocketFactoryLazy;
    public static final HttpClient client;

    static {
        trustManagerLazy = new LazyValue(new AppProvider(18));
        sslSocketFactoryLazy = new LazyValue(new AppProvider(19));
        OkHttpClientBuilder builder = new OkHttpClientBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        // getClass() has no effect here beyond a null check.
        unit.getClass();
        builder.readTimeout = TimeUtils.secondsToMillis(15L);
        unit.getClass();
        builder.connectTimeout = TimeUtils.secondsToMillis(10L);
        unit.getClass();
        builder.writeTimeout = TimeUtils.secondsToMillis(15L);
        client = new HttpClient(builder);
    }
}
