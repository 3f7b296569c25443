/*
 * Adapts TLS socket setup by routing configureTls and getSelectedProtocol to a SocketAdapter made
 * by the factory. That adapter is built from the first matching socket. Until one exists,
 * configureTls does nothing and getSelectedProtocol returns null. matchesSocket asks the factory
 * directly, while isSupported reports true whatever the factory would say.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class DelegatingSslSocketAdapter implements SocketAdapter {
    public final SocketAdapterFactory factory;

    public SocketAdapter delegate;

    public DelegatingSslSocketAdapter(SocketAdapterFactory factory) {
        this.factory = factory;
    }

    // Creates the delegate lazily, once a socket the factory accepts is seen.
    public final synchronized SocketAdapter getDelegate(SSLSocket socket) throws NoSuchMethodException {
        // Once set, the delegate is reused for every later socket, including ones the factory
        // would not match; synchronization stops two threads from both creating one.
        if (delegate == null && factory.matchesSocket(socket)) {
            delegate = factory.create(socket);
        }

        return delegate;
    }

    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        return factory.matchesSocket(socket);
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final void configureTls(SSLSocket sslSocket, String hostname, List protocolList) throws IOException, NoSuchMethodException {
        SocketAdapter adapter = getDelegate(sslSocket);
        if (adapter != null) {
            adapter.configureTls(sslSocket, hostname, protocolList);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException {

        SocketAdapter adapter = getDelegate(sslSocket);
        if (adapter != null) {
            return adapter.getSelectedProtocol(sslSocket);
        }
        return null;
    }
}
