package unnamed;

import javax.net.ssl.SSLSocket;

/** Recognises a socket family and makes its SocketAdapter once such a socket is seen. */
public interface SocketAdapterFactory {
    boolean matchesSocket(SSLSocket socket);

    SocketAdapter create(SSLSocket socket);
}
