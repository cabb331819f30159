/*
 * Produces fetchers for parsed URLs whose scheme is http or https and returns null for any other
 * scheme. The request factory, the cache lock and the connectivity checker are each created lazily
 * and shared by every fetcher this factory makes. Each fetcher also gets its own lazily built
 * runner over the image loader.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;

public final class WebResourceFactory implements RequestFactory {
    public final Lazy requestFactory;
    public final Lazy cacheLock;
    public final TaggedHolder lazyHolder;

    /**
     * valueSupplier is called only on the first access to requestFactory, not during construction.
     */
    public WebResourceFactory(Supplier2 valueSupplier) {
        LazyValueProvider vs = new LazyValueProvider(28);
        ConnectivityCheckerFunction connectivityChecker = ConnectivityCheckerFunction.CONNECTIVITY_CHECKER;
        this.requestFactory = LazyKt.lazy(valueSupplier::get);
        this.cacheLock = BaseRecord.createLazy(vs);
        TaggedHolder holder = new TaggedHolder(16, false);
        holder.initializer = connectivityChecker;
        holder.value = Markers.UNINITIALIZED;
        this.lazyHolder = holder;
    }

    @Override
    public final Fetcher create(Object x0, ImageSource2 request, ImageLoader loader) {
        ParsedUrl webResource = (ParsedUrl) x0;
        if (StringUtils.areEqual(webResource.scheme, "http") ||
                StringUtils.areEqual(webResource.scheme, "https")) {
            String str = webResource.uriString;
            // A new runner source per fetcher; runnerLazy builds it only on first access.
            MultiTaskRunner2 multiTaskRunner2 = new MultiTaskRunner2(15, loader);
            Lazy runnerLazy = LazyKt.lazy(multiTaskRunner2::get);
            Context context = request.context;
            // Lazily builds the checker from the request's context, once
            Object checker = lazyHolder.value;
            if (checker == Markers.UNINITIALIZED) {
                synchronized (lazyHolder) {
                    checker = lazyHolder.value;
                    if (checker == Markers.UNINITIALIZED) {
                        Function1 initializer = (Function1) lazyHolder.initializer;
                        // The initializer is cleared after its single use, so the first request's
                        // context decides the checker and later contexts are ignored.
                        checker = lazyHolder.value = initializer.invoke(context);
                        lazyHolder.initializer = null;
                    }
                }
            }
            return new HttpResourceFetcher(str, request, requestFactory, runnerLazy, cacheLock, (ConnectivityChecker) checker);
        } else {
            return null;
        }
    }
}
