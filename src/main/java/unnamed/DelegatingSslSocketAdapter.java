/*
 * Wraps a factory-made SSL socket adapter and builds the real adapter lazily, the first time it
 * sees a socket the factory supports, keeping it for later calls. Until then, protocol queries
 * return null and configuration does nothing. Once built, that single adapter serves every later
 * socket.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class DelegatingSslSocketAdapter implements SslSocketAdapter {
    public SslSocketAdapter delegate;
    public final SslSocketAdapterFactory socketAdapterFactory;

    public DelegatingSslSocketAdapter(SslSocketAdapterFactory socketAdapterFactory) {
        this.socketAdapterFactory = socketAdapterFactory;
    }

    /**
     * Synchronized, so at most one delegate is ever created. The support check runs only while
     * none exists, so an unsupported socket still gets the cached delegate.
     */
    public final synchronized SslSocketAdapter getDelegate(SSLSocket sSLSocket) throws NoSuchMethodException {
        SslSocketAdapter socketAdapter;
        if (this.delegate == null && this.socketAdapterFactory.isSupported(sSLSocket)) {
            this.delegate = this.socketAdapterFactory.create(sSLSocket);
        }
        socketAdapter = this.delegate;
        return socketAdapter;
    }

    @Override // unnamed.SslSocketAdapter
    public final String getSelectedProtocol(SSLSocket sSLSocket) throws NoSuchMethodException {
        SslSocketAdapter delegate = getDelegate(sSLSocket);
        if (delegate != null) {
            return delegate.getSelectedProtocol(sSLSocket);
        }
        return null;
    }

    @Override // unnamed.SslSocketAdapter
    public final boolean isSupported(SSLSocket sSLSocket) {
        return this.socketAdapterFactory.isSupported(sSLSocket);
    }

    @Override // unnamed.SslSocketAdapter
    public final boolean supportsAlpn() {
        // Reports true whether or not a delegate exists yet.
        return true;
    }

    @Override // unnamed.SslSocketAdapter
    public final void configureProtocols(SSLSocket sSLSocket, String str, List list) throws IOException, NoSuchMethodException {
        // Throws on a null protocol list before any delegate lookup.
        list.getClass();
        SslSocketAdapter delegate = getDelegate(sSLSocket);
        if (delegate != null) {
            delegate.configureProtocols(sSLSocket, str, list);
        }
    }
}
