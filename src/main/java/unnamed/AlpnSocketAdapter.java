/*
 * Adapts Android's SSLSockets and the standard SSLSocket ALPN calls to SocketAdapter: it reports
 * support for platform sockets, enables ALPN only from API 29, writes the protocol list into
 * SSLParameters and reads back the negotiated protocol.
 */
package unnamed;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AlpnSocketAdapter implements SocketAdapter {
    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        try {
            // A null or empty result, or an UnsupportedOperationException from the socket, all map
            // to null, giving callers one "none negotiated" value.
            String applicationProtocol = sslSocket.getApplicationProtocol();
            if (applicationProtocol == null || applicationProtocol.equals("")) {
                return null;
            }
            return applicationProtocol;
        } catch (UnsupportedOperationException unused) {
            return null;
        }
    }

    @Override
    public final boolean isSupported(SSLSocket sslSocket) {
        return SSLSockets.isSupportedSocket(sslSocket);
    }

    @Override
    public final boolean isAlpnSupported() {
        PlatformHolder platform = PlatformHolder.INSTANCE;
        return Build.VERSION.SDK_INT >= 29;
    }

    @Override
    public final void configureProtocols(SSLSocket sslSocket, String hostName, List list) throws IOException {
        list.getClass();
        try {
            SocketUtils.requireOpen(sslSocket);
            // Parameters are fetched, changed and set back whole; an IllegalArgumentException from
            // the platform is rethrown as an IOException.
            SSLParameters sslParameters = sslSocket.getSSLParameters();
            PlatformHolder platform = PlatformHolder.INSTANCE;
            sslParameters.setApplicationProtocols((String[]) BaseInterpolator.protocolNames(list).toArray(new String[0]));
            sslSocket.setSSLParameters(sslParameters);
        } catch (IllegalArgumentException e) {
            throw new IOException("Android internal error", e);
        }
    }
}
