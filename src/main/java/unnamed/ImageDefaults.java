/*
 * Immutable bundle of fourteen default settings. It holds a file store, three coroutine contexts
 * for the interceptor, fetcher and decoder stages, and memory, disk and network caching policies.
 * It also holds placeholder, error and fallback factories, a size resolver, scale, precision and
 * extra values. DEFAULT holds the stock set built in the static block, and equals, hashCode and
 * toString each cover all fourteen fields in constructor order.
 */
package unnamed;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ImageDefaults {

    public static final ImageDefaults DEFAULT;
    public final FileStore fileSystem;
    public final CoroutineContext interceptorCoroutineContext;
    public final CoroutineContext fetcherCoroutineContext;
    public final CoroutineContext decoderCoroutineContext;
    public final CachingPolicy memoryCachePolicy;
    public final CachingPolicy diskCachePolicy;
    public final CachingPolicy networkCachePolicy;
    public final ValueFunction placeholderFactory;
    public final ValueFunction errorFactory;
    public final ValueFunction fallbackFactory;
    public final Task2 sizeResolver;
    public final ScaleType scale;
    public final ScaleMode precision;
    public final ExtraValues extras;

    /**
     * Stores the arguments as given with no checks; hashCode later calls a method on every field,
     * so none of them may be null.
     */
    public ImageDefaults(FileStore fileSystem, CoroutineContext interceptorCoroutineContext, CoroutineContext fetcherCoroutineContext, CoroutineContext decoderCoroutineContext, CachingPolicy memoryCachePolicy, CachingPolicy diskCachePolicy, CachingPolicy networkCachePolicy, ValueFunction placeholderFactory, ValueFunction errorFactory, ValueFunction fallbackFactory, Task2 sizeResolver, ScaleType scale, ScaleMode precision, ExtraValues extras) {
        this.fileSystem = fileSystem;
        this.interceptorCoroutineContext = interceptorCoroutineContext;
        this.fetcherCoroutineContext = fetcherCoroutineContext;
        this.decoderCoroutineContext = decoderCoroutineContext;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.placeholderFactory = placeholderFactory;
        this.errorFactory = errorFactory;
        this.fallbackFactory = fallbackFactory;
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        this.precision = precision;
        this.extras = extras;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageDefaults)) {
            return false;
        }
        ImageDefaults imageDefaults = (ImageDefaults) obj;
        // The three caching policies, scale and precision are compared by reference; every other
        // field goes through StringUtils.equal.
        if (!StringUtils.equal(this.fileSystem, imageDefaults.fileSystem) || !StringUtils.equal(this.interceptorCoroutineContext, imageDefaults.interceptorCoroutineContext) || !StringUtils.equal(this.fetcherCoroutineContext, imageDefaults.fetcherCoroutineContext) || !StringUtils.equal(this.decoderCoroutineContext, imageDefaults.decoderCoroutineContext) || this.memoryCachePolicy != imageDefaults.memoryCachePolicy || this.diskCachePolicy != imageDefaults.diskCachePolicy || this.networkCachePolicy != imageDefaults.networkCachePolicy || !StringUtils.equal(this.placeholderFactory, imageDefaults.placeholderFactory) || !StringUtils.equal(this.errorFactory, imageDefaults.errorFactory) || !StringUtils.equal(this.fallbackFactory, imageDefaults.fallbackFactory) || !StringUtils.equal(this.sizeResolver, imageDefaults.sizeResolver) || this.scale != imageDefaults.scale || this.precision != imageDefaults.precision || !StringUtils.equal(this.extras, imageDefaults.extras)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from fileSystem, then for each later field multiplies the running value by 31 and
        // adds that field's hash; extras contributes the hash of its values, not its own.
        return this.extras.values.hashCode() + ((this.precision.hashCode() + ((this.scale.hashCode() + ((this.sizeResolver.hashCode() + ((this.fallbackFactory.hashCode() + ((this.errorFactory.hashCode() + ((this.placeholderFactory.hashCode() + ((this.networkCachePolicy.hashCode() + ((this.diskCachePolicy.hashCode() + ((this.memoryCachePolicy.hashCode() + ((this.decoderCoroutineContext.hashCode() + ((this.fetcherCoroutineContext.hashCode() + ((this.interceptorCoroutineContext.hashCode() + (this.fileSystem.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        // The output is labelled Defaults rather than with the class name.
        return "Defaults(fileSystem=" + this.fileSystem + ", interceptorCoroutineContext=" + this.interceptorCoroutineContext + ", fetcherCoroutineContext=" + this.fetcherCoroutineContext + ", decoderCoroutineContext=" + this.decoderCoroutineContext + ", memoryCachePolicy=" + this.memoryCachePolicy + ", diskCachePolicy=" + this.diskCachePolicy + ", networkCachePolicy=" + this.networkCachePolicy + ", placeholderFactory=" + this.placeholderFactory + ", errorFactory=" + this.errorFactory + ", fallbackFactory=" + this.fallbackFactory + ", sizeResolver=" + this.sizeResolver + ", scale=" + this.scale + ", precision=" + this.precision + ", extras=" + this.extras + ')';
    }

    static {
        // Builds DEFAULT once at class initialization: an empty context for interceptors, the IO
        // dispatcher for fetching and decoding, every cache policy ENABLED, NoopFactory for all
        // three factories, Task2.scheduler for size, FIT scale, EXACT precision and no extras.
        NoopFactory noopFactory = NoopFactory.INSTANCE;
        FileStore fileSystem = FileStore.SYSTEM;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        CoroutineContext ioContextElement = Dispatchers.getIO();
        Task2 task2 = Task2.scheduler;
        ScaleType scaleType = ScaleType.FIT;
        ScaleMode scaleMode = ScaleMode.EXACT;
        ExtraValues extras = ExtraValues.EMPTY;
        CachingPolicy cachePolicy = CachingPolicy.ENABLED;
        // The same IO context object fills both the fetcher and decoder slots, and one policy
        // object and one factory object each fill three slots.
        DEFAULT = new ImageDefaults(fileSystem, emptyContext, ioContextElement, ioContextElement, cachePolicy, cachePolicy, cachePolicy, noopFactory, noopFactory, noopFactory, task2, scaleType, scaleMode, extras);
    }
}
