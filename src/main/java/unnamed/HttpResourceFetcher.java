/*
 * Performs one blocking GET per produce call and returns the body bytes or null. produce never
 * suspends, so the calling thread waits for the network.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches an http(s) resource for the image pipeline (Coil's network fetcher, as
 * WebResourceFactory builds it): a GET of url, its body bytes the result. The call factory is
 * callFactory's value when it is an OkHttp Call.Factory, else the app's client; with the network
 * reported offline nothing is fetched and the result is null.
 */
public final class HttpResourceFetcher implements Fetcher {
    public final String url;
    public final ImageSource2 request;
    public final Lazy callFactory;
    public final Lazy runner;
    public final Lazy cacheLock;
    public final ConnectivityChecker checker;

    public HttpResourceFetcher(String url, ImageSource2 request, Lazy callFactory, Lazy runner, Lazy cacheLock, ConnectivityChecker checker) {
        this.url = url;
        this.request = request;
        this.callFactory = callFactory;
        this.runner = runner;
        this.cacheLock = cacheLock;
        this.checker = checker;
    }

    @Override
    public Object produce(Continuation continuation) {
        byte[] bytes = null;
        // A null checker means connectivity is not tested and the fetch is always attempted.
        if (this.checker == null || this.checker.isOnline()) {
            Object factory = this.callFactory.getValue();
            // Anything that is not a Call.Factory, null included, falls back to the shared client.
            Call.Factory calls = factory instanceof Call.Factory ? (Call.Factory) factory : (OkHttpClient) HttpClientHolder.client;
            // try-with-resources closes the response, and with it the body, on every exit path.
            try (Response response = calls.newCall(new Request.Builder().url(this.url).get().build()).execute()) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body gives null, the same as being offline.
                if (response.isSuccessful() && body != null) {
                    bytes = body.bytes();
                }
            } catch (java.io.IOException e) {
                // Network and read failures also give null instead of propagating.
                bytes = null;
            }
        }
        return bytes;
    }
}
