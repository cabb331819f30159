/*
 * Two lazily built values, each from an AppSingletonProvider with argument 0 or 1, created once on
 * first access.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class DispatcherHolder {

    public static final Lazy primaryDispatcher = LazyKt.lazy(new AppSingletonProvider(0)::get);
    
    public static final Lazy secondaryDispatcher = LazyKt.lazy(new AppSingletonProvider(1)::get);
}
