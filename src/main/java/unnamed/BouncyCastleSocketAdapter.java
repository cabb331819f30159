/*
 * Adapts BouncyCastle JSSE sockets for application-protocol (ALPN) handling. The static
 * initializer checks once whether the provider class exists, and c() reports that result. a()
 * reads the negotiated protocol, and d() writes the offered list, but d() only acts on sockets
 * that b() accepts; b() returns false.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class BouncyCastleSocketAdapter implements gw3 {
    public static final rx factory = new rx();
    public static final boolean bouncyCastleAvailable;

    static {
        boolean z;
        try {
            // Passing false loads the class without running its static initializer; a
            // ClassNotFoundException means the provider is absent.
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, sx.class.getClassLoader());
            z = true;
        } catch (ClassNotFoundException e) {
            z = false;
        }
        bouncyCastleAvailable = z;
    }

    @Override // unnamed.gw3
    public final boolean c() {
        return bouncyCastleAvailable;
    }

    @Override // unnamed.gw3
    public final String a(SSLSocket sslSocket) {
        String applicationProtocol = ((BCSSLSocket) sslSocket).getApplicationProtocol();
        // An empty protocol string is reported as null, the same as when no protocol was
        // negotiated.
        if (applicationProtocol != null && !applicationProtocol.equals("")) {
            return applicationProtocol;
        }
        return null;
    }

    @Override // unnamed.gw3
    public final void d(SSLSocket sslSocket, String hostname, List list) {
        if (b(sslSocket)) {
            BCSSLSocket bcSocket = (BCSSLSocket) sslSocket;
            BCSSLParameters parameters = bcSocket.getParameters();
            t03 platform = t03.a;
            parameters.setApplicationProtocols((String[]) dq1.c(list).toArray(new String[0]));
            bcSocket.setParameters(parameters);
        }
    }

    @Override // unnamed.gw3
    public final boolean b(SSLSocket sslSocket) {
        return false;
    }
}
