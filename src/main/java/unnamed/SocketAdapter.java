package unnamed;

import java.io.IOException;
import java.util.List;
import javax.net.ssl.SSLSocket;

/** Applies TLS extensions (SNI, ALPN) to one family of platform SSL sockets. */
public interface SocketAdapter {
    boolean matchesSocket(SSLSocket socket);

    boolean isSupported();

    void configureTls(SSLSocket sslSocket, String hostname, List protocolList) throws IOException, NoSuchMethodException;

    String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException;
}
