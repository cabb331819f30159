/*
 * Builds one shared OkHttpClient when the class loads, with a 10 s connect timeout and 15 s read
 * and write timeouts. Next to it sit two LazyValue holders over AppProvider instances.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;

public abstract class HttpClientHolder {
    public static final LazyValue trustManagerLazy;
    public static final LazyValue sslSocketFactoryLazy;
    public static final OkHttpClient client;

    static {
        trustManagerLazy = new LazyValue(new AppProvider(18));
        sslSocketFactoryLazy = new LazyValue(new AppProvider(19));
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Each getClass() call only serves as a null check on the unit before it is passed to a
        // setter.
        unit.getClass();
        builder.readTimeout(15L, unit);
        unit.getClass();
        builder.connectTimeout(10L, unit);
        unit.getClass();
        builder.writeTimeout(15L, unit);
        client = new OkHttpClient(builder);
    }
}
