package unnamed;

import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

/**
 * The TLS platform base of the bundled HTTP client copy (OkHttp's Platform): what a platform sets up
 * for a TLS connection. Only OpenJsseTlsProvider is in the tree, so this holds just what it overrides.
 */
public abstract class TlsProvider {
    /** Sets up the socket's TLS extensions (server name, protocols) for the host. */
    public abstract void configureSocket(SSLSocket socket, String hostname, List protocols);

    public abstract SSLContext createSslContext() throws NoSuchAlgorithmException;

    /** The application protocol the handshake agreed on, or null. */
    public abstract String getSelectedProtocol(SSLSocket socket);

    public abstract X509TrustManager platformTrustManager();
}
