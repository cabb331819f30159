/*
 * Holds a singleton and a shared value created on first read. sharedConfig calls get on a
 * DependencyProvider built with 13, and Kotlin's lazy caches that result.
 */
package unnamed;

public final class SharedConfigHolder {
    public static final SharedConfigHolder INSTANCE;
    public final static kotlin.Lazy sharedConfig;
    
    static {
        INSTANCE = new SharedConfigHolder();
        DependencyProvider dependencyProvider = new DependencyProvider(13);
        sharedConfig = kotlin.LazyKt.lazy(dependencyProvider::get);
    }
}
